package io.welbetia.pogen4selenium.processor.pageobject;

import io.welbetia.pogen4selenium.api.ExtractDataValue;
import io.welbetia.pogen4selenium.processor.common.GeneratedCode;

/**
 * The rules behind {@link ExtractDataValueWrapper}'s derived values.
 */
public final class ExtractDataValueWrapperExtension {

    private ExtractDataValueWrapperExtension() {
    }

    /**
     * The call on the element that reads the value: its text, or its attribute called name.
     */
    public static String getFinalMethodCall(ExtractDataValueWrapper extractDataValue) {
        return extractDataValue.kind() == ExtractDataValue.Kind.TEXT ? "getText()" : "getAttribute(" + GeneratedCode.literal(extractDataValue.name()) + ")";
    }
}
