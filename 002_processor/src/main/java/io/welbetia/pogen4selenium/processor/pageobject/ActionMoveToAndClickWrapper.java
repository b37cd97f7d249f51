/*
 * Reads the attributes of an ActionMoveToAndClick annotation from the compile-time model and hands
 * them to a processor as typed Java values instead of raw AnnotationValue objects. A wrapper is
 * built through one of the static wrap methods and then holds the annotated element and its
 * annotation mirror. The accessors keep no cached values and read the mirror again on every call.
 * Each attribute has a raw AnnotationValue getter, a typed getter built on it, a default check,
 * and an inner attribute wrapper whose compilerMessage points diagnostics at that attribute's
 * value.
 */
package io.welbetia.pogen4selenium.processor.pageobject;

import io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.AnnotationUtils;
import io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.TypeMirrorWrapper;
import io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.TypeUtils;
import io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.wrapper.CompileMessageWriter;
import io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.wrapper.ElementWrapper;

import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.Element;
import javax.lang.model.element.VariableElement;

public class ActionMoveToAndClickWrapper {
    /**
     * The element that is annotated.
     */
    private final Element annotatedElement;
    /**
     * The wrapped annotation mirror.
     */
    private final AnnotationMirror annotationMirror;

    /**
     * Only reached through wrap(Element) after isAnnotated has returned true, so the mirror lookup
     * here is expected to find the annotation.
     */
    private ActionMoveToAndClickWrapper(Element annotatedElement) {
        this.annotatedElement = annotatedElement;
        this.annotationMirror = AnnotationUtils.getAnnotationMirror(annotatedElement, io.welbetia.pogen4selenium.api.ActionMoveToAndClick.class);
    }

    /**
     * Used by the two wrap overloads that already hold a mirror; nothing checks that the mirror is
     * of the ActionMoveToAndClick type.
     */
    private ActionMoveToAndClickWrapper(Element annotatedElement, AnnotationMirror annotationMirror) {
        this.annotatedElement = annotatedElement;
        this.annotationMirror = annotationMirror;
    }

    public Element _annotatedElement() {
        return this.annotatedElement;
    }

    public AnnotationMirror _annotationMirror() {
        return this.annotationMirror;
    }

    public javax.lang.model.element.AnnotationValue byAsAnnotationValue() {
        return AnnotationUtils.getAnnotationValueOfAttributeWithDefaults(this.annotationMirror, "by");
    }

    /**
     * Non-static inner class, so each instance reads through the outer wrapper that created it and
     * shares that wrapper's element and mirror.
     */
    public class ActionMoveToAndClickAttributebyWrapper {

        public io.welbetia.pogen4selenium.api._By getValue() {
            return ActionMoveToAndClickWrapper.this.by();
        }

        public CompileMessageWriter.CompileMessageWriterStart compilerMessage() {
            // Passing the by value as well as the mirror lets the message be placed on that
            // attribute rather than on the whole annotation.
            return CompileMessageWriter.at(ActionMoveToAndClickWrapper.this.annotatedElement, ActionMoveToAndClickWrapper.this.annotationMirror, ActionMoveToAndClickWrapper.this.byAsAnnotationValue());
        }
    }

    public ActionMoveToAndClickAttributebyWrapper byAsAttributeWrapper() {
        return new ActionMoveToAndClickAttributebyWrapper();
    }

    /**
     * In the annotation model an enum constant arrives as a VariableElement, so its simple name is
     * mapped back to the processor's own _By enum. A constant written as X in source gives
     * _By.valueOf("X"), and valueOf throws IllegalArgumentException if no constant has that name.
     */
    public io.welbetia.pogen4selenium.api._By by() {
        VariableElement enumValue = (VariableElement) byAsAnnotationValue().getValue();
        return io.welbetia.pogen4selenium.api._By.valueOf(enumValue.getSimpleName().toString());
    }

    /**
     * Uses the lookup without defaults, so null here means the attribute was not written out
     * explicitly, while byAsAnnotationValue still returns the declared default.
     */
    public boolean byIsDefaultValue() {
        return AnnotationUtils.getAnnotationValueOfAttribute(this.annotationMirror, "by") == null;
    }

    public javax.lang.model.element.AnnotationValue valueAsAnnotationValue() {
        return AnnotationUtils.getAnnotationValueOfAttributeWithDefaults(this.annotationMirror, "value");
    }

    public class ActionMoveToAndClickAttributevalueWrapper {

        public java.lang.String getValue() {
            return ActionMoveToAndClickWrapper.this.value();
        }

