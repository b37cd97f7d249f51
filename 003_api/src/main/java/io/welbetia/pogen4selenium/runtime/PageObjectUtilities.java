package io.welbetia.pogen4selenium.runtime;

import io.welbetia.pogen4selenium.api._By;

import java.time.Duration;

import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.How;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;

/**
 * Helpers shared by the page object and data object parents.
 */
public final class PageObjectUtilities {

    /**
     * How long waits for elements and side conditions last.
     */
    public static final Duration TIMEOUT = Duration.ofSeconds(10);

    private PageObjectUtilities() {
    }

    /**
     * Waits until the element is present and returns it; throws a TimeoutException when it does not appear in time.
     */
    public static WebElement waitForElementToBePresent(WebDriver driver, By by) {
        return new WebDriverWait(driver, TIMEOUT).until(ExpectedConditions.presenceOfElementLocated(by));
    }

    static By toBy(_By by, String value) {
        return How.valueOf(by.name()).buildBy(value);
    }

    static void pause(Duration duration) {
        if (!duration.isZero()) {
            try {
                Thread.sleep(duration.toMillis());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Creates the implementation of a page object interface, the class in its package named like it with the suffix Impl.
     */
    static <T> T changePageObjectType(WebDriver driver, Class<T> pageObjectType) {
        String packagePrefix = pageObjectType.getPackageName().isEmpty() ? "" : pageObjectType.getPackageName() + ".";
        try {
            return pageObjectType.cast(Class.forName(packagePrefix + pageObjectType.getSimpleName() + "Impl", true, pageObjectType.getClassLoader())
                    .getConstructor(WebDriver.class).newInstance(driver));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No implementation of " + pageObjectType.getName(), e);
        }
    }
}
