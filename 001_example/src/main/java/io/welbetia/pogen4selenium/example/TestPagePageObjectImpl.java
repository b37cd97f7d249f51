/*
 * Implements the test page's page object over a Selenium WebDriver: verify waits on both locator
 * constants, readers return the input field's value, the counter text or the data rows, and
 * actions type into the input or click the counter button. Action methods end by returning a new
 * page object on the same driver, after a pause, so calls can be chained. Table rows are wrapped
 * in TestPageTableEntryImpl so that each cell is read relative to its row.
 */
package io.welbetia.pogen4selenium.example;

import io.welbetia.pogen4selenium.runtime.PageObjectParentImpl;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.Actions;
import org.openqa.selenium.support.FindBy;
import org.openqa.selenium.support.How;

public class TestPagePageObjectImpl extends PageObjectParentImpl<TestPagePageObject> implements TestPagePageObject {

    protected static final String INPUT_FIELD_LOCATION_ID = "input_field";

    protected static final String COUNTER_INCREMENT_BUTTON_LOCATION_XPATH = "//fieldset[@name='counter']/input[@type='button']";

    @FindBy(how = How.ID, using = INPUT_FIELD_LOCATION_ID)
    protected WebElement inputFieldElement;

    @FindBy(how = How.XPATH, using = COUNTER_INCREMENT_BUTTON_LOCATION_XPATH)
    protected WebElement counterIncrementButtonElement;

    public TestPagePageObjectImpl(WebDriver driver) {
        super(driver);
    }

    @Override
    public TestPagePageObject verify() {

        waitForElementToBePresent(INPUT_FIELD_LOCATION_ID);
        waitForElementToBePresent(COUNTER_INCREMENT_BUTTON_LOCATION_XPATH);

        return this;
    }

    @Override
    public String readInputFieldValue() {

        pause(Duration.ofMillis(0));

        return this.inputFieldElement.getAttribute("value");
    }

    @Override
    public String getCounter() {

        pause(Duration.ofMillis(0));

        // The counter span is looked up again on each call instead of through a field, so each
        // call returns the text shown at that moment.
        return this.getDriver().findElement(By.xpath("//fieldset[@name='counter']/span[@id='counter']")).getText();

    }

    @Override
    public TestPagePageObject clickCounterIncrementButton() {

        // The pointer moves onto the button, holds for 300 ms, then clicks, all performed as one
        // built action sequence.
        pause(Duration.ofMillis(0));

        (new Actions(getDriver()))
                .moveToElement(counterIncrementButtonElement)
                .pause(300)
                .click()
                .build()
                .perform();

        // A new instance is returned rather than this, after a 500 ms pause that gives the page
        // time to react to the click.
        return new TestPagePageObjectImpl(getDriver()).pause(Duration.ofMillis(500));
    }

    @Override
    public TestPageTableEntry getFirstTableEntry() {

        pause(Duration.ofMillis(0));

        // findElement returns only the first row whose class contains "data", and Selenium throws
        // NoSuchElementException when no such row exists.
        return new TestPageTableEntryImpl(this.getDriver().findElement(By.xpath("//table//tr[contains(@class,'data')]")));
    }

    @Override
    public List<TestPageTableEntry> getTableEntries() {

        pause(Duration.ofMillis(0));

        // findElements returns an empty list when no row matches, so this yields an empty list
        // rather than throwing.
        return this.getDriver().findElements(By.xpath("//table//tr[contains(@class,'data')]")).stream().map(s -> new TestPageTableEntryImpl(s)).collect(Collectors.toList());
    }

    @Override
    public TestPagePageObject writeToInputField(String value) {
        pause(Duration.ofMillis(0));

        writeToElement(inputFieldElement, value);

        return (new TestPagePageObjectImpl(getDriver())).pause(Duration.ofMillis(0));

    }


}
