/*
 * Gives a processor typed access to the attributes of an ActionWrite annotation: an enum by, a
 * String value and a class reference actionSideCondition. Each attribute can be read raw as an
 * AnnotationValue, as a converted value, or through an inner wrapper that also builds diagnostics
 * aimed at that attribute. Instances come from the static wrap methods and keep only the element
 * and mirror, reading attribute values anew on each call.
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

public class ActionWriteWrapper {
    /**
     * The element that is annotated.
     */
    private final Element annotatedElement;
    /**
     * The wrapped annotation mirror.
     */
    private final AnnotationMirror annotationMirror;

    private ActionWriteWrapper(Element annotatedElement) {
        this.annotatedElement = annotatedElement;
        // Reached only via wrap(Element) once isAnnotated has confirmed ActionWrite is present, so
        // this lookup should succeed.
        this.annotationMirror = AnnotationUtils.getAnnotationMirror(annotatedElement, io.welbetia.pogen4selenium.api.ActionWrite.class);
    }

    /**
     * Accepts any mirror as given; the caller is responsible for it being an ActionWrite mirror.
     */
    private ActionWriteWrapper(Element annotatedElement, AnnotationMirror annotationMirror) {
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
     * Inner class that shares the outer wrapper's element and mirror instead of copying them.
     */
    public class ActionWriteAttributebyWrapper {

        public io.welbetia.pogen4selenium.api._By getValue() {
            return ActionWriteWrapper.this.by();
        }

        public CompileMessageWriter.CompileMessageWriterStart compilerMessage() {
            // The extra AnnotationValue argument lets the compiler highlight the by attribute
            // instead of the annotation as a whole.
            return CompileMessageWriter.at(ActionWriteWrapper.this.annotatedElement, ActionWriteWrapper.this.annotationMirror, ActionWriteWrapper.this.byAsAnnotationValue());
        }
    }

    public ActionWriteAttributebyWrapper byAsAttributeWrapper() {
        return new ActionWriteAttributebyWrapper();
    }

    public io.welbetia.pogen4selenium.api._By by() {
        // Enum constants appear in the annotation model as VariableElement, so the constant's
        // simple name is looked up in the processor's _By enum. A name with no matching constant
        // makes valueOf throw IllegalArgumentException.
        VariableElement enumValue = (VariableElement) byAsAnnotationValue().getValue();
        return io.welbetia.pogen4selenium.api._By.valueOf(enumValue.getSimpleName().toString());
    }

    public boolean byIsDefaultValue() {
        // Returns true when the attribute was omitted from the annotation; the defaults-aware
        // lookup used elsewhere would still supply the declared default.
        return AnnotationUtils.getAnnotationValueOfAttribute(this.annotationMirror, "by") == null;
    }

    public javax.lang.model.element.AnnotationValue valueAsAnnotationValue() {
        return AnnotationUtils.getAnnotationValueOfAttributeWithDefaults(this.annotationMirror, "value");
    }

    public class ActionWriteAttributevalueWrapper {

        public java.lang.String getValue() {
            return ActionWriteWrapper.this.value();
        }

        public CompileMessageWriter.CompileMessageWriterStart compilerMessage() {
            return CompileMessageWriter.at(ActionWriteWrapper.this.annotatedElement, ActionWriteWrapper.this.annotationMirror, ActionWriteWrapper.this.valueAsAnnotationValue());
        }
    }

    public ActionWriteAttributevalueWrapper valueAsAttributeWrapper() {
        return new ActionWriteAttributevalueWrapper();
    }

    public java.lang.String value() {
        // Cast directly, since a String attribute's AnnotationValue wraps the String itself.
        return (java.lang.String) valueAsAnnotationValue().getValue();
    }

    public javax.lang.model.element.AnnotationValue actionSideConditionAsAnnotationValue() {
        return AnnotationUtils.getAnnotationValueOfAttributeWithDefaults(this.annotationMirror, "actionSideCondition");
    }

    public class ActionWriteAttributeactionSideConditionWrapper {

        public javax.lang.model.type.TypeMirror actionSideConditionAsTypeMirror() {
            return ActionWriteWrapper.this.actionSideConditionAsTypeMirror();
        }

        public TypeMirrorWrapper actionSideConditionAsTypeMirrorWrapper() {
            return ActionWriteWrapper.this.actionSideConditionAsTypeMirrorWrapper();
        }

        public String actionSideConditionAsFqn() {
            return ActionWriteWrapper.this.actionSideConditionAsFqn();
        }

        public CompileMessageWriter.CompileMessageWriterStart compilerMessage() {
            return CompileMessageWriter.at(ActionWriteWrapper.this.annotatedElement, ActionWriteWrapper.this.annotationMirror, ActionWriteWrapper.this.actionSideConditionAsAnnotationValue());
        }
    }

    public ActionWriteAttributeactionSideConditionWrapper actionSideConditionAsAttributeWrapper() {
        return new ActionWriteAttributeactionSideConditionWrapper();
    }

    public javax.lang.model.type.TypeMirror actionSideConditionAsTypeMirror() {
        // Class attributes are represented as TypeMirror because the referenced class may not be
        // loadable while compiling.
        return (javax.lang.model.type.TypeMirror) actionSideConditionAsAnnotationValue().getValue();
    }

    public TypeMirrorWrapper actionSideConditionAsTypeMirrorWrapper() {
        return TypeMirrorWrapper.wrap((javax.lang.model.type.TypeMirror) actionSideConditionAsAnnotationValue().getValue());
    }

    public String actionSideConditionAsFqn() {
        // Converts the same TypeMirror that actionSideConditionAsTypeMirror returns, so an omitted
        // attribute yields the default's name.
        return TypeUtils.TypeConversion.convertToFqn(actionSideConditionAsTypeMirror());
    }

    public boolean actionSideConditionIsDefaultValue() {
        return AnnotationUtils.getAnnotationValueOfAttribute(this.annotationMirror, "actionSideCondition") == null;
    }

    public static boolean isAnnotated(Element element) {
        // Treats null as not annotated. Relies on getAnnotation, so ActionWrite must be loadable
        // by the processor.
        return (element != null && element.getAnnotation(io.welbetia.pogen4selenium.api.ActionWrite.class) != null);
    }

    public CompileMessageWriter.CompileMessageWriterStart compilerMessage() {
        return CompileMessageWriter.at(this.annotatedElement, this.annotationMirror);
    }

    public static ActionWriteWrapper wrap(Element element) {
        // Returns null when the element is missing or lacks ActionWrite, so callers must handle
        // null.
        return isAnnotated(element) ? new ActionWriteWrapper(element) : null;
    }

    public static ActionWriteWrapper wrap(ElementWrapper element) {
        // Dereferences the ElementWrapper immediately, so passing null throws
        // NullPointerException.
        return wrap(element.unwrap());
    }

    public static ActionWriteWrapper wrap(AnnotationMirror annotationMirror) {
        // Builds a wrapper with no element: _annotatedElement returns null, and diagnostics are
        // built with a null element.
        return new ActionWriteWrapper(null, annotationMirror);
    }

    public static ActionWriteWrapper wrap(Element annotatedElement, AnnotationMirror annotationMirror) {
        return new ActionWriteWrapper(annotatedElement, annotationMirror);
    }
}
