package io.welbetia.pogen4selenium.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Holds the repeated {@link PageObjectElement} annotations of a page object.
 */
@Target(ElementType.TYPE)
public @interface PageObjectElements {

    PageObjectElement[] value();
}
