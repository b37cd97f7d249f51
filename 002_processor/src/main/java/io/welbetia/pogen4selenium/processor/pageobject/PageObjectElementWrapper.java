package io.welbetia.pogen4selenium.processor.pageobject;

import io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.AnnotationUtils;
import io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.wrapper.CompileMessageWriter;
import io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.wrapper.ElementWrapper;

/**
 * Typed view over one PageObjectElement annotation with four attributes: elementVariableName, by,
 * value and usedForVerify. Each is read from the held mirror, with declared defaults filled in.
 */
public class PageObjectElementWrapper {

    private final javax.lang.model.element.Element annotatedElement;
    private final javax.lang.model.element.AnnotationMirror annotationMirror;

    /**
     * Only reached via wrap(Element) after isAnnotated, so the mirror lookup is expected to
     * succeed.
     */
    private PageObjectElementWrapper(javax.lang.model.element.Element annotatedElement) {
        this.annotatedElement = annotatedElement;
        this.annotationMirror = AnnotationUtils.getAnnotationMirror(annotatedElement, io.welbetia.pogen4selenium.api.PageObjectElement.class);
    }

    /**
     * No check that the mirror belongs to the element, and the element may be null.
     */
    private PageObjectElementWrapper(javax.lang.model.element.Element annotatedElement, javax.lang.model.element.AnnotationMirror annotationMirror) {
        this.annotatedElement = annotatedElement;
        this.annotationMirror = annotationMirror;
    }

    /**
     * Gets the annotated element.
     *
     * @return the annotated element
     */
    public javax.lang.model.element.Element _annotatedElement() {
        return annotatedElement;
    }

    /**
     * Gets the annotation mirror.
     *
     * @return the annotation mirror
     */
    public javax.lang.model.element.AnnotationMirror _annotationMirror() {
        return annotationMirror;
    }


    /**
     * Gets the annotation value for attribute "elementVariableName".
     *
     * @return the annotation value for attribute "elementVariableName".
     */
    public javax.lang.model.element.AnnotationValue elementVariableNameAsAnnotationValue() {
        // Falls back to the declared default when elementVariableName was not written.
        return AnnotationUtils.getAnnotationValueOfAttributeWithDefaults(annotationMirror, "elementVariableName");

    }

    /**
     * Attribute wrapper for attribute "elementVariableName".
     */
    public class PageObjectElementAttributeelementVariableNameWrapper {


        /**
         * The attribute wrappers are inner classes. They share the enclosing wrapper's element and
         * mirror.
         */
        public java.lang.String getValue() {
            return elementVariableName();
        }


        public CompileMessageWriter.CompileMessageWriterStart compilerMessage() {
            // Anchoring at the attribute value places the compiler message on elementVariableName
            // itself.
            return CompileMessageWriter.at(annotatedElement, annotationMirror, elementVariableNameAsAnnotationValue());
        }

    }

    /**
     * Creates attribute wrapper for attribute "elementVariableName".
     *
     * @return attribute wrapper for attribute "elementVariableName".
     */
    public PageObjectElementAttributeelementVariableNameWrapper elementVariableNameAsAttributeWrapper() {
        return new PageObjectElementAttributeelementVariableNameWrapper();
    }

    /**
     * Gets "elementVariableName" as target type "java.lang.String.
     *
     * @return the target value of attribute "elementVariableName"
     */
    public java.lang.String elementVariableName() {
        // String attributes arrive as java.lang.String, so the cast holds for a PageObjectElement
        // mirror.
        return (java.lang.String) elementVariableNameAsAnnotationValue().getValue();
    }


    /**
     * Gets the annotation value for attribute "by".
     *
     * @return the annotation value for attribute "by".
     */
    public javax.lang.model.element.AnnotationValue byAsAnnotationValue() {
        return AnnotationUtils.getAnnotationValueOfAttributeWithDefaults(annotationMirror, "by");

    }

    /**
     * Attribute wrapper for attribute "by".
     */
    public class PageObjectElementAttributebyWrapper {


