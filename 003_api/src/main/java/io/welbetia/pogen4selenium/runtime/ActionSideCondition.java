package io.welbetia.pogen4selenium.runtime;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

/**
 * What must hold for an element before an action is carried out on it; the action waits for it.
 */
public interface ActionSideCondition {

    boolean isFulfilled(WebDriver driver, WebElement element);
}
