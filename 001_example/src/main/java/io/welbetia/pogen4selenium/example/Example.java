/*
 * Opens the page named by the first argument, or else the bundled test page, in HtmlUnit, checks
 * it with verify() and then calls each method of the test page object and of a table entry once,
 * printing what each returns. It then follows the first row's link, verifies the external page,
 * and shows that the test page object's verify() throws there. On any WebDriverException it prints
 * which method failed and rethrows, and the driver is quit on every path.
 */
package io.welbetia.pogen4selenium.example;

import io.welbetia.pogen4selenium.example.withpagefactory.TestPagePageObject;
import io.welbetia.pogen4selenium.example.withpagefactory.TestPagePageObjectImpl;
import io.welbetia.pogen4selenium.example.withpagefactory.TestPageTableEntry;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebDriverException;
import org.openqa.selenium.htmlunit.HtmlUnitDriver;

/**
 * Runs the example page objects on the bundled test page, or on the page whose URL is the one argument, and prints
 * what they return.
 */
public final class Example {

    private Example() {
    }

    public static void main(String[] args) {
        // Only the first argument is used; any further arguments are ignored.
        String url = args.length > 0 ? args[0] : Example.class.getResource("/testpage/index.html").toString();
        // The true argument turns JavaScript on in HtmlUnit.
        WebDriver driver = new HtmlUnitDriver(true);
        try {
            driver.get(url);
            // verify() returns the page object, so the remaining calls start from a page that
            // passed its check.
            TestPagePageObject page = new TestPagePageObjectImpl(driver).verify();
            System.out.println("verify() passed on " + url);
            System.out.println("readInputFieldValue() after writeToInputField(\"Hello\"): " + page.writeToInputField("Hello").readInputFieldValue());
            // The counter is read before the click so that the printed pair shows the change.
            String before = page.getCounter();
            // The action returns the page object to go on with, so page is reassigned to it.
            page = page.clickCounterIncrementButton();
            System.out.println("getCounter() before and after clickCounterIncrementButton(): " + before + " -> " + page.getCounter()
                    + ", providedGetCounter(): " + page.providedGetCounter());
            System.out.println("getFirstTableEntry(): " + describe(page.getFirstTableEntry()));
            for (TestPageTableEntry entry : page.getTableEntries()) {
                System.out.println("getTableEntries(): " + describe(entry));
            }
            // The entry that writeToInputField returns has its values read again, so inputField()
            // shows the written text.
            TestPageTableEntry entry = page.getFirstTableEntry().writeToInputField("Written");
            System.out.println("inputField() after writeToInputField(\"Written\"): " + entry.inputField());
            entry.clickLink().verify();
            System.out.println("clickLink() opened " + driver.getCurrentUrl() + ", ExternalPage.verify() passed");
            // Caught here so that the expected failure ends the run normally instead of reaching
            // the outer handler.
            try {
                new TestPagePageObjectImpl(driver).verify();
            } catch (WebDriverException e) {
                System.out.println("TestPagePageObject.verify() on that page throws " + e.getClass().getSimpleName());
            }
        } catch (WebDriverException e) {
            // Selenium builds the message when it is read: read it here, before exec:java closes the class loader
            // that Selenium came from. The failed method is the one that this class called.
            StackTraceElement[] frames = e.getStackTrace();
            // Walks up from the innermost frame until the next frame belongs to this class; that
            // frame is the method this class called. With frames [wait, verify, Example.main],
            // called stops at 1 and verify is printed.
            int called = 0;
            while (!frames[called + 1].getClassName().equals(Example.class.getName())) {
                called++;
            }
            System.out.println(frames[called].getMethodName() + "() failed on " + url + " with " + e);
            // Rethrown so that the run still fails; the finally block quits the driver afterwards.
            throw e;
        } finally {
            driver.quit();
        }
    }

    /**
     * One line with all five values of the row.
     */
    private static String describe(TestPageTableEntry entry) {
        return "name=" + entry.name() + ", age=" + entry.age() + ", link=" + entry.link() + ", linkText=" + entry.linkText()
                + ", inputField=" + entry.inputField();
    }
}