        public io.welbetia.pogen4selenium.api._By getValue() {
            return by();
        }


        public CompileMessageWriter.CompileMessageWriterStart compilerMessage() {
            return CompileMessageWriter.at(annotatedElement, annotationMirror, byAsAnnotationValue());
        }

    }

    /**
     * Creates attribute wrapper for attribute "by".
     *
     * @return attribute wrapper for attribute "by".
     */
    public PageObjectElementAttributebyWrapper byAsAttributeWrapper() {
        return new PageObjectElementAttributebyWrapper();
    }

    /**
     * Gets "by" as target type "io.welbetia.pogen4selenium.api._By.
     *
     * @return the target value of attribute "by"
     */
    public io.welbetia.pogen4selenium.api._By by() {
        // The enum constant arrives as a VariableElement. Its simple name goes through
        // _By.valueOf, which throws IllegalArgumentException for an unknown name.
        javax.lang.model.element.VariableElement enumValue = (javax.lang.model.element.VariableElement) byAsAnnotationValue().getValue();
        return io.welbetia.pogen4selenium.api._By.valueOf(enumValue.getSimpleName().toString());
    }

    /**
     * Checks whether the attribute is left at its default value.
     *
     * @return true if the attribute has default value.
     */
    public boolean byIsDefaultValue() {
        // Reads without defaults: null means "by" was not written, even if the written value
        // equals the default.
        return AnnotationUtils.getAnnotationValueOfAttribute(annotationMirror, "by") == null;
    }


    /**
     * Gets the annotation value for attribute "value".
     *
     * @return the annotation value for attribute "value".
     */
    public javax.lang.model.element.AnnotationValue valueAsAnnotationValue() {
        return AnnotationUtils.getAnnotationValueOfAttributeWithDefaults(annotationMirror, "value");

    }

    /**
     * Attribute wrapper for attribute "value".
     */
    public class PageObjectElementAttributevalueWrapper {


        public java.lang.String getValue() {
            return value();
        }


        public CompileMessageWriter.CompileMessageWriterStart compilerMessage() {
            return CompileMessageWriter.at(annotatedElement, annotationMirror, valueAsAnnotationValue());
        }

    }

    /**
     * Creates attribute wrapper for attribute "value".
     *
     * @return attribute wrapper for attribute "value".
     */
    public PageObjectElementAttributevalueWrapper valueAsAttributeWrapper() {
        return new PageObjectElementAttributevalueWrapper();
    }

    /**
     * Gets "value" as target type "java.lang.String.
     *
     * @return the target value of attribute "value"
     */
    public java.lang.String value() {
        return (java.lang.String) valueAsAnnotationValue().getValue();
    }


    /**
     * Gets the annotation value for attribute "usedForVerify".
     *
     * @return the annotation value for attribute "usedForVerify".
     */
    public javax.lang.model.element.AnnotationValue usedForVerifyAsAnnotationValue() {
        return AnnotationUtils.getAnnotationValueOfAttributeWithDefaults(annotationMirror, "usedForVerify");

    }

    /**
     * Attribute wrapper for attribute "usedForVerify".
     */
    public class PageObjectElementAttributeusedForVerifyWrapper {


        public io.welbetia.pogen4selenium.api.PageObjectElement.VerifyType getValue() {
            return usedForVerify();
        }


        public CompileMessageWriter.CompileMessageWriterStart compilerMessage() {
            return CompileMessageWriter.at(annotatedElement, annotationMirror, usedForVerifyAsAnnotationValue());
        }

    }

    /**
     * Creates attribute wrapper for attribute "usedForVerify".
     *
     * @return attribute wrapper for attribute "usedForVerify".
     */
    public PageObjectElementAttributeusedForVerifyWrapper usedForVerifyAsAttributeWrapper() {
        return new PageObjectElementAttributeusedForVerifyWrapper();
    }

