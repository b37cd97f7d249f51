/*
 * A click sent through Selenium's Actions API: after BaseAction's side-condition wait, it moves
 * the pointer over the element and clicks it there.
 */
package io.welbetia.pogen4selenium.runtime.actions;

import io.welbetia.pogen4selenium.runtime.ActionSideCondition;

import org.openqa.selenium.SearchContext;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.Actions;

/**
 * Moves the mouse to the element, then clicks it.
 */
public class ActionMoveToAndClickImpl extends BaseAction {

    public ActionMoveToAndClickImpl(WebDriver driver, SearchContext searchContext, ActionSideCondition sideCondition) {
        super(driver, searchContext, sideCondition);
    }

    @Override
    protected void doExecuteAction(WebElement element) {
        // Without perform() the chained move and click are only built and never reach the browser.
        new Actions(getDriver()).moveToElement(element).click().perform();
    }
}
