/*
 * Holds the cell values of one table row. The constructor passes the row element to the parent,
 * then loadData reads the name, age, link target, link text and input value through XPaths
 * relative to that row. The accessors log and return these cached strings. clickLink and
 * writeToInputField act on elements inside the same row; writing reloads all values, while
 * clicking hands back an ExternalPage.
 */
package io.welbetia.pogen4selenium.example.withpagefactory;

import io.welbetia.pogen4selenium.api.ExtractDataValue;
import io.welbetia.pogen4selenium.api._By;
import io.welbetia.pogen4selenium.runtime.DataObjectParentImpl;
import io.welbetia.pogen4selenium.runtime.DefaultSideCondition;
import io.welbetia.pogen4selenium.runtime.actions.ActionMoveToAndClickImpl;
import io.welbetia.pogen4selenium.runtime.actions.ActionWriteImpl;

import java.time.Duration;

import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * TestPageTableEntry implementation.
 */
public class TestPageTableEntryImpl extends DataObjectParentImpl implements TestPageTableEntry {
    private String _name;
    private String _age;
    private String _link;
    private String _linkText;
    private String _inputField;
    private static final Logger LOGGER = LoggerFactory.getLogger(TestPageTableEntry.class);
    /**
     * Creates a new Data Object instance.
     * @param driver the WebDriver.
     * @param relativeContentRoot the relative content root used to extract contained web element.
     */
    public TestPageTableEntryImpl(WebDriver driver, WebElement relativeContentRoot) {
        super(driver, relativeContentRoot);
        // Loading here means every accessor returns values read at construction; a row that
        // changes later keeps its old values until loadData runs again.
        loadData();
    }

    @Override
    public void loadData() {
        // Each XPath starts with ./ so it is searched under the row, not the whole page; the last
        // argument names the attribute for ATTRIBUTE reads and is empty for TEXT reads.
        _name = getValue(_By.XPATH, "./td[1]", ExtractDataValue.Kind.TEXT, "");
        _age = getValue(_By.XPATH, "./td[2]", ExtractDataValue.Kind.TEXT, "");
        // The anchor in column 3 is read twice: its href attribute for link and its text for
        // linkText.
        _link = getValue(_By.XPATH, "./td[3]/a", ExtractDataValue.Kind.ATTRIBUTE, "href");
        _linkText = getValue(_By.XPATH, "./td[3]/a", ExtractDataValue.Kind.TEXT, "");
        _inputField = getValue(_By.XPATH, "./td[4]/input", ExtractDataValue.Kind.ATTRIBUTE, "value");
    }

    @Override
    public String name() {
        LOGGER.info("TestPageTableEntry.name() = '{}'", _name);
        return _name;
    }

    @Override
    public String age() {
        LOGGER.info("TestPageTableEntry.age() = '{}'", _age);
        return _age;
    }

    @Override
    public String link() {
        LOGGER.info("TestPageTableEntry.link() = '{}'", _link);
        return _link;
    }

    @Override
    public String linkText() {
        LOGGER.info("TestPageTableEntry.linkText() = '{}'", _linkText);
        return _linkText;
    }

    @Override
    public String inputField() {
        LOGGER.info("TestPageTableEntry.inputField() = '{}'", _inputField);
        return _inputField;
    }

    @Override
    public ExternalPage clickLink() {
        LOGGER.info("TestPageTableEntry.clickLink()");
        pause(Duration.ofMillis(0L));
        new ActionMoveToAndClickImpl(getDriver(), getSearchContext(), new DefaultSideCondition()).executeAction(By.xpath("./td[3]/a"));
        // Returns an ExternalPage via changePageObjectType rather than this entry, so chained
        // calls continue on the page reached through the link.
        return changePageObjectType(ExternalPage.class).pause(Duration.ofMillis(0L));
    }

    @Override
    public TestPageTableEntry writeToInputField(String text) {
        LOGGER.info("TestPageTableEntry.writeToInputField('{}')", text);
        pause(Duration.ofMillis(0L));
        new ActionWriteImpl(getDriver(), getSearchContext(), new DefaultSideCondition(), text, true).executeAction(By.xpath("./td[4]/input"));
        // Reloads every field so that inputField() reports the text just written rather than the
        // value cached at construction.
        loadData();
        return this;
    }


}