    /**
     * Gets "usedForVerify" as target type "io.welbetia.pogen4selenium.api.PageObjectElement.VerifyType.
     *
     * @return the target value of attribute "usedForVerify"
     */
    public io.welbetia.pogen4selenium.api.PageObjectElement.VerifyType usedForVerify() {
        // Same name-based mapping, here into VerifyType. A name VerifyType lacks makes valueOf
        // throw.
        javax.lang.model.element.VariableElement enumValue = (javax.lang.model.element.VariableElement) usedForVerifyAsAnnotationValue().getValue();
        return io.welbetia.pogen4selenium.api.PageObjectElement.VerifyType.valueOf(enumValue.getSimpleName().toString());
    }

    /**
     * Checks whether the attribute is left at its default value.
     *
     * @return true if the attribute has default value.
     */
    public boolean usedForVerifyIsDefaultValue() {
        // True only when usedForVerify is absent from the annotation as written.
        return AnnotationUtils.getAnnotationValueOfAttribute(annotationMirror, "usedForVerify") == null;
    }


    public java.lang.String locatorConstantName() {
        // Delegates to PageObjectElementWrapperExtension with this wrapper, so the naming rule
        // lives there.
        return io.welbetia.pogen4selenium.processor.pageobject.PageObjectElementWrapperExtension.locatorConstantName(this);
    }



    /**
     * Checks if the provided element contains an annotation mirror of type io.welbetia.pogen4selenium.api.PageObjectElement.
     *
     * @param annotatedElement The annotated element
     * @return true if the Element is annotated, otherwise false
     */
    public static boolean isAnnotated(javax.lang.model.element.Element annotatedElement) {
        // A null element returns false rather than throwing.
        return annotatedElement != null && annotatedElement.getAnnotation(io.welbetia.pogen4selenium.api.PageObjectElement.class) != null;
    }


    public CompileMessageWriter.CompileMessageWriterStart compilerMessage() {
        return CompileMessageWriter.at(annotatedElement, annotationMirror);
    }

    /**
     * Wraps an Element into a PageObjectElementWrapper.
     * Returns null when Element is not annotated with "io.welbetia.pogen4selenium.api.PageObjectElement"
     *
     * @param annotatedElement The annotated Element
     * @return the wrapper
     */
    public static PageObjectElementWrapper wrap(javax.lang.model.element.Element annotatedElement) {

        // Returns null for a null or unannotated element, so callers must check.
        return isAnnotated(annotatedElement) ? new PageObjectElementWrapper(annotatedElement) : null;
    }

    /**
     * Wraps an ElementWrapper into a PageObjectElementWrapper.
     * Returns null when Element is not annotated with "io.welbetia.pogen4selenium.api.PageObjectElement"
     *
     * @param annotatedElement The annotated Element
     * @return the wrapper
     */
    public static PageObjectElementWrapper wrap(ElementWrapper annotatedElement) {
        // A null ElementWrapper throws NullPointerException before any check runs.
        return wrap(annotatedElement.unwrap());
    }

    /**
     * Wraps an annotationMirror into a PageObjectElementWrapper.
     * Does not check if AnnotationMirror is of expected type.
     *
     * @param annotationMirror The annotationMirror to be wrapped
     * @return the wrapped annotationMirror
     */
    public static PageObjectElementWrapper wrap(javax.lang.model.element.AnnotationMirror annotationMirror) {
        // Element stays null. The mirror's annotation type is not checked, so a wrong type
        // surfaces only when an attribute is read.
        return new PageObjectElementWrapper(null, annotationMirror);
    }

    /**
     * Wraps AnnotatedElement and AnnotationMirror into an PageObjectElementWrapper.
     * Does not check if AnnotationMirror is of expected type or if the AnnotationMirror belongs to the Element.
     *
     * @param annotatedElement The Element this AnnotationMirror belongs to, can be null
     * @param annotationMirror The AnnotationMirror
     * @return the Wrapped instance
     */
    public static PageObjectElementWrapper wrap(javax.lang.model.element.Element annotatedElement, javax.lang.model.element.AnnotationMirror annotationMirror) {
        return new PageObjectElementWrapper(annotatedElement, annotationMirror);
    }


}
