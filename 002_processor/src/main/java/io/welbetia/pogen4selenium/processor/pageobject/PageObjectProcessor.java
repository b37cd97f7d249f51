/*
 * Runs over every @PageObject type in a round. It rejects generic interfaces and interfaces whose
 * @ExtractData methods fail validation, then builds the Impl class text and hands it to writeClass
 * with the import set. classBody and methodCode fill that sorted import set as they emit code that
 * needs a class, so the body is complete before the file is written. Methods come from
 * getAllMembers, so inherited interface methods are implemented too, and each method is turned
 * into code by at most one branch.
 */
package io.welbetia.pogen4selenium.processor.pageobject;

import io.welbetia.pogen4selenium.api.PageObject;
import io.welbetia.pogen4selenium.api.PageObjectElement;
import io.welbetia.pogen4selenium.api._By;
import io.welbetia.pogen4selenium.processor.common.BaseProcessor;
import io.welbetia.pogen4selenium.processor.common.GeneratedCode;
import io.welbetia.pogen4selenium.processor.common.actions.ActionHandler;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.TypeElement;
import javax.lang.model.type.TypeKind;
import javax.lang.model.util.ElementFilter;

/**
 * Writes {@code <Interface>Impl} for each {@code @PageObject} interface: its elements bound through PageFactory, a
 * verify() that waits for them, and its actions, extractions and default methods.
 */
