package io.welbetia.pogen4selenium.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Extracts the text, or the attribute called name, of the located element.
 */
@Target(ElementType.METHOD)
public @interface ExtractDataValue {

    _By by() default _By.XPATH;

    String value();

    Kind kind() default Kind.TEXT;

    String name() default "";

    enum Kind {
        TEXT,
        ATTRIBUTE
    }
}
