/*
 * Declares, through annotations only, the page object of the bundled test page; an annotation
 * processor writes TestPagePageObjectImpl, which Example and the tests construct on a driver. The
 * three @PageObjectElement locators are named once and then referred to with _By.ELEMENT by the
 * methods that act on or read from them. Actions return a page object so calls can be chained, and
 * table rows come back as TestPageTableEntry data objects.
 */
package io.welbetia.pogen4selenium.example.withpagefactory;

import io.welbetia.pogen4selenium.api.ActionMoveToAndClick;
import io.welbetia.pogen4selenium.api.ActionWrite;
import io.welbetia.pogen4selenium.api.ExtractData;
import io.welbetia.pogen4selenium.api.ExtractDataValue;
import io.welbetia.pogen4selenium.api.PageObject;
import io.welbetia.pogen4selenium.api.PageObjectElement;
import io.welbetia.pogen4selenium.api.PageObjectParent;
import io.welbetia.pogen4selenium.api.Pause;
import io.welbetia.pogen4selenium.api._By;

import java.util.List;

/**
 * The page object of the bundled test page.
 */
@PageObject
@PageObjectElement(elementVariableName = "inputFieldElement", by = _By.ID, value = "input_field")
@PageObjectElement(elementVariableName = "counterIncrementButtonElement", by = _By.XPATH, value = "//fieldset[@name='counter']/input[@type='button']")
@PageObjectElement(elementVariableName = "dataExtractionFromTableElement", by = _By.XPATH, value = "//table//tr[contains(@class,'data')]")
public interface TestPagePageObject extends PageObjectParent<TestPagePageObject> {

    /**
     * Not annotated, so it stays a plain default method that calls the generated getCounter(); the
     * tests expect both to give the same text.
     */
    default String providedGetCounter() {
        return getCounter();
    }

    /**
     * Shares its locator with getTableEntries(); with a single return type only the first matching
     * row is used, while the list form gives every row in page order.
     */
    @ExtractData(by = _By.ELEMENT, value = "dataExtractionFromTableElement")
    TestPageTableEntry getFirstTableEntry();

    @ActionMoveToAndClick(by = _By.ELEMENT, value = "counterIncrementButtonElement")
    @Pause(500L)
    TestPagePageObject clickCounterIncrementButton();

    /**
     * Reads the value attribute rather than the text, because an input field holds what was typed
     * in its value.
     */
    @ExtractDataValue(by = _By.ELEMENT, value = "inputFieldElement", kind = ExtractDataValue.Kind.ATTRIBUTE, name = "value")
    String readInputFieldValue();

    /**
     * The locator is given inline here instead of through a named element.
     */
    @ExtractDataValue(by = _By.XPATH, value = "//fieldset[@name='counter']/span[@id='counter']")
    String getCounter();

    /**
     * Per ActionWriteHandler, the field is cleared before the argument is written, so it holds
     * only the new text.
     */
    @ActionWrite(by = _By.ELEMENT, value = "inputFieldElement")
    TestPagePageObject writeToInputField(String value);

    @ExtractData(by = _By.ELEMENT, value = "dataExtractionFromTableElement")
    List<TestPageTableEntry> getTableEntries();
}
