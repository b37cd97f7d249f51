package io.welbetia.pogen4selenium.processor.common;

import io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.MessagerUtils;
import io.welbetia.pogen4selenium.processor.common.actions.ActionHandler;
import io.welbetia.pogen4selenium.processor.pageobject.PauseWrapper;

import java.io.IOException;
import java.io.Writer;
import java.util.List;
import java.util.ServiceLoader;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.ExecutableType;

/**
 * What the page object and data object processors share: the action handlers, the messages' Messager and the pieces
 * of a generated method.
 */
public abstract class BaseProcessor extends AbstractProcessor {

    private final List<ActionHandler> actionHandlers = ServiceLoader.load(ActionHandler.class, BaseProcessor.class.getClassLoader()).stream()
            .map(ServiceLoader.Provider::get).toList();

    @Override
    public synchronized void init(ProcessingEnvironment processingEnvironment) {
        super.init(processingEnvironment);
        MessagerUtils.setMessager(processingEnvironment.getMessager());
    }

    @Override
    public SourceVersion getSupportedSourceVersion() {
        return SourceVersion.latestSupported();
    }

    protected String packageName(TypeElement type) {
        return processingEnv.getElementUtils().getPackageOf(type).getQualifiedName().toString();
    }

    /**
     * Writes the class {@code <Interface>Impl} beside the interface, in its package also when the interface is nested.
     */
    protected void writeClass(TypeElement type, Set<String> imports, CharSequence body) throws IOException {
        if (type.getNestingKind().isNested()) {
            imports.add(type.getQualifiedName().toString());
        }
        String code = (packageName(type).isEmpty() ? "" : "package " + packageName(type) + ";\n\n") + imports.stream().map(i -> "import " + i + ";\n")
                .collect(Collectors.joining()) + "\n" + body;
        try (Writer writer = processingEnv.getFiler().createSourceFile((packageName(type).isEmpty() ? "" : packageName(type) + ".") + type.getSimpleName() + "Impl", type).openWriter()) {
            writer.write(code);
        }
    }

    /**
     * The handler of the method's action annotation, or null when it has none.
     */
    protected ActionHandler actionHandler(ExecutableElement method) {
        for (AnnotationMirror annotationMirror : method.getAnnotationMirrors()) {
            for (ActionHandler actionHandler : actionHandlers) {
                if (((TypeElement) annotationMirror.getAnnotationType().asElement()).getQualifiedName().contentEquals(actionHandler.getSupportedActionAnnotationClassFqn())) {
                    return actionHandler;
                }
            }
        }
        return null;
    }

    /**
     * The method's declaration and the line that logs its call.
     */
    protected String methodStart(TypeElement type, ExecutableElement method, Set<String> imports) {
        String packageName = packageName(type);
        ExecutableType methodType = memberType(type, method);
        String parameters = method.getParameters().stream()
                .map(p -> GeneratedCode.typeName(methodType.getParameterTypes().get(method.getParameters().indexOf(p)), packageName, imports) + " " + p.getSimpleName())
                .collect(Collectors.joining(", "));
        String logArguments = method.getParameters().stream().map(p -> ", " + p.getSimpleName()).collect(Collectors.joining());
        String logPlaceholders = method.getParameters().stream().map(p -> "'{}'").collect(Collectors.joining(", "));
        return "    @Override\n    public " + GeneratedCode.typeName(methodType.getReturnType(), packageName, imports) + " " + method.getSimpleName() + "(" + parameters + ") {\n"
                + "        LOGGER.info(" + GeneratedCode.literal(type.getSimpleName() + "." + method.getSimpleName() + "(" + logPlaceholders + ")") + logArguments + ");\n";
    }

    /**
     * The pause at the start of a method: {@code @Pause}'s pauseBefore, else none.
     */
    protected static String pauseBefore(ExecutableElement method, Set<String> imports) {
        imports.add("java.time.Duration");
        return "        " + pause(PauseWrapper.isAnnotated(method) ? PauseWrapper.wrap(method).pauseBefore() : 0L) + ";\n";
    }

    /**
     * The pause after a method's action: {@code @Pause}'s value, else none.
     */
    protected static String pauseAfter(ExecutableElement method) {
        return pause(PauseWrapper.isAnnotated(method) ? PauseWrapper.wrap(method).value() : 0L);
    }

    /**
     * The start of an action method, up to the action itself.
     */
    protected String actionMethodStart(TypeElement type, ExecutableElement method, ActionHandler actionHandler, Set<String> imports) {
        imports.addAll(actionHandler.getImports(method));
        return methodStart(type, method, imports) + pauseBefore(method, imports) + "        " + actionHandler.generateCode(method) + "\n";
    }

    /**
     * The return of an action method whose result is another page object on the same driver.
     */
    protected String changePageObjectTypeReturn(TypeElement type, ExecutableElement method) {
        String returnType = ((DeclaredType) memberType(type, method).getReturnType()).asElement().getSimpleName().toString();
        return "        return changePageObjectType(" + returnType + ".class)." + pauseAfter(method) + ";\n";
    }

    /**
     * The method's type as a member of the given type: the type variables of an inherited method replaced by the
     * type arguments that the given type passes on.
     */
    protected ExecutableType memberType(TypeElement type, ExecutableElement method) {
        return (ExecutableType) processingEnv.getTypeUtils().asMemberOf((DeclaredType) type.asType(), method);
    }

    private static String pause(long milliseconds) {
        return "pause(Duration.ofMillis(" + milliseconds + "L))";
    }
}
