package io.welbetia.pogen4selenium.processor.pageobject;

import io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.AnnotationUtils;
import io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.wrapper.CompileMessageWriter;
import io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.wrapper.ElementWrapper;

/**
 * Typed view over one ExtractData annotation. "by" and "value" are read from the held mirror, and
 * the remaining checks are delegated to ExtractDataWrapperExtension.
 */
public class ExtractDataWrapper {

    private final javax.lang.model.element.Element annotatedElement;
    private final javax.lang.model.element.AnnotationMirror annotationMirror;

    /**
     * Only reached from wrap(Element) after isAnnotated succeeded, so a mirror is expected to be
     * found.
     */
    private ExtractDataWrapper(javax.lang.model.element.Element annotatedElement) {
        this.annotatedElement = annotatedElement;
        this.annotationMirror = AnnotationUtils.getAnnotationMirror(annotatedElement, io.welbetia.pogen4selenium.api.ExtractData.class);
    }

    /**
     * Neither argument is checked. The element may be null and may not own the mirror.
     */
    private ExtractDataWrapper(javax.lang.model.element.Element annotatedElement, javax.lang.model.element.AnnotationMirror annotationMirror) {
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
     * Gets the annotation value for attribute "by".
     *
     * @return the annotation value for attribute "by".
     */
    public javax.lang.model.element.AnnotationValue byAsAnnotationValue() {
        // Fills in the annotation's declared default when "by" was not written.
        return AnnotationUtils.getAnnotationValueOfAttributeWithDefaults(annotationMirror, "by");

    }

    /**
     * Attribute wrapper for attribute "by".
     */
    public class ExtractDataAttributebyWrapper {


        /**
         * Inner class that reads the enclosing wrapper's element and mirror.
         */
        public io.welbetia.pogen4selenium.api._By getValue() {
            return by();
        }


        public CompileMessageWriter.CompileMessageWriterStart compilerMessage() {
            // Anchors the message at the "by" value instead of the whole annotation.
            return CompileMessageWriter.at(annotatedElement, annotationMirror, byAsAnnotationValue());
        }

    }

    /**
     * Creates attribute wrapper for attribute "by".
     *
     * @return attribute wrapper for attribute "by".
     */
    public ExtractDataAttributebyWrapper byAsAttributeWrapper() {
        return new ExtractDataAttributebyWrapper();
    }

    /**
     * Gets "by" as target type "io.welbetia.pogen4selenium.api._By.
     *
     * @return the target value of attribute "by"
     */
    public io.welbetia.pogen4selenium.api._By by() {
        // The enum constant arrives as a VariableElement. Its simple name is mapped through
        // _By.valueOf, which throws IllegalArgumentException if no constant matches.
        javax.lang.model.element.VariableElement enumValue = (javax.lang.model.element.VariableElement) byAsAnnotationValue().getValue();
        return io.welbetia.pogen4selenium.api._By.valueOf(enumValue.getSimpleName().toString());
    }

    /**
     * Checks whether the attribute is left at its default value.
     *
     * @return true if the attribute has default value.
     */
    public boolean byIsDefaultValue() {
        // Null only when "by" was not written. An explicit default still returns false.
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
    public class ExtractDataAttributevalueWrapper {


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
    public ExtractDataAttributevalueWrapper valueAsAttributeWrapper() {
        return new ExtractDataAttributevalueWrapper();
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
     * isList, isString, getExtractedDataImplName, getFinalMethodCall and validate all pass this
     * wrapper to ExtractDataWrapperExtension, so their rules live there.
     */
    public boolean isList() {
        return io.welbetia.pogen4selenium.processor.pageobject.ExtractDataWrapperExtension.isList(this);
    }

    public boolean isString() {
        return io.welbetia.pogen4selenium.processor.pageobject.ExtractDataWrapperExtension.isString(this);
    }




    public java.lang.String getExtractedDataImplName() {
        return io.welbetia.pogen4selenium.processor.pageobject.ExtractDataWrapperExtension.getExtractedDataImplName(this);
    }

    public java.lang.String getFinalMethodCall() {
        return io.welbetia.pogen4selenium.processor.pageobject.ExtractDataWrapperExtension.getFinalMethodCall(this);
    }

    public boolean validate() {
        return io.welbetia.pogen4selenium.processor.pageobject.ExtractDataWrapperExtension.validate(this);
    }



    /**
     * Checks if the provided element contains an annotation mirror of type io.welbetia.pogen4selenium.api.ExtractData.
     *
     * @param annotatedElement The annotated element
     * @return true if the Element is annotated, otherwise false
     */
    public static boolean isAnnotated(javax.lang.model.element.Element annotatedElement) {
        // Null-safe: a null element returns false.
        return annotatedElement != null && annotatedElement.getAnnotation(io.welbetia.pogen4selenium.api.ExtractData.class) != null;
    }


    public CompileMessageWriter.CompileMessageWriterStart compilerMessage() {
        return CompileMessageWriter.at(annotatedElement, annotationMirror);
    }

    /**
     * Wraps an Element into a ExtractDataWrapper.
     * Returns null when Element is not annotated with "io.welbetia.pogen4selenium.api.ExtractData"
     *
     * @param annotatedElement The annotated Element
     * @return the wrapper
     */
    public static ExtractDataWrapper wrap(javax.lang.model.element.Element annotatedElement) {

        // Null for a null or unannotated element.
        return isAnnotated(annotatedElement) ? new ExtractDataWrapper(annotatedElement) : null;
    }

    /**
     * Wraps an ElementWrapper into a ExtractDataWrapper.
     * Returns null when Element is not annotated with "io.welbetia.pogen4selenium.api.ExtractData"
     *
     * @param annotatedElement The annotated Element
     * @return the wrapper
     */
    public static ExtractDataWrapper wrap(ElementWrapper annotatedElement) {
        // Throws NullPointerException for a null ElementWrapper.
        return wrap(annotatedElement.unwrap());
    }

    /**
     * Wraps an annotationMirror into a ExtractDataWrapper.
     * Does not check if AnnotationMirror is of expected type.
     *
     * @param annotationMirror The annotationMirror to be wrapped
     * @return the wrapped annotationMirror
     */
    public static ExtractDataWrapper wrap(javax.lang.model.element.AnnotationMirror annotationMirror) {
        // No element is kept, so _annotatedElement() returns null.
        return new ExtractDataWrapper(null, annotationMirror);
    }

    /**
     * Wraps AnnotatedElement and AnnotationMirror into an ExtractDataWrapper.
     * Does not check if AnnotationMirror is of expected type or if the AnnotationMirror belongs to the Element.
     *
     * @param annotatedElement The Element this AnnotationMirror belongs to, can be null
     * @param annotationMirror The AnnotationMirror
     * @return the Wrapped instance
     */
    public static ExtractDataWrapper wrap(javax.lang.model.element.Element annotatedElement, javax.lang.model.element.AnnotationMirror annotationMirror) {
        return new ExtractDataWrapper(annotatedElement, annotationMirror);
    }


}