        public CompileMessageWriter.CompileMessageWriterStart compilerMessage() {
            return CompileMessageWriter.at(ActionMoveToAndClickWrapper.this.annotatedElement, ActionMoveToAndClickWrapper.this.annotationMirror, ActionMoveToAndClickWrapper.this.valueAsAnnotationValue());
        }
    }

    public ActionMoveToAndClickAttributevalueWrapper valueAsAttributeWrapper() {
        return new ActionMoveToAndClickAttributevalueWrapper();
    }

    public java.lang.String value() {
        // The AnnotationValue of a String attribute holds the String itself, so a plain cast is
        // enough.
        return (java.lang.String) valueAsAnnotationValue().getValue();
    }

    public javax.lang.model.element.AnnotationValue actionSideConditionAsAnnotationValue() {
        return AnnotationUtils.getAnnotationValueOfAttributeWithDefaults(this.annotationMirror, "actionSideCondition");
    }

    public class ActionMoveToAndClickAttributeactionSideConditionWrapper {

        public javax.lang.model.type.TypeMirror actionSideConditionAsTypeMirror() {
            return ActionMoveToAndClickWrapper.this.actionSideConditionAsTypeMirror();
        }

        public TypeMirrorWrapper actionSideConditionAsTypeMirrorWrapper() {
            return ActionMoveToAndClickWrapper.this.actionSideConditionAsTypeMirrorWrapper();
        }

        public String actionSideConditionAsFqn() {
            return ActionMoveToAndClickWrapper.this.actionSideConditionAsFqn();
        }

        public CompileMessageWriter.CompileMessageWriterStart compilerMessage() {
            return CompileMessageWriter.at(ActionMoveToAndClickWrapper.this.annotatedElement, ActionMoveToAndClickWrapper.this.annotationMirror, ActionMoveToAndClickWrapper.this.actionSideConditionAsAnnotationValue());
        }
    }

    public ActionMoveToAndClickAttributeactionSideConditionWrapper actionSideConditionAsAttributeWrapper() {
        return new ActionMoveToAndClickAttributeactionSideConditionWrapper();
    }

    public javax.lang.model.type.TypeMirror actionSideConditionAsTypeMirror() {
        // A Class-typed attribute is modelled as a TypeMirror rather than a Class object, because
        // the referenced class may not be loadable during compilation.
        return (javax.lang.model.type.TypeMirror) actionSideConditionAsAnnotationValue().getValue();
    }

    public TypeMirrorWrapper actionSideConditionAsTypeMirrorWrapper() {
        return TypeMirrorWrapper.wrap((javax.lang.model.type.TypeMirror) actionSideConditionAsAnnotationValue().getValue());
    }

    public String actionSideConditionAsFqn() {
        // Built on actionSideConditionAsTypeMirror, so the name reflects the same value, including
        // the default when none was written.
        return TypeUtils.TypeConversion.convertToFqn(actionSideConditionAsTypeMirror());
    }

    public boolean actionSideConditionIsDefaultValue() {
        return AnnotationUtils.getAnnotationValueOfAttribute(this.annotationMirror, "actionSideCondition") == null;
    }

    public static boolean isAnnotated(Element element) {
        // A null element counts as not annotated. The check uses getAnnotation, so the annotation
        // class must be on the processor's classpath.
        return (element != null && element.getAnnotation(io.welbetia.pogen4selenium.api.ActionMoveToAndClick.class) != null);
    }

    public CompileMessageWriter.CompileMessageWriterStart compilerMessage() {
        return CompileMessageWriter.at(this.annotatedElement, this.annotationMirror);
    }

    public static ActionMoveToAndClickWrapper wrap(Element element) {
        // Returns null instead of a wrapper when the element lacks the annotation, so callers must
        // check the result.
        return isAnnotated(element) ? new ActionMoveToAndClickWrapper(element) : null;
    }

    public static ActionMoveToAndClickWrapper wrap(ElementWrapper element) {
        // Calls element.unwrap() directly, so a null ElementWrapper throws NullPointerException.
        return wrap(element.unwrap());
    }

    public static ActionMoveToAndClickWrapper wrap(AnnotationMirror annotationMirror) {
        // The wrapper has no element here: _annotatedElement returns null, and the compilerMessage
        // methods receive null as their element.
        return new ActionMoveToAndClickWrapper(null, annotationMirror);
    }

    public static ActionMoveToAndClickWrapper wrap(Element annotatedElement, AnnotationMirror annotationMirror) {
        return new ActionMoveToAndClickWrapper(annotatedElement, annotationMirror);
    }
}
