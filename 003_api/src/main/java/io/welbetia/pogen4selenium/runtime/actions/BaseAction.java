/*
 * Runs an action on an element. executeAction takes a locator or an element and polls the side
 * condition for up to PageObjectUtilities.TIMEOUT; only then does a subclass act in
 * doExecuteAction. The driver is kept for the wait and for subclasses that need driver-level APIs.
 */
package io.welbetia.pogen4selenium.runtime.actions;

import io.welbetia.pogen4selenium.runtime.ActionSideCondition;
import io.welbetia.pogen4selenium.runtime.PageObjectUtilities;

import org.openqa.selenium.By;
import org.openqa.selenium.SearchContext;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.WebDriverWait;

/**
 * An action on an element: it waits for its side condition, then acts.
 */
public abstract class BaseAction {

    private final WebDriver driver;
    private final SearchContext searchContext;
    private final ActionSideCondition sideCondition;

    protected BaseAction(WebDriver driver, SearchContext searchContext, ActionSideCondition sideCondition) {
        this.driver = driver;
        this.searchContext = searchContext;
        this.sideCondition = sideCondition;
    }

    /**
     * Acts on the element that the locator finds in the search context.
     */
    public void executeAction(By by) {
        // The lookup does not wait, so findElement throws NoSuchElementException when nothing
        // matches.
        executeAction(searchContext.findElement(by));
    }

    public void executeAction(WebElement element) {
        // After ten seconds without the condition holding, this throws a TimeoutException and
        // doExecuteAction is skipped.
        new WebDriverWait(driver, PageObjectUtilities.TIMEOUT).until(d -> sideCondition.isFulfilled(d, element));
        doExecuteAction(element);
    }

    protected abstract void doExecuteAction(WebElement element);

    protected WebDriver getDriver() {
        return driver;
    }
}
