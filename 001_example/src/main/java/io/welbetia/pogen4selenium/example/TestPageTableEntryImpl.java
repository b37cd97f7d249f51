/*
 * Reads one table row's cells as strings, passing the inherited getValue an XPath relative to the
 * row element and asking for text or, for link, the href attribute.
 */
package io.welbetia.pogen4selenium.example;

import io.welbetia.pogen4selenium.api.ExtractDataValue;
import io.welbetia.pogen4selenium.api._By;
import io.welbetia.pogen4selenium.runtime.DataObjectParentImpl;

import org.openqa.selenium.WebElement;

public class TestPageTableEntryImpl extends DataObjectParentImpl implements TestPageTableEntry {

    public TestPageTableEntryImpl(WebElement relativeContentRoot) {
        super(relativeContentRoot);
    }

    @Override
    public String name() {
        return this.getValue(_By.XPATH, "./td[1]", ExtractDataValue.Kind.TEXT, "");
    }

    @Override
    public String age() {
        return this.getValue(_By.XPATH, "./td[2]", ExtractDataValue.Kind.TEXT, "");
    }

    @Override
    public String link() {
        // link and linkText read the same anchor in the third cell, one taking its href and the
        // other its text.
        return this.getValue(_By.XPATH, "./td[3]/a", ExtractDataValue.Kind.ATTRIBUTE, "href");
    }


    @Override
    public String linkText() {
        return this.getValue(_By.XPATH, "./td[3]/a", ExtractDataValue.Kind.TEXT, "");
    }
}
