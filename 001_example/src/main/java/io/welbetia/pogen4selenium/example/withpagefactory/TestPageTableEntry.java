/*
 * Declares the data object for one table row; DataObjectProcessor writes an Impl that reads all
 * five values relative to the row when it is created. Each XPath starts with ./ so it searches
 * only inside that row. writeToInputField returns the entry's own type, so the Impl reads its
 * values again, and clickLink returns a different type, so it yields ExternalPage.
 */
package io.welbetia.pogen4selenium.example.withpagefactory;

import io.welbetia.pogen4selenium.api.ActionMoveToAndClick;
import io.welbetia.pogen4selenium.api.ActionWrite;
import io.welbetia.pogen4selenium.api.DataObject;
import io.welbetia.pogen4selenium.api.ExtractDataValue;
import io.welbetia.pogen4selenium.api._By;

/**
 * A data row of the test page's table.
 */
@DataObject
public interface TestPageTableEntry {

    @ExtractDataValue(by = _By.XPATH, value = "./td[1]")
    String name();

    @ExtractDataValue(by = _By.XPATH, value = "./td[2]")
    String age();

    /**
     * The href attribute of the anchor, whereas linkText reads the text of the same anchor.
     */
    @ExtractDataValue(by = _By.XPATH, value = "./td[3]/a", kind = ExtractDataValue.Kind.ATTRIBUTE, name = "href")
    String link();

    @ExtractDataValue(by = _By.XPATH, value = "./td[3]/a")
    String linkText();

    @ExtractDataValue(by = _By.XPATH, value = "./td[4]/input", kind = ExtractDataValue.Kind.ATTRIBUTE, name = "value")
    String inputField();

    @ActionMoveToAndClick(by = _By.XPATH, value = "./td[3]/a")
    ExternalPage clickLink();

    /**
     * Returns the entry itself, so its stored values are reloaded and inputField() gives the
     * written text.
     */
    @ActionWrite(by = _By.XPATH, value = "./td[4]/input")
    TestPageTableEntry writeToInputField(String text);
}
