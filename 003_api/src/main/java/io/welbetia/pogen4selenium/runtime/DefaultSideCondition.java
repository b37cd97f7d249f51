/*
 * Supplies the side condition that BaseAction polls before acting, so an action waits until its
 * element can be seen and used.
 */
package io.welbetia.pogen4selenium.runtime;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

/**
 * The element is displayed and enabled.
 */
public class DefaultSideCondition implements ActionSideCondition {

    @Override
    public boolean isFulfilled(WebDriver driver, WebElement element) {
        return element.isDisplayed() && element.isEnabled();
    }
}
