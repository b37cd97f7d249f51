/*
 * Declares the click action annotation, tied through @Action to ActionClickImpl.
 */
package io.welbetia.pogen4selenium.api;

import io.welbetia.pogen4selenium.runtime.ActionSideCondition;
import io.welbetia.pogen4selenium.runtime.DefaultSideCondition;
import io.welbetia.pogen4selenium.runtime.actions.ActionClickImpl;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Clicks the located element.
 */
@Target(ElementType.METHOD)
@Action(ActionClickImpl.class)
public @interface ActionClick {

    /**
     * Unless by is set, value is read as an XPath expression.
     */
    _By by() default _By.XPATH;

    String value();

    Class<? extends ActionSideCondition> actionSideCondition() default DefaultSideCondition.class;
}
