package io.welbetia.pogen4selenium.processor.datatoextract;

import io.welbetia.pogen4selenium.processor.common.GeneratedCode;

/**
 * The rules behind {@link ExtractDataValueWrapper}'s derived values.
 */
public final class ExtractDataValueWrapperExtension {

    private ExtractDataValueWrapperExtension() {
    }

    /**
     * The constant for the value's locator: name by XPATH gives NAME_LOCATION_XPATH.
     */
    public static String locatorConstantName(ExtractDataValueWrapper extractDataValue) {
        return GeneratedCode.locatorConstantName(methodName(extractDataValue), extractDataValue.by());
    }

    /**
     * The name of the annotated method.
     */
    public static String methodName(ExtractDataValueWrapper extractDataValue) {
        return extractDataValue._annotatedElement().getSimpleName().toString();
    }
}
