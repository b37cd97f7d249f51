package io.welbetia.pogen4selenium.processor.pageobject;

import io.welbetia.pogen4selenium.processor.common.GeneratedCode;

/**
 * The rules behind {@link PageObjectElementWrapper}'s derived values.
 */
public final class PageObjectElementWrapperExtension {

    private PageObjectElementWrapperExtension() {
    }

    /**
     * The constant that holds the element's locator: inputFieldElement by ID gives INPUT_FIELD_LOCATION_ID.
     */
    public static String locatorConstantName(PageObjectElementWrapper element) {
        return GeneratedCode.locatorConstantName(element.elementVariableName().replaceFirst("Element$", ""), element.by());
    }
}
