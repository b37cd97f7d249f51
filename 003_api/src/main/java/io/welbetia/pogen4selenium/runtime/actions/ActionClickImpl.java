/*
 * A plain click: BaseAction first waits for the side condition on the element, and then this
 * subclass calls WebElement.click on it.
 */
package io.welbetia.pogen4selenium.runtime.actions;

import io.welbetia.pogen4selenium.runtime.ActionSideCondition;

import org.openqa.selenium.SearchContext;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

/**
 * Clicks the element.
 */
public class ActionClickImpl extends BaseAction {

    public ActionClickImpl(WebDriver driver, SearchContext searchContext, ActionSideCondition sideCondition) {
        super(driver, searchContext, sideCondition);
    }

    @Override
    protected void doExecuteAction(WebElement element) {
        element.click();
    }
}
