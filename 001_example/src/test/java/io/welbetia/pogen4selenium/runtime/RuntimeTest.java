/*
 * Tests the runtime helpers directly on the bundled page: changePageObjectType resolving an
 * interface to its Impl class, getValue searching only within its root element, and
 * waitForElementToBePresent timing out on a missing element. The driver is opened before each test
 * and quit after it.
 */
package io.welbetia.pogen4selenium.runtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.welbetia.pogen4selenium.api.ExtractDataValue.Kind;
import io.welbetia.pogen4selenium.api.PageObjectParent;
import io.welbetia.pogen4selenium.api._By;
import io.welbetia.pogen4selenium.example.withpagefactory.ExternalPage;
import io.welbetia.pogen4selenium.example.withpagefactory.ExternalPageImpl;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.openqa.selenium.By;
import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.TimeoutException;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.htmlunit.HtmlUnitDriver;

class RuntimeTest {

    private WebDriver driver;

    /**
     * Has no Impl class, so changePageObjectType rejects it.
     */
    interface WithoutImplementation extends PageObjectParent<WithoutImplementation> {
    }

    @BeforeEach
    void openTestPage() {
        driver = new HtmlUnitDriver(true);
        driver.get(getClass().getResource("/testpage/index.html").toString());
    }

    @AfterEach
    void quit() {
        driver.quit();
    }

    @Test
    void changePageObjectTypeCreatesTheInterfacesImplementation() {
        // For an interface with a generated Impl, the call returns an instance of that class;
        // without one it throws IllegalArgumentException.
        assertInstanceOf(ExternalPageImpl.class, PageObjectUtilities.changePageObjectType(driver, ExternalPage.class));
        assertThrows(IllegalArgumentException.class, () -> PageObjectUtilities.changePageObjectType(driver, WithoutImplementation.class));
    }

    @Test
    void getValueReadsTextOrAttributeWithinItsOwnRoot() {
        // Anonymous subclass with an empty loadData so that nothing is read on construction; its
        // root is the second data row.
        DataObjectParentImpl secondRow = new DataObjectParentImpl(driver, driver.findElements(By.cssSelector("tr.data")).get(1)) {
            @Override
            public void loadData() {
            }
        };
        // The CSS search for td finds the row's first cell, Alan, not a cell of the first row.
        assertEquals("Alan", secondRow.getValue(_By.CSS, "td", Kind.TEXT, ""));
        assertEquals("b", secondRow.getValue(_By.XPATH, "./td[4]/input", Kind.ATTRIBUTE, "value"));
        // input_field lies outside the row, so the search from the row root finds nothing and
        // throws NoSuchElementException.
        assertThrows(NoSuchElementException.class, () -> secondRow.getValue(_By.ID, "input_field", Kind.TEXT, ""));
    }

    @Test
    void waitForAMissingElementTimesOut() {
        // Waiting for an id that is not on the page ends in a TimeoutException.
        assertThrows(TimeoutException.class, () -> PageObjectUtilities.waitForElementToBePresent(driver, By.id("missing")));
    }
}
