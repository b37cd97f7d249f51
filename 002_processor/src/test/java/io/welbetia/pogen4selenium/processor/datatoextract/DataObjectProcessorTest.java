/*
 * Tests DataObjectProcessor by compiling sources with it. The example's generated data object must
 * match the checked-in implementation token for token. An action returning its own data object
 * must pause before reloading data. An Impl that already exists must be reported.
 */
package io.welbetia.pogen4selenium.processor.datatoextract;

import static io.welbetia.pogen4selenium.processor.Compilation.compile;
import static io.welbetia.pogen4selenium.processor.Compilation.example;
import static io.welbetia.pogen4selenium.processor.Compilation.source;
import static io.welbetia.pogen4selenium.processor.Compilation.tokens;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.welbetia.pogen4selenium.processor.Compilation;

import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

class DataObjectProcessorTest {

    @Test
    void writesTheExamplesDataObjectImplementation() throws Exception {
        Compilation compilation = compile(List.of(example("TestPageTableEntry"), example("ExternalPage")), new DataObjectProcessor());
        assertTrue(compilation.success(), compilation.errors());
        // Tokens ignore comments and layout, so only code differences fail the comparison.
        assertEquals(tokens(Files.readString(Compilation.EXAMPLE.resolve("TestPageTableEntryImpl.java"))), tokens(compilation.generated("TestPageTableEntryImpl")));
    }

    @Test
    void actionReturningTheDataObjectPausesBeforeReadingItsValuesAgain() throws Exception {
        Compilation compilation = compile(List.of(source("p.Row", """
                package p;
                import io.welbetia.pogen4selenium.api.*;
                @DataObject public interface Row {
                    @ActionClick(value = "./td/a") @Pause(300L) Row click();
                }""")), new DataObjectProcessor());
        assertTrue(compilation.success(), compilation.errors());
        // The exact text pins the order: the 300 ms pause comes immediately before loadData().
        assertTrue(Files.readString(compilation.sourceOutput().resolve("p/RowImpl.java")).contains("pause(Duration.ofMillis(300L));\n        loadData();"));
    }

    @Test
    void reportsAClassThatCannotBeWritten() throws Exception {
        // Giving TestPageTableEntryImpl as a source makes the processor's own write of that class
        // fail.
        Compilation compilation = compile(List.of(example("TestPageTableEntry"), example("ExternalPage"), example("TestPageTableEntryImpl")),
                new DataObjectProcessor());
        // The reported error also fails the whole compilation.
        assertFalse(compilation.success());
        assertTrue(compilation.errors().contains("DataObject_ERROR_001: Could not create class io.welbetia.pogen4selenium.example.withpagefactory.TestPageTableEntryImpl"),
                compilation.errors());
    }
}
