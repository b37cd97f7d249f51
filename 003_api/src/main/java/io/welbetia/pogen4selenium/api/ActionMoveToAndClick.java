/*
 * Declares the move-and-click action annotation, carried out by ActionMoveToAndClickImpl as named
 * in @Action, with the same attributes as the click action.
 */
package io.welbetia.pogen4selenium.api;

import io.welbetia.pogen4selenium.runtime.ActionSideCondition;
import io.welbetia.pogen4selenium.runtime.DefaultSideCondition;
import io.welbetia.pogen4selenium.runtime.actions.ActionMoveToAndClickImpl;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Moves the mouse to the located element, then clicks it.
 */
@Target(ElementType.METHOD)
@Action(ActionMoveToAndClickImpl.class)
public @interface ActionMoveToAndClick {

    /**
     * When by is omitted, value is taken as an XPath expression.
     */
    _By by() default _By.XPATH;

    String value();

    Class<? extends ActionSideCondition> actionSideCondition() default DefaultSideCondition.class;
}
