package io.welbetia.pogen4selenium.api;

/**
 * How an element is located. ID, XPATH and CSS map onto Selenium's locators of the same name;
 * ELEMENT names a page object element by its elementVariableName.
 */
public enum _By {
    ID,
    XPATH,
    CSS,
    ELEMENT
}
