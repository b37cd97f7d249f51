package io.welbetia.pogen4selenium.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks an interface extending {@link PageObjectParent} whose implementation is generated.
 */
@Target(ElementType.TYPE)
public @interface PageObject {

    /**
     * When set, verify() also checks the current URL against this regular expression.
     */
    String urlRegularExpressionToVerify() default "";
}
