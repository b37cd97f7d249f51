package io.welbetia.pogen4selenium.runtime;

import io.welbetia.pogen4selenium.api.PageObjectParent;

import java.time.Duration;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.openqa.selenium.By;
import org.openqa.selenium.SearchContext;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebDriverException;
import org.openqa.selenium.support.PageFactory;
import org.openqa.selenium.support.ui.WebDriverWait;

/**
 * The parent of generated page object classes. The {@code @FindBy} fields of a subclass are bound
 * when it is constructed.
 *
 * @param <T> the page object interface
 */
public abstract class PageObjectParentImpl<T extends PageObjectParent<T>> implements PageObjectParent<T> {

    private final WebDriver driver;

    protected PageObjectParentImpl(WebDriver driver) {
        this.driver = driver;
        PageFactory.initElements(driver, this);
    }

    protected WebDriver getDriver() {
        return driver;
    }

    protected SearchContext getSearchContext() {
        return driver;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T pause(Duration duration) {
        PageObjectUtilities.pause(duration);
        return (T) this;
    }

    /**
     * An instance of the given page object interface's implementation on the same driver.
     */
    protected <P extends PageObjectParent<P>> P changePageObjectType(Class<P> pageObjectType) {
        return PageObjectUtilities.changePageObjectType(driver, pageObjectType);
    }

    /**
     * Throws when the current URL does not match the regular expression.
     */
    protected void verifyUrl(String urlRegularExpression) {
        if (!Pattern.matches(urlRegularExpression, driver.getCurrentUrl())) {
            throw new IllegalStateException("The current URL " + driver.getCurrentUrl() + " does not match " + urlRegularExpression);
        }
    }

    /**
     * Waits for the element that the locator finds, read as an id, an XPath or a CSS selector.
     */
    protected void waitForElementToBePresent(String locator) {
        new WebDriverWait(driver, PageObjectUtilities.TIMEOUT).until(d -> Stream.of(By.id(locator), By.xpath(locator), By.cssSelector(locator))
                .anyMatch(by -> {
                    try {
                        return !d.findElements(by).isEmpty();
                    } catch (WebDriverException e) {
                        return false;
                    }
                }));
    }
}
