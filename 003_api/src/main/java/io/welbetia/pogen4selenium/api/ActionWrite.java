package io.welbetia.pogen4selenium.api;

import io.welbetia.pogen4selenium.runtime.ActionSideCondition;
import io.welbetia.pogen4selenium.runtime.DefaultSideCondition;
import io.welbetia.pogen4selenium.runtime.actions.ActionWriteImpl;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Writes the method's first argument into the located element, clearing it first.
 */
@Target(ElementType.METHOD)
@Action(ActionWriteImpl.class)
public @interface ActionWrite {

    _By by() default _By.XPATH;

    String value();

    Class<? extends ActionSideCondition> actionSideCondition() default DefaultSideCondition.class;
}
