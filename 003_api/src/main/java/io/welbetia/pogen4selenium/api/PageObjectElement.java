package io.welbetia.pogen4selenium.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Target;

/**
 * A web element of a page object, bound to a field named elementVariableName.
 */
@Target(ElementType.TYPE)
@Repeatable(PageObjectElements.class)
public @interface PageObjectElement {

    String elementVariableName();

    _By by() default _By.XPATH;

    String value();

    VerifyType usedForVerify() default VerifyType.PRESENT;

    /**
     * Whether verify() waits for the element.
     */
    enum VerifyType {
        PRESENT,
        NONE
    }
}
