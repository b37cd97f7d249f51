package io.welbetia.pogen4selenium.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Extracts a {@link DataObject}, or a List of them, from the located element(s).
 */
@Target(ElementType.METHOD)
public @interface ExtractData {

    _By by() default _By.XPATH;

    String value();
}
