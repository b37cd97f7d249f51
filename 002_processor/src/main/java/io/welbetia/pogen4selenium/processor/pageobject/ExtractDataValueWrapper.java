package io.welbetia.pogen4selenium.processor.pageobject;

import io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.AnnotationUtils;
import io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.wrapper.CompileMessageWriter;
import io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.wrapper.ElementWrapper;

/**
 * Typed view over one ExtractDataValue annotation. Every attribute accessor reads the held mirror,
 * so a wrapper built from a mirror of another annotation type fails only when an attribute is
 * read.
 */
public class ExtractDataValueWrapper {

    private final javax.lang.model.element.Element annotatedElement;
    private final javax.lang.model.element.AnnotationMirror annotationMirror;

    /**
     * Only reached through wrap(Element) after isAnnotated succeeded, so the mirror lookup here is
     * expected to find one.
     */
    private ExtractDataValueWrapper(javax.lang.model.element.Element annotatedElement) {
        this.annotatedElement = annotatedElement;
        this.annotationMirror = AnnotationUtils.getAnnotationMirror(annotatedElement, io.welbetia.pogen4selenium.api.ExtractDataValue.class);
    }

    /**
     * Takes both arguments as given. The element may be null and is not checked against the
     * mirror.
     */
    private ExtractDataValueWrapper(javax.lang.model.element.Element annotatedElement, javax.lang.model.element.AnnotationMirror annotationMirror) {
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
        // Falls back to the default declared on the annotation when "by" was not written, so a
        // declared attribute always yields a value.
        return AnnotationUtils.getAnnotationValueOfAttributeWithDefaults(annotationMirror, "by");

    }

    /**
     * Attribute wrapper for attribute "by".
     */
    public class ExtractDataValueAttributebyWrapper {


        /**
         * The attribute wrappers are inner classes. They read the enclosing wrapper's element and
         * mirror and hold no state of their own.
         */
        public io.welbetia.pogen4selenium.api._By getValue() {
            return by();
        }


        public CompileMessageWriter.CompileMessageWriterStart compilerMessage() {
            // Passing the attribute value lets the compiler message point at the "by" attribute
            // rather than at the whole annotation.
            return CompileMessageWriter.at(annotatedElement, annotationMirror, byAsAnnotationValue());
        }

    }

    /**
     * Creates attribute wrapper for attribute "by".
     *
     * @return attribute wrapper for attribute "by".
     */
    public ExtractDataValueAttributebyWrapper byAsAttributeWrapper() {
        return new ExtractDataValueAttributebyWrapper();
    }

    /**
     * Gets "by" as target type "io.welbetia.pogen4selenium.api._By.
     *
     * @return the target value of attribute "by"
     */
    public io.welbetia.pogen4selenium.api._By by() {
        // Enum attributes arrive as the VariableElement of the constant, not as an enum instance.
        // The constant's simple name is mapped to _By by valueOf, which throws
        // IllegalArgumentException when _By has no constant of that name.
        javax.lang.model.element.VariableElement enumValue = (javax.lang.model.element.VariableElement) byAsAnnotationValue().getValue();
        return io.welbetia.pogen4selenium.api._By.valueOf(enumValue.getSimpleName().toString());
    }

