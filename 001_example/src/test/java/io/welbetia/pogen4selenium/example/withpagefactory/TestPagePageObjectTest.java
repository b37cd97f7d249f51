/*
 * JUnit tests of the test page object and its table entries; each test gets a new HtmlUnit driver
 * on the bundled page and a page object that has passed verify(), and the driver is quit
 * afterwards. Because the page is loaded fresh each time, state such as the counter or the input
 * fields starts over in each test.
 */
package io.welbetia.pogen4selenium.example.withpagefactory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.openqa.selenium.TimeoutException;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.htmlunit.HtmlUnitDriver;

class TestPagePageObjectTest {

    private WebDriver driver;
    private TestPagePageObject page;

    @BeforeEach
    void openTestPage() {
        driver = new HtmlUnitDriver(true);
        driver.get(getClass().getResource("/testpage/index.html").toString());
        // Any test would fail here already if the page lacked the elements verify() waits for.
        page = new TestPagePageObjectImpl(driver).verify();
    }

    @AfterEach
    void quit() {
        driver.quit();
    }

    @Test
    void verifyThrowsOnAPageThatLacksItsElements() {
        driver.get(getClass().getResource("/testpage/external.html").toString());
        // verify() waits for the page's elements and gives up with a TimeoutException when they
        // are absent.
        assertThrows(TimeoutException.class, () -> new TestPagePageObjectImpl(driver).verify());
    }

    @Test
    void writtenTextIsReadFromTheInputField() {
        assertEquals("some text", page.writeToInputField("some text").readInputFieldValue());
    }

    @Test
    void eachClickRaisesTheCounterByOne() {
        // The first click gives 1 and the second 2; the second read goes through the default
        // method providedGetCounter().
        assertEquals("1", page.clickCounterIncrementButton().getCounter());
        assertEquals("2", page.clickCounterIncrementButton().providedGetCounter());
    }

    @Test
    void firstTableEntryHoldsTheFirstDataRow() {
        TestPageTableEntry entry = page.getFirstTableEntry();
        // Name, age, link text and input value of the first data row, checked together in one
        // list.
        assertEquals(List.of("Ada", "36", "Ada's page", "a"), List.of(entry.name(), entry.age(), entry.linkText(), entry.inputField()));
        // Only the end of the href is checked, because the absolute URL depends on where the
        // resource lies.
        assertTrue(entry.link().endsWith("/testpage/external.html"), entry.link());
    }

    @Test
    void tableEntriesHoldEachDataRowInPageOrder() {
        assertEquals(List.of("Ada", "Alan"), page.getTableEntries().stream().map(TestPageTableEntry::name).toList());
    }

    @Test
    void entryWritesItsInputFieldAndFollowsItsLink() {
        TestPageTableEntry second = page.getTableEntries().get(1);
        assertEquals("written", second.writeToInputField("written").inputField());
        // The first row's input still holds a, which shows that the entry wrote only inside its
        // own row.
        assertEquals("a", page.getFirstTableEntry().inputField());
        second.clickLink().verify();
        assertTrue(driver.getCurrentUrl().endsWith("/testpage/external.html"), driver.getCurrentUrl());
    }
}
