/*
 * Drives a test page through Selenium. Three locator constants feed both the @FindBy-bound fields
 * and the presence waits in verify. Each action method logs its call, runs a zero-length pause,
 * then types into the input field, clicks the counter button, or reads the counter, the input
 * value or the table rows. Actions that stay on the page return through changePageObjectType, so
 * calls can be chained. Table rows are wrapped in TestPageTableEntryImpl, which reads a row's
 * cells when it is built.
 */
package io.welbetia.pogen4selenium.example.withpagefactory;

import io.welbetia.pogen4selenium.runtime.DefaultSideCondition;
import io.welbetia.pogen4selenium.runtime.PageObjectParentImpl;
import io.welbetia.pogen4selenium.runtime.PageObjectUtilities;
import io.welbetia.pogen4selenium.runtime.actions.ActionMoveToAndClickImpl;
import io.welbetia.pogen4selenium.runtime.actions.ActionWriteImpl;

import java.time.Duration;
import java.util.List;

import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;
import org.openqa.selenium.support.How;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * TestPagePageObject implementation.
 */
public class TestPagePageObjectImpl extends PageObjectParentImpl<TestPagePageObject> implements TestPagePageObject {
    /**
     * Logs under the interface's class rather than this implementation, so log lines carry the
     * TestPagePageObject name.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(TestPagePageObject.class);
    /**
     * CSS or Xpath Constants. &lt;/br>
     */
    protected static final String INPUT_FIELD_LOCATION_ID = "input_field";
    /**
     * CSS or Xpath Constants. &lt;/br>
     */
    protected static final String COUNTER_INCREMENT_BUTTON_LOCATION_XPATH = "//fieldset[@name='counter']/input[@type='button']";
    /**
     * CSS or Xpath Constants. &lt;/br>
     */
    protected static final String DATA_EXTRACTION_FROM_TABLE_LOCATION_XPATH = "//table//tr[contains(@class,'data')]";
    /**
     * WebElements. &lt;/br>
     */
    @FindBy(how = How.ID, using = TestPagePageObjectImpl.INPUT_FIELD_LOCATION_ID)
    protected WebElement inputFieldElement;
    /**
     * WebElements. &lt;/br>
     */
    @FindBy(how = How.XPATH, using = TestPagePageObjectImpl.COUNTER_INCREMENT_BUTTON_LOCATION_XPATH)
    protected WebElement counterIncrementButtonElement;
    /**
     * WebElements. &lt;/br>
     */
    @FindBy(how = How.XPATH, using = TestPagePageObjectImpl.DATA_EXTRACTION_FROM_TABLE_LOCATION_XPATH)
    protected WebElement dataExtractionFromTableElement;
    /**
     * Creates a new instance of the type TestPagePageObjectImpl.
     * @param driver the webdriver.
     */
    public TestPagePageObjectImpl(WebDriver driver) {
        super(driver);
    }

    @Override
    public TestPagePageObject verify() {
        // Waits for each of the three elements bound above, so later actions on those fields do
        // not run before the page has rendered them.
        waitForElementToBePresent(INPUT_FIELD_LOCATION_ID);
        waitForElementToBePresent(COUNTER_INCREMENT_BUTTON_LOCATION_XPATH);
        waitForElementToBePresent(DATA_EXTRACTION_FROM_TABLE_LOCATION_XPATH);
        return this;
    }

    /**
     * Delegates to the default method declared in TestPagePageObject; the Interface.super form is
     * needed because this class overrides that method, and a plain providedGetCounter() call would
     * recurse into itself.
     */
    @Override
    public String providedGetCounter() {
        LOGGER.info("TestPagePageObject.providedGetCounter()");
        return TestPagePageObject.super.providedGetCounter();
    }

    @Override
    public TestPageTableEntry getFirstTableEntry() {
        LOGGER.info("TestPagePageObject.getFirstTableEntry()");
        pause(Duration.ofMillis(0L));
        return new TestPageTableEntryImpl(getDriver(), dataExtractionFromTableElement);
    }

    @Override
    public TestPagePageObject clickCounterIncrementButton() {
        LOGGER.info("TestPagePageObject.clickCounterIncrementButton()");
        pause(Duration.ofMillis(0L));
        new ActionMoveToAndClickImpl(getDriver(), getSearchContext(), new DefaultSideCondition()).executeAction(counterIncrementButtonElement);
        // Unlike the zero pauses elsewhere, the return waits 500 ms after the click, so a chained
        // call such as getCounter runs only after that delay.
        return changePageObjectType(TestPagePageObject.class).pause(Duration.ofMillis(500L));
    }

    @Override
    public String readInputFieldValue() {
        LOGGER.info("TestPagePageObject.readInputFieldValue()");
        pause(Duration.ofMillis(0L));
        // Reads the value attribute rather than the element text, since an input's typed content
        // is held in its value.
        String value = inputFieldElement.getAttribute("value");
        LOGGER.info("Extracted Data Value : '{}'", value);
        return value;
    }

    @Override
    public String getCounter() {
        LOGGER.info("TestPagePageObject.getCounter()");
        pause(Duration.ofMillis(0L));
        // This locator is written inline, not kept as a constant or bound by @FindBy; the wait
        // blocks until the span is present, and getText returns its visible text.
        String value = PageObjectUtilities.waitForElementToBePresent(getDriver(), By.xpath("//fieldset[@name='counter']/span[@id='counter']")).getText();
        LOGGER.info("Extracted Data Value : '{}'", value);
        return value;
    }

    @Override
    public TestPagePageObject writeToInputField(String value) {
        LOGGER.info("TestPagePageObject.writeToInputField('{}')", value);
        pause(Duration.ofMillis(0L));
        // Runs the write action on the @FindBy-bound input field; the return goes through
        // changePageObjectType with the same interface, so chaining stays on TestPagePageObject.
        new ActionWriteImpl(getDriver(), getSearchContext(), new DefaultSideCondition(), value, true).executeAction(inputFieldElement);
        return changePageObjectType(TestPagePageObject.class).pause(Duration.ofMillis(0L));
    }

    @Override
    public List<TestPageTableEntry> getTableEntries() {
        LOGGER.info("TestPagePageObject.getTableEntries()");
        pause(Duration.ofMillis(0L));
        // Unlike getFirstTableEntry, looks the rows up fresh with findElements, giving one entry
        // per matching row in page order, or an empty list if none match; toList makes the list
        // unmodifiable.
        return getDriver().findElements(By.xpath(DATA_EXTRACTION_FROM_TABLE_LOCATION_XPATH)).stream().<TestPageTableEntry>map(e -> new TestPageTableEntryImpl(getDriver(), e)).toList();
    }


}
