/*
 * For each @DataObject interface, builds and writes the source of <Interface>Impl, which extends
 * DataObjectParentImpl. The class gets a private field for each @ExtractDataValue method, a
 * loadData that fills every field through getValue, and a constructor that calls loadData. Value
 * methods log and return their stored field, and action methods use the shared action handler
 * code. An IOException while writing is reported as a compiler error on the interface.
 */
package io.welbetia.pogen4selenium.processor.datatoextract;

import io.welbetia.pogen4selenium.api.DataObject;
import io.welbetia.pogen4selenium.processor.common.BaseProcessor;
import io.welbetia.pogen4selenium.processor.common.GeneratedCode;
import io.welbetia.pogen4selenium.processor.common.actions.ActionHandler;
import io.welbetia.pogen4selenium.processor.pageobject.PauseWrapper;

import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.ElementFilter;

/**
 * Writes {@code <Interface>Impl} for each {@code @DataObject} interface: it reads its values relative to its content
 * root when it is created and again after each action that returns the data object itself.
 */
@SupportedAnnotationTypes("io.welbetia.pogen4selenium.api.DataObject")
public class DataObjectProcessor extends BaseProcessor {

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnvironment) {
        for (Element element : roundEnvironment.getElementsAnnotatedWith(DataObject.class)) {
            TypeElement type = (TypeElement) element;
            // A TreeSet keeps the imports sorted and each one only once, however often later steps
            // add the same name.
            Set<String> imports = new TreeSet<>(Set.of("io.welbetia.pogen4selenium.runtime.DataObjectParentImpl", "org.openqa.selenium.WebDriver",
                    "org.openqa.selenium.WebElement", "org.slf4j.Logger", "org.slf4j.LoggerFactory"));
            try {
                writeClass(type, imports, classBody(type, imports));
            } catch (IOException e) {
                DataObjectProcessorCompilerMessages.ERROR_COULD_NOT_CREATE_CLASS.error(type, type.getQualifiedName() + "Impl", e.getMessage());
            }
        }
        // Returning false leaves the annotation unclaimed, so other processors may handle it too.
        return false;
    }

    private StringBuilder classBody(TypeElement type, Set<String> imports) {
        String interfaceName = type.getSimpleName().toString();
        // The annotated methods in declared order, so fields and loadData lines follow the
        // interface's order.
        List<ExtractDataValueWrapper> values = DataObjectWrapper.wrap(type).value();
        StringBuilder body = new StringBuilder("public class " + interfaceName + "Impl extends DataObjectParentImpl implements " + interfaceName + " {\n");
        // Built apart and appended after the constructor, so the class lists its fields first.
        StringBuilder loadData = new StringBuilder("    @Override\n    public void loadData() {\n");
        for (ExtractDataValueWrapper value : values) {
            ExecutableElement method = (ExecutableElement) value._annotatedElement();
            // The field is the method name with a leading underscore: link() gives _link.
            body.append("    private ").append(GeneratedCode.typeName(method.getReturnType(), packageName(type), imports)).append(" _").append(value.methodName()).append(";\n");
            // For link() this writes _link = getValue(_By.XPATH, "./td[3]/a",
            // ExtractDataValue.Kind.ATTRIBUTE, "href");
            loadData.append("        _").append(value.methodName()).append(" = getValue(_By.").append(value.by()).append(", ").append(GeneratedCode.literal(value.value()))
                    .append(", ExtractDataValue.Kind.").append(value.kind()).append(", ").append(GeneratedCode.literal(value.name())).append(");\n");
            // Needed only by the loadData lines, so they are added only when at least one value
            // exists.
            imports.addAll(Set.of("io.welbetia.pogen4selenium.api.ExtractDataValue", "io.welbetia.pogen4selenium.api._By"));
        }
        // The constructor calls loadData, so values are read once at creation and getters return
        // that snapshot, not the live page.
        body.append("    private static final Logger LOGGER = LoggerFactory.getLogger(").append(interfaceName).append(".class);\n\n")
                .append("    public ").append(interfaceName).append("Impl(WebDriver driver, WebElement relativeContentRoot) {\n")
                .append("        super(driver, relativeContentRoot);\n        loadData();\n    }\n\n")
                .append(loadData).append("    }\n");
        // Second pass over every method; one that has both @ExtractDataValue and an action
        // annotation gets only the getter.
        for (ExecutableElement method : ElementFilter.methodsIn(type.getEnclosedElements())) {
            ExtractDataValueWrapper value = ExtractDataValueWrapper.wrap(method);
            ActionHandler actionHandler = actionHandler(method);
            if (value != null) {
                // The getter logs the stored value and returns it.
                String field = "_" + value.methodName();
                body.append("\n    @Override\n    public ").append(GeneratedCode.typeName(method.getReturnType(), packageName(type), imports)).append(" ")
                        .append(value.methodName()).append("() {\n        LOGGER.info(").append(GeneratedCode.literal(interfaceName + "." + value.methodName() + "() = '{}'"))
                        .append(", ").append(field).append(");\n        return ").append(field).append(";\n    }\n");
            } else if (actionHandler != null) {
                // Declaration, call logging, pause before and the action call itself.
                body.append("\n").append(actionMethodStart(type, method, actionHandler, imports));
                // An action that returns the interface itself pauses afterwards only when @Pause
                // is present, reloads the values and returns this; any other return type goes
                // through changePageObjectTypeReturn. For example, writeToInputField reloads the
                // entry, while clickLink returns changePageObjectType(ExternalPage.class) followed
                // by its pause.
                body.append(processingEnv.getTypeUtils().isSameType(method.getReturnType(), type.asType())
                        ? (PauseWrapper.isAnnotated(method) ? "        " + pauseAfter(method) + ";\n" : "") + "        loadData();\n        return this;\n"
                        : changePageObjectTypeReturn(type, method)).append("    }\n");
            }
        }
        // Closes the class body that all the earlier steps added to.
        return body.append("}\n");
    }
}
