package io.welbetia.pogen4selenium.runtime;

import io.welbetia.pogen4selenium.api.ExtractDataValue;
import io.welbetia.pogen4selenium.api.PageObjectParent;
import io.welbetia.pogen4selenium.api._By;

import java.time.Duration;

import org.openqa.selenium.SearchContext;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

/**
 * The parent of generated data object classes, which read their values relative to one element.
 */
public abstract class DataObjectParentImpl {

    private final WebDriver driver;
    private final WebElement relativeContentRoot;

    protected DataObjectParentImpl(WebDriver driver, WebElement relativeContentRoot) {
        this.driver = driver;
        this.relativeContentRoot = relativeContentRoot;
    }

    /**
     * Reads the data object's values.
     */
    public abstract void loadData();

    /**
     * The text, or the attribute called name, of the element found relative to the content root.
     */
    protected String getValue(_By by, String value, ExtractDataValue.Kind kind, String name) {
        WebElement element = relativeContentRoot.findElement(PageObjectUtilities.toBy(by, value));
        return kind == ExtractDataValue.Kind.TEXT ? element.getText() : element.getAttribute(name);
    }

    protected WebDriver getDriver() {
        return driver;
    }

    protected SearchContext getSearchContext() {
        return relativeContentRoot;
    }

    protected void pause(Duration duration) {
        PageObjectUtilities.pause(duration);
    }

    protected <P extends PageObjectParent<P>> P changePageObjectType(Class<P> pageObjectType) {
        return PageObjectUtilities.changePageObjectType(driver, pageObjectType);
    }
}
