package io.welbetia.pogen4selenium.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks an action annotation and names the runtime class that carries the action out.
 */
@Target(ElementType.ANNOTATION_TYPE)
public @interface Action {

    Class<?> value();

    String[] attributeNameToConstructorMapping() default {};
}