    /**
     * Checks whether the attribute is left at its default value.
     *
     * @return true if the attribute has default value.
     */
    public boolean byIsDefaultValue() {
        // Reads without defaults, so null means the attribute was not written. Writing the default
        // value explicitly still yields false.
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
    public class ExtractDataValueAttributevalueWrapper {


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
    public ExtractDataValueAttributevalueWrapper valueAsAttributeWrapper() {
        return new ExtractDataValueAttributevalueWrapper();
    }

    /**
     * Gets "value" as target type "java.lang.String.
     *
     * @return the target value of attribute "value"
     */
    public java.lang.String value() {
        // String attributes arrive as java.lang.String, so this cast holds for a mirror of the
        // expected annotation type.
        return (java.lang.String) valueAsAnnotationValue().getValue();
    }


    /**
     * Gets the annotation value for attribute "kind".
     *
     * @return the annotation value for attribute "kind".
     */
    public javax.lang.model.element.AnnotationValue kindAsAnnotationValue() {
        return AnnotationUtils.getAnnotationValueOfAttributeWithDefaults(annotationMirror, "kind");

    }

    /**
     * Attribute wrapper for attribute "kind".
     */
    public class ExtractDataValueAttributekindWrapper {


        public io.welbetia.pogen4selenium.api.ExtractDataValue.Kind getValue() {
            return kind();
        }


        public CompileMessageWriter.CompileMessageWriterStart compilerMessage() {
            return CompileMessageWriter.at(annotatedElement, annotationMirror, kindAsAnnotationValue());
        }

    }

    /**
     * Creates attribute wrapper for attribute "kind".
     *
     * @return attribute wrapper for attribute "kind".
     */
    public ExtractDataValueAttributekindWrapper kindAsAttributeWrapper() {
        return new ExtractDataValueAttributekindWrapper();
    }

    /**
     * Gets "kind" as target type "io.welbetia.pogen4selenium.api.ExtractDataValue.Kind.
     *
     * @return the target value of attribute "kind"
     */
    public io.welbetia.pogen4selenium.api.ExtractDataValue.Kind kind() {
        // Same mapping as by(). A constant name that Kind lacks makes valueOf throw
        // IllegalArgumentException.
        javax.lang.model.element.VariableElement enumValue = (javax.lang.model.element.VariableElement) kindAsAnnotationValue().getValue();
        return io.welbetia.pogen4selenium.api.ExtractDataValue.Kind.valueOf(enumValue.getSimpleName().toString());
    }

    /**
     * Checks whether the attribute is left at its default value.
     *
     * @return true if the attribute has default value.
     */
    public boolean kindIsDefaultValue() {
        // Null only when "kind" was left out. An explicit value equal to the default still counts
        // as set.
        return AnnotationUtils.getAnnotationValueOfAttribute(annotationMirror, "kind") == null;
    }


    /**
     * Gets the annotation value for attribute "name".
     *
     * @return the annotation value for attribute "name".
     */
    public javax.lang.model.element.AnnotationValue nameAsAnnotationValue() {
        return AnnotationUtils.getAnnotationValueOfAttributeWithDefaults(annotationMirror, "name");

    }

    /**
     * Attribute wrapper for attribute "name".
     */
    public class ExtractDataValueAttributenameWrapper {


        public java.lang.String getValue() {
            return name();
        }


        public CompileMessageWriter.CompileMessageWriterStart compilerMessage() {
            return CompileMessageWriter.at(annotatedElement, annotationMirror, nameAsAnnotationValue());
        }

    }

    /**
     * Creates attribute wrapper for attribute "name".
     *
     * @return attribute wrapper for attribute "name".
     */
    public ExtractDataValueAttributenameWrapper nameAsAttributeWrapper() {
        return new ExtractDataValueAttributenameWrapper();
    }

    /**
     * Gets "name" as target type "java.lang.String.
     *
     * @return the target value of attribute "name"
     */
    public java.lang.String name() {
        return (java.lang.String) nameAsAnnotationValue().getValue();
    }

    /**
     * Checks whether the attribute is left at its default value.
     *
     * @return true if the attribute has default value.
     */
    public boolean nameIsDefaultValue() {
        return AnnotationUtils.getAnnotationValueOfAttribute(annotationMirror, "name") == null;
    }


    public java.lang.String getFinalMethodCall() {
        // Delegates to ExtractDataValueWrapperExtension with this wrapper as its only input, so
        // the rules for the call live there.
        return io.welbetia.pogen4selenium.processor.pageobject.ExtractDataValueWrapperExtension.getFinalMethodCall(this);
    }



    /**
     * Checks if the provided element contains an annotation mirror of type io.welbetia.pogen4selenium.api.ExtractDataValue.
     *
     * @param annotatedElement The annotated element
     * @return true if the Element is annotated, otherwise false
     */
    public static boolean isAnnotated(javax.lang.model.element.Element annotatedElement) {
        // A null element yields false instead of a NullPointerException, which lets wrap(Element)
        // accept null.
        return annotatedElement != null && annotatedElement.getAnnotation(io.welbetia.pogen4selenium.api.ExtractDataValue.class) != null;
    }


    public CompileMessageWriter.CompileMessageWriterStart compilerMessage() {
        return CompileMessageWriter.at(annotatedElement, annotationMirror);
    }

    /**
     * Wraps an Element into a ExtractDataValueWrapper.
     * Returns null when Element is not annotated with "io.welbetia.pogen4selenium.api.ExtractDataValue"
     *
     * @param annotatedElement The annotated Element
     * @return the wrapper
     */
    public static ExtractDataValueWrapper wrap(javax.lang.model.element.Element annotatedElement) {

        // Returns null for a null or unannotated element, so callers must check the result before
        // use.
        return isAnnotated(annotatedElement) ? new ExtractDataValueWrapper(annotatedElement) : null;
    }

    /**
     * Wraps an ElementWrapper into a ExtractDataValueWrapper.
     * Returns null when Element is not annotated with "io.welbetia.pogen4selenium.api.ExtractDataValue"
     *
     * @param annotatedElement The annotated Element
     * @return the wrapper
     */
    public static ExtractDataValueWrapper wrap(ElementWrapper annotatedElement) {
        // A null ElementWrapper throws NullPointerException here, before isAnnotated can guard
        // against it.
        return wrap(annotatedElement.unwrap());
    }

    /**
     * Wraps an annotationMirror into a ExtractDataValueWrapper.
     * Does not check if AnnotationMirror is of expected type.
     *
     * @param annotationMirror The annotationMirror to be wrapped
     * @return the wrapped annotationMirror
     */
    public static ExtractDataValueWrapper wrap(javax.lang.model.element.AnnotationMirror annotationMirror) {
        // The element stays null, so _annotatedElement() returns null and compilerMessage() passes
        // a null element on.
        return new ExtractDataValueWrapper(null, annotationMirror);
    }

    /**
     * Wraps AnnotatedElement and AnnotationMirror into an ExtractDataValueWrapper.
     * Does not check if AnnotationMirror is of expected type or if the AnnotationMirror belongs to the Element.
     *
     * @param annotatedElement The Element this AnnotationMirror belongs to, can be null
     * @param annotationMirror The AnnotationMirror
     * @return the Wrapped instance
     */
    public static ExtractDataValueWrapper wrap(javax.lang.model.element.Element annotatedElement, javax.lang.model.element.AnnotationMirror annotationMirror) {
        return new ExtractDataValueWrapper(annotatedElement, annotationMirror);
    }


}
