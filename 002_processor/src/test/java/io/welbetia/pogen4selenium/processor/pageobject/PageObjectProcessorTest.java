/*
 * Tests PageObjectProcessor by comparing generated code with the example's checked-in
 * implementations, and by running a generated page object against the example test page in
 * HtmlUnit. The remaining tests cover three reported errors: type parameters, an @ExtractData
 * return type that is not a data object, and a class that cannot be written. call invokes
 * generated methods reflectively, since those classes only exist after compilation.
 */
package io.welbetia.pogen4selenium.processor.pageobject;

import static io.welbetia.pogen4selenium.processor.Compilation.compile;
import static io.welbetia.pogen4selenium.processor.Compilation.example;
import static io.welbetia.pogen4selenium.processor.Compilation.source;
import static io.welbetia.pogen4selenium.processor.Compilation.tokens;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.welbetia.pogen4selenium.processor.Compilation;
import io.welbetia.pogen4selenium.processor.datatoextract.DataObjectProcessor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.htmlunit.HtmlUnitDriver;

class PageObjectProcessorTest {

    /**
     * Prepended to inline sources; the runtime test swaps in package r for the data object.
     */
    private static final String IMPORTS = "package p;\nimport io.welbetia.pogen4selenium.api.*;\nimport java.util.List;\n";

    @Test
    void writesTheExamplesPageObjectImplementations() throws Exception {
        // DataObjectProcessor runs too, so the data object Impl classes the page objects refer to
        // are generated in the same compilation.
        Compilation compilation = compile(List.of(example("TestPagePageObject"), example("TestPageTableEntry"), example("ExternalPage")), new PageObjectProcessor(),
                new DataObjectProcessor());
        assertTrue(compilation.success(), compilation.errors());
        for (String implementation : List.of("TestPagePageObjectImpl", "ExternalPageImpl")) {
            assertEquals(tokens(Files.readString(Compilation.EXAMPLE.resolve(implementation + ".java"))), tokens(compilation.generated(implementation)), implementation);
        }
    }

    @Test
    void generatedPageObjectRunsLocatorsClicksUrlCheckAndDefaultMethodsOnAPage() throws Exception {
        // The data object is a nested interface in another package, so the page object needs an
        // import of its Impl. Features covers an action inherited through a generic parent with T
        // bound to Features, an ELEMENT-based value, single and list extractions, a default method
        // and a URL check. Its counter element is kept out of verify() with NONE.
        Compilation compilation = compile(List.of(source("r.Model", IMPORTS.replace("package p;", "package r;") + """
                public final class Model { @DataObject public interface Row {
                    @ExtractDataValue(by = _By.CSS, value = "td:nth-child(2)") String age();
                }}"""), source("p.Pages", IMPORTS + "import r.Model.Row;\n" + """
                public final class Pages {
                public interface Counting<T extends Counting<T>> extends PageObjectParent<T> {
                    @ActionClick(by = _By.XPATH, value = "//fieldset[@name='counter']/input") T increment();
                }
                @PageObject(urlRegularExpressionToVerify = ".*/testpage/index\\\\.html")
                @PageObjectElement(elementVariableName = "counterElement", by = _By.CSS, value = "span#counter", usedForVerify = PageObjectElement.VerifyType.NONE)
                public interface Features extends Counting<Features> {
                    @ExtractDataValue(by = _By.ELEMENT, value = "counterElement") String counter();
                    @ExtractData(by = _By.XPATH, value = "//tr[@class='data'][2]") Row secondRow();
                    @ExtractData(by = _By.CSS, value = "tr.data") List<Row> rows();
                    default String incrementTimes(int times, String prefix) {
                        for (int i = 0; i < times; i++) { increment(); }
                        return prefix + counter();
                    }
                }}""")), new PageObjectProcessor(), new DataObjectProcessor());
        assertTrue(compilation.success(), compilation.errors());
        // true enables JavaScript in HtmlUnitDriver.
        WebDriver driver = new HtmlUnitDriver(true);
        // Class files were written to the source output directory, so a loader over it, with the
        // test loader as parent, finds p.FeaturesImpl along with the API and runtime classes.
        try (URLClassLoader loader = new URLClassLoader(new URL[] { compilation.sourceOutput().toUri().toURL() }, getClass().getClassLoader())) {
            String page = Path.of("../001_example/src/main/resources/testpage/index.html").toAbsolutePath().toUri().toString();
            driver.get(page);
            // verify() returns the page object, so later calls go through its result.
            Object features = call(loader.loadClass("p.FeaturesImpl").getConstructor(WebDriver.class).newInstance(driver), "verify");
            // Two clicks run through the delegated default method, then the counter text is read
            // with the prefix added: counter 2.
            assertEquals("counter 2", call(features, "incrementTimes", 2, "counter "));
            // XPath index [2] picks the second data row, whose second cell holds 41.
            assertEquals("41", call(call(features, "secondRow"), "age"));
            // The list keeps page order, one Row per tr.data element.
            assertEquals(List.of("36", "41"), ((List<?>) call(features, "rows")).stream().map(row -> call(row, "age")).toList());
            driver.get(page + "?other");
            // With ?other appended, the URL no longer matches the expression, so verify fails and
            // call rethrows the IllegalStateException unwrapped.
            assertThrows(IllegalStateException.class, () -> call(features, "verify"));
        } finally {
            driver.quit();
        }
    }

    @Test
    void interfaceWithTypeParametersGetsNoClass() throws Exception {
        Compilation compilation = compile(List.of(source("p.Generic", IMPORTS + "@PageObject public interface Generic<T extends Generic<T>> extends PageObjectParent<T> {}")),
                new PageObjectProcessor());
        assertTrue(compilation.errors().contains("PageObject_ERROR_011: Interface 'p.Generic' annotated with 'PageObject' must not have type parameters"), compilation.errors());
        // A skipped type gets no Impl file at all.
        assertFalse(Files.exists(compilation.sourceOutput().resolve("p/GenericImpl.java")));
    }

    @Test
    void extractDataOfAnythingButADataObjectGetsNoClass() throws Exception {
        Compilation compilation = compile(List.of(source("p.Page", IMPORTS + """
                @PageObject public interface Page extends PageObjectParent<Page> {
                    @ExtractData(value = "//tr") List<String> rows();
                }""")), new PageObjectProcessor());
        // List<String> passes isList, but String carries no @DataObject, so the whole interface is
        // skipped.
        assertTrue(compilation.errors().contains("PageObject_ERROR_002: Return type of method annotated with ExtractData must be annotated with DataObject or a List"),
                compilation.errors());
        assertFalse(Files.exists(compilation.sourceOutput().resolve("p/PageImpl.java")));
    }

    @Test
    void reportsAClassThatCannotBeWritten() throws Exception {
        // The checked-in ExternalPageImpl, given as a source, collides with the class the
        // processor would write.
        Compilation compilation = compile(List.of(example("ExternalPage"), example("ExternalPageImpl")), new PageObjectProcessor());
        assertTrue(compilation.errors().contains("PageObject_ERROR_001: Could not create class io.welbetia.pogen4selenium.example.withpagefactory.ExternalPageImpl"),
                compilation.errors());
    }

    private static Object call(Object target, String name, Object... arguments) {
        try {
            // The first public method with the given name and argument count is used; overloads
            // with the same arity are not told apart.
            for (Method method : target.getClass().getMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == arguments.length) {
                    return method.invoke(target, arguments);
                }
            }
            throw new AssertionError("No method " + name);
        } catch (InvocationTargetException e) {
            // Unwraps the method's own exception so that assertThrows sees it.
            throw (RuntimeException) e.getCause();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
