package io.welbetia.pogen4selenium.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Pauses in milliseconds: pauseBefore at the start of the method, value after its action.
 */
@Target(ElementType.METHOD)
public @interface Pause {

    long pauseBefore() default 0L;

    long value() default 0L;
}
