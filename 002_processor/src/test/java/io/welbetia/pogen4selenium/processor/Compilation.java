/*
 * Compiles in-memory or example sources with chosen annotation processors, and gives access to the
 * outcome, the generated files and the error messages. Generated sources and class files share one
 * temporary directory, so a test can load the compiled classes from it. tokens lets tests compare
 * generated code with checked-in files while ignoring whitespace and comments.
 */
package io.welbetia.pogen4selenium.processor;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.processing.Processor;
import javax.tools.Diagnostic;
import javax.tools.DiagnosticCollector;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.StandardLocation;
import javax.tools.ToolProvider;

/**
 * Compiles sources in-process with the given processors, on the test class path.
 */
public record Compilation(boolean success, List<Diagnostic<? extends JavaFileObject>> diagnostics, Path sourceOutput) {

    /**
     * The path is relative to the working directory, so tests must run from the 002_processor
     * module.
     */
    public static final Path EXAMPLE = Path.of("../001_example/src/main/java/io/welbetia/pogen4selenium/example/withpagefactory");

    /**
     * Alternatives in order: string literals with escapes, char literals, line comments, block
     * comments (DOTALL lets them span lines), identifiers and numbers, then any single other
     * non-space character; for example, a -> b gives a, -, >, b.
     */
    private static final Pattern TOKEN = Pattern.compile("\"(?:\\\\.|[^\"\\\\])*\"|'(?:\\\\.|[^'\\\\])*'|//[^\\n]*|/\\*.*?\\*/|\\w+|\\S", Pattern.DOTALL);

    public static Compilation compile(List<JavaFileObject> sources, Processor... processors) throws IOException {
        JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
        DiagnosticCollector<JavaFileObject> diagnostics = new DiagnosticCollector<>();
        StandardJavaFileManager fileManager = compiler.getStandardFileManager(diagnostics, null, null);
        Path output = Files.createTempDirectory("generated");
        fileManager.setLocationFromPaths(StandardLocation.SOURCE_OUTPUT, List.of(output));
        fileManager.setLocationFromPaths(StandardLocation.CLASS_OUTPUT, List.of(output));
        // The test JVM's class path is passed on so the API, runtime and Selenium classes resolve
        // in the compiled sources.
        JavaCompiler.CompilationTask task = compiler.getTask(null, fileManager, diagnostics, List.of("-classpath", System.getProperty("java.class.path")), null, sources);
        // Setting processors explicitly makes the compiler use only these, not any found by
        // service lookup.
        task.setProcessors(List.of(processors));
        return new Compilation(task.call(), diagnostics.getDiagnostics(), output);
    }

    /**
     * One of the example's files in {@code withpagefactory}.
     */
    public static JavaFileObject example(String className) {
        try {
            return source(className, Files.readString(EXAMPLE.resolve(className + ".java")));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static JavaFileObject source(String className, String code) {
        return new SimpleJavaFileObject(URI.create("string:///" + className.replace('.', '/') + ".java"), JavaFileObject.Kind.SOURCE) {
            @Override
            public CharSequence getCharContent(boolean ignoreEncodingErrors) {
                return code;
            }
        };
    }

    /**
     * The Java tokens of a source, comments left out.
     */
    public static List<String> tokens(String code) {
        List<String> tokens = new ArrayList<>();
        Matcher matcher = TOKEN.matcher(code);
        while (matcher.find()) {
            if (!matcher.group().startsWith("//") && !matcher.group().startsWith("/*")) {
                tokens.add(matcher.group());
            }
        }
        return tokens;
    }

    public String generated(String className) throws IOException {
        // Only the example's package is looked up, so this reads generated classes of that package
        // alone.
        return Files.readString(sourceOutput.resolve("io/welbetia/pogen4selenium/example/withpagefactory/" + className + ".java"));
    }

    public String errors() {
        // Warnings are left out; getMessage(null) uses the default locale.
        return diagnostics.stream().filter(d -> d.getKind() == Diagnostic.Kind.ERROR).map(d -> d.getMessage(null)).toList().toString();
    }
}
