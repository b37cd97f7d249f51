/*
 * Derives, from an @ExtractData method's return type and locator, the code that a generated page
 * object method returns. validate must pass before dataObjectType or getFinalMethodCall are used,
 * because those cast the return type and, for a List, read its first type argument without
 * checking. The processor validates every extraction of an interface before it builds any code.
 * locator resolves _By.ELEMENT by looking up the named element among the enclosing interface's
 * page object elements.
 */
package io.welbetia.pogen4selenium.processor.pageobject;

import io.welbetia.pogen4selenium.api.DataObject;
import io.welbetia.pogen4selenium.api.ExtractData;
import io.welbetia.pogen4selenium.api._By;
import io.welbetia.pogen4selenium.processor.common.GeneratedCode;
import io.welbetia.pogen4selenium.processor.datatoextract.DataObjectWrapper;

import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.TypeMirror;

/**
 * The rules behind {@link ExtractDataWrapper}'s derived values.
 */
public final class ExtractDataWrapperExtension {

    private ExtractDataWrapperExtension() {
    }

    /**
     * Compares only the erased qualified name, so List<Row>, List<String> and a raw List all count
     * as lists; a primitive return type gives false.
     */
    public static boolean isList(ExtractDataWrapper extractData) {
        return isOfType(returnType(extractData), "java.util.List");
    }

    public static boolean isString(ExtractDataWrapper extractData) {
        return isOfType(returnType(extractData), "java.lang.String");
    }

    /**
     * The name of the generated class of the extracted data object.
     */
    public static String getExtractedDataImplName(ExtractDataWrapper extractData) {
        return dataObjectType(extractData).getSimpleName() + "Impl";
    }

    /**
     * The expression that the method returns: the data object on the located element, or a list of one data object per
     * located element in page order.
     */
    public static String getFinalMethodCall(ExtractDataWrapper extractData) {
        String implName = getExtractedDataImplName(extractData);
        // The explicit <Row> witness makes the stream hold the interface type, so toList() yields
        // List<Row> as the method declares rather than List<RowImpl>.
        if (isList(extractData)) {
            return "getDriver().findElements(" + locator(extractData) + ").stream().<" + dataObjectType(extractData).getSimpleName() + ">map(e -> new " + implName
                    + "(getDriver(), e)).toList()";
        }
        // For _By.ELEMENT the value names an element field already bound in the generated class
        // and is used as is; any other locator waits until the element is present.
        String element = extractData.by() == _By.ELEMENT ? extractData.value()
                : "PageObjectUtilities.waitForElementToBePresent(getDriver(), " + locator(extractData) + ")";
        return "new " + implName + "(getDriver(), " + element + ")";
    }

    /**
     * Reports PageObject_ERROR_002 and gives false when the return type is neither a data object nor a List of them.
     */
    public static boolean validate(ExtractDataWrapper extractData) {
        TypeMirror type = returnType(extractData);
        // A raw List keeps the List type itself, which carries no @DataObject, so it falls through
        // to the error.
        if (isList(extractData) && !((DeclaredType) type).getTypeArguments().isEmpty()) {
            type = ((DeclaredType) type).getTypeArguments().get(0);
        }
        if (type instanceof DeclaredType declaredType && DataObjectWrapper.isAnnotated(declaredType.asElement())) {
            return true;
        }
        PageObjectProcessorCompilerMessages.ERROR_RETURN_TYPE_MUST_BE_ANNOTATED_WITH_DATATOEXTRACT.error(extractData._annotatedElement(),
                extractData._annotationMirror(), ExtractData.class.getSimpleName(), DataObject.class.getSimpleName());
        return false;
    }

    private static String locator(ExtractDataWrapper extractData) {
        if (extractData.by() != _By.ELEMENT) {
            return GeneratedCode.by(extractData.by(), GeneratedCode.literal(extractData.value()));
        }
        // Finds the page object element whose variable name equals value; orElseThrow fails with
        // NoSuchElementException when none matches.
        PageObjectElementWrapper element = PageObjectWrapper.wrap(extractData._annotatedElement().getEnclosingElement()).value().stream()
                .filter(candidate -> candidate.elementVariableName().equals(extractData.value())).findFirst().orElseThrow();
        return GeneratedCode.by(element.by(), element.locatorConstantName());
    }

    private static TypeMirror returnType(ExtractDataWrapper extractData) {
        return ((ExecutableElement) extractData._annotatedElement()).getReturnType();
    }

    static TypeElement dataObjectType(ExtractDataWrapper extractData) {
        DeclaredType type = (DeclaredType) returnType(extractData);
        // For List<Row> this gives Row, otherwise the return type itself, for example Row.
        return (TypeElement) (isList(extractData) ? (DeclaredType) type.getTypeArguments().get(0) : type).asElement();
    }

    private static boolean isOfType(TypeMirror type, String qualifiedName) {
        return type instanceof DeclaredType declaredType && ((TypeElement) declaredType.asElement()).getQualifiedName().contentEquals(qualifiedName);
    }
}
