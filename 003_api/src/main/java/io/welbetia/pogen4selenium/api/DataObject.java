package io.welbetia.pogen4selenium.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks an interface whose implementation reads its values relative to one web element.
 */
@Target(ElementType.TYPE)
public @interface DataObject {
}