@SupportedAnnotationTypes("io.welbetia.pogen4selenium.api.PageObject")
public class PageObjectProcessor extends BaseProcessor {

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnvironment) {
        for (Element element : roundEnvironment.getElementsAnnotatedWith(PageObject.class)) {
            TypeElement type = (TypeElement) element;
            PageObjectWrapper pageObject = PageObjectWrapper.wrap(type);
            // A type with type parameters is reported as PageObject_ERROR_011 and gets no class.
            if (!type.getTypeParameters().isEmpty()) {
                PageObjectProcessorCompilerMessages.ERROR_COULD_INTERFACE_MUST_NOT_HAVE_TYPEPARAMETERS.error(type, pageObject._annotationMirror(), type.getQualifiedName(),
                        PageObject.class.getSimpleName());
                continue;
            }
            List<ExtractDataWrapper> extractions = ElementFilter.methodsIn(processingEnv.getElementUtils().getAllMembers(type)).stream().map(ExtractDataWrapper::wrap)
                    .filter(Objects::nonNull).toList();
            // reduce consumes the whole stream, so validate runs, and reports, for every
            // extraction instead of stopping at the first failure; any false skips the type.
            if (!extractions.stream().map(ExtractDataWrapper::validate).reduce(true, Boolean::logicalAnd)) {
                continue;
            }
            // The TreeSet keeps imports sorted and free of duplicates as later steps add to it.
            Set<String> imports = new TreeSet<>(Set.of("io.welbetia.pogen4selenium.runtime.PageObjectParentImpl", "org.openqa.selenium.WebDriver", "org.slf4j.Logger",
                    "org.slf4j.LoggerFactory"));
            try {
                writeClass(type, imports, classBody(pageObject, type, imports));
            } catch (IOException e) {
                // Raised, for instance, when a source with the same Impl name already exists; the
                // tests use this to trigger PageObject_ERROR_001.
                PageObjectProcessorCompilerMessages.ERROR_COULD_NOT_CREATE_CLASS.error(type, type.getQualifiedName() + "Impl", e.getMessage());
            }
        }
        // false leaves @PageObject unclaimed, so other processors still see it.
        return false;
    }

    private StringBuilder classBody(PageObjectWrapper pageObject, TypeElement type, Set<String> imports) {
        String interfaceName = type.getSimpleName().toString();
        String implName = interfaceName + "Impl";
        List<PageObjectElementWrapper> elements = pageObject.value();
        StringBuilder body = new StringBuilder("public class " + implName + " extends PageObjectParentImpl<" + interfaceName + "> implements " + interfaceName + " {\n")
                .append("    private static final Logger LOGGER = LoggerFactory.getLogger(").append(interfaceName).append(".class);\n");
        for (PageObjectElementWrapper element : elements) {
            // Each element first gets a constant holding its locator string; the @FindBy below
            // refers to that constant through the Impl's class name.
            body.append("    protected static final String ").append(element.locatorConstantName()).append(" = ").append(GeneratedCode.literal(element.value())).append(";\n");
        }
        for (PageObjectElementWrapper element : elements) {
            body.append("    @FindBy(how = How.").append(element.by()).append(", using = ").append(implName).append(".").append(element.locatorConstantName()).append(")\n")
                    .append("    protected WebElement ").append(element.elementVariableName()).append(";\n");
            // These imports are added only when at least one element exists, so a page object
            // without elements imports no field types.
            imports.addAll(Set.of("org.openqa.selenium.WebElement", "org.openqa.selenium.support.FindBy", "org.openqa.selenium.support.How"));
        }
        body.append("\n    public ").append(implName).append("(WebDriver driver) {\n        super(driver);\n    }\n\n")
                .append("    @Override\n    public ").append(interfaceName).append(" verify() {\n");
        for (PageObjectElementWrapper element : elements) {
            // Only elements marked PRESENT are waited for; NONE leaves the element out of
            // verify().
            if (element.usedForVerify() == PageObjectElement.VerifyType.PRESENT) {
                body.append("        waitForElementToBePresent(").append(element.locatorConstantName()).append(");\n");
            }
        }
        if (pageObject.addUrlCheckToVerify()) {
            body.append("        verifyUrl(").append(GeneratedCode.literal(pageObject.urlRegularExpressionToVerify())).append(");\n");
        }
        body.append("        return this;\n    }\n");
        // methodCode returns null for methods it does not implement, and those are skipped.
        for (ExecutableElement method : ElementFilter.methodsIn(processingEnv.getElementUtils().getAllMembers(type))) {
            String code = methodCode(type, method, imports);
            if (code != null) {
                body.append("\n").append(code).append("    }\n");
            }
        }
        return body.append("}\n");
    }

    /**
     * The code of a method without its closing brace, or null for a method that is left to the interface.
     */
    private String methodCode(TypeElement type, ExecutableElement method, Set<String> imports) {
        ActionHandler actionHandler = actionHandler(method);
        ExtractDataWrapper extractData = ExtractDataWrapper.wrap(method);
        ExtractDataValueWrapper extractDataValue = ExtractDataValueWrapper.wrap(method);
        // The branches are checked in this order, so a default method is always delegated even if
        // annotated, and an action takes precedence over an extraction. A default method is
        // forwarded to the interface's own body: incrementTimes(int times, String prefix) on
        // Features becomes return Features.super.incrementTimes(times, prefix);, with no return
        // for void.
        if (method.getModifiers().contains(Modifier.DEFAULT)) {
            String arguments = method.getParameters().stream().map(p -> p.getSimpleName().toString()).collect(Collectors.joining(", "));
            return methodStart(type, method, imports) + "        " + (method.getReturnType().getKind() == TypeKind.VOID ? "" : "return ") + type.getSimpleName()
                    + ".super." + method.getSimpleName() + "(" + arguments + ");\n";
        } else if (actionHandler != null) {
            return actionMethodStart(type, method, actionHandler, imports) + changePageObjectTypeReturn(type, method);
        } else if (extractData != null) {
            // By is needed for a list, whose findElements call always builds a locator, and for
            // any non-ELEMENT locator.
            if (extractData.isList() || extractData.by() != _By.ELEMENT) {
                imports.add("org.openqa.selenium.By");
            }
            // PageObjectUtilities is needed only in the single, non-ELEMENT case, which is the one
            // where getFinalMethodCall waits for the element.
            if (!extractData.isList() && extractData.by() != _By.ELEMENT) {
                imports.add("io.welbetia.pogen4selenium.runtime.PageObjectUtilities");
            }
            String dataObjectPackage = packageName(ExtractDataWrapperExtension.dataObjectType(extractData));
            // The data object's Impl is imported only when it lives in a different package from
            // the page object.
            if (!dataObjectPackage.equals(packageName(type))) {
                imports.add(dataObjectPackage + "." + extractData.getExtractedDataImplName());
            }
            return methodStart(type, method, imports) + pauseBefore(method, imports) + "        return " + extractData.getFinalMethodCall() + ";\n";
        } else if (extractDataValue != null) {
            String element = extractDataValue.value();
            // As with @ExtractData, an ELEMENT value names a bound field that is used directly,
            // and any other locator waits for presence first.
            if (extractDataValue.by() != _By.ELEMENT) {
                imports.addAll(Set.of("org.openqa.selenium.By", "io.welbetia.pogen4selenium.runtime.PageObjectUtilities"));
                element = "PageObjectUtilities.waitForElementToBePresent(getDriver(), " + GeneratedCode.by(extractDataValue.by(), GeneratedCode.literal(element)) + ")";
            }
            return methodStart(type, method, imports) + pauseBefore(method, imports) + "        String value = " + element + "." + extractDataValue.getFinalMethodCall()
                    + ";\n        LOGGER.info(\"Extracted Data Value : '{}'\", value);\n        return value;\n";
        }
        // Abstract methods with none of these annotations, and anything else getAllMembers yields,
        // get no code.
        return null;
    }
}
