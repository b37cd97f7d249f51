package io.welbetia.pogen4selenium.runtime.actions;

import io.welbetia.pogen4selenium.runtime.ActionSideCondition;

import org.openqa.selenium.SearchContext;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

/**
 * Writes a text into the element.
 */
public class ActionWriteImpl extends BaseAction {

    private final String text;
    private final boolean clearBefore;

    /**
     * @param clearBefore whether the element is cleared before the text is written
     */
    public ActionWriteImpl(WebDriver driver, SearchContext searchContext, ActionSideCondition sideCondition, String text, boolean clearBefore) {
        super(driver, searchContext, sideCondition);
        this.text = text;
        this.clearBefore = clearBefore;
    }

    @Override
    protected void doExecuteAction(WebElement element) {
        if (clearBefore) {
            element.clear();
        }
        element.sendKeys(text);
    }
}
