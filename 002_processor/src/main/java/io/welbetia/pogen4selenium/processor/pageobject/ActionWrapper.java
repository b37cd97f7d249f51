/*
 * Reads the attributes of an Action annotation from the compile-time model for use by a processor.
 * The value attribute is a class reference, offered as a TypeMirror, a TypeMirrorWrapper or a
 * fully qualified name. attributeNameToConstructorMapping is a String array that is converted
 * element by element. Wrappers come only from the static wrap methods, hold the element and
 * mirror, and re-read the mirror on every call.
 */
package io.welbetia.pogen4selenium.processor.pageobject;

import io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.AnnotationUtils;
import io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.TypeMirrorWrapper;
import io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.TypeUtils;
import io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.wrapper.CompileMessageWriter;
import io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.wrapper.ElementWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.AnnotationValue;
import javax.lang.model.element.Element;

public class ActionWrapper {
    /**
     * The element that is annotated.
     */
    private final Element annotatedElement;
    /**
     * The wrapped annotation mirror.
     */
    private final AnnotationMirror annotationMirror;

    private ActionWrapper(Element annotatedElement) {
        this.annotatedElement = annotatedElement;
        // Only reached through wrap(Element) after isAnnotated succeeds, so the mirror for Action
        // should be found.
        this.annotationMirror = AnnotationUtils.getAnnotationMirror(annotatedElement, io.welbetia.pogen4selenium.api.Action.class);
    }

    private ActionWrapper(Element annotatedElement, AnnotationMirror annotationMirror) {
        this.annotatedElement = annotatedElement;
        this.annotationMirror = annotationMirror;
    }

    public Element _annotatedElement() {
        return this.annotatedElement;
    }

    public AnnotationMirror _annotationMirror() {
        return this.annotationMirror;
    }

    public javax.lang.model.element.AnnotationValue valueAsAnnotationValue() {
        return AnnotationUtils.getAnnotationValueOfAttributeWithDefaults(this.annotationMirror, "value");
    }

    /**
     * Inner class bound to its outer wrapper; its getters delegate so that both routes give
     * identical results.
     */
    public class ActionAttributevalueWrapper {

        public javax.lang.model.type.TypeMirror valueAsTypeMirror() {
            return ActionWrapper.this.valueAsTypeMirror();
        }

        public TypeMirrorWrapper valueAsTypeMirrorWrapper() {
            return ActionWrapper.this.valueAsTypeMirrorWrapper();
        }

        public String valueAsFqn() {
            return ActionWrapper.this.valueAsFqn();
        }

        public CompileMessageWriter.CompileMessageWriterStart compilerMessage() {
            // Adds the value attribute's AnnotationValue so an error or warning is placed on that
            // attribute specifically.
            return CompileMessageWriter.at(ActionWrapper.this.annotatedElement, ActionWrapper.this.annotationMirror, ActionWrapper.this.valueAsAnnotationValue());
        }
    }

    public ActionAttributevalueWrapper valueAsAttributeWrapper() {
        return new ActionAttributevalueWrapper();
    }

    public javax.lang.model.type.TypeMirror valueAsTypeMirror() {
        // A class literal inside an annotation is modelled as a TypeMirror, since the class itself
        // may not exist yet at compile time.
        return (javax.lang.model.type.TypeMirror) valueAsAnnotationValue().getValue();
    }

    public TypeMirrorWrapper valueAsTypeMirrorWrapper() {
        // Performs the same cast as valueAsTypeMirror and then wraps the result for the helper API
        // of the bundled tools.
        return TypeMirrorWrapper.wrap((javax.lang.model.type.TypeMirror) valueAsAnnotationValue().getValue());
    }

    public String valueAsFqn() {
        return TypeUtils.TypeConversion.convertToFqn(valueAsTypeMirror());
    }

    public javax.lang.model.element.AnnotationValue attributeNameToConstructorMappingAsAnnotationValue() {
        return AnnotationUtils.getAnnotationValueOfAttributeWithDefaults(this.annotationMirror, "attributeNameToConstructorMapping");
    }

    public class ActionAttributeattributeNameToConstructorMappingWrapper {

        public java.lang.String[] getValue() {
            return ActionWrapper.this.attributeNameToConstructorMapping();
        }

        public CompileMessageWriter.CompileMessageWriterStart compilerMessage() {
            return CompileMessageWriter.at(ActionWrapper.this.annotatedElement, ActionWrapper.this.annotationMirror, ActionWrapper.this.attributeNameToConstructorMappingAsAnnotationValue());
        }
    }

    public ActionAttributeattributeNameToConstructorMappingWrapper attributeNameToConstructorMappingAsAttributeWrapper() {
        return new ActionAttributeattributeNameToConstructorMappingWrapper();
    }

    public java.lang.String[] attributeNameToConstructorMapping() {
        List<String> result = new ArrayList<String>();
        // An array attribute's value is a List of AnnotationValue, one per entry, each holding a
        // String here. Order is kept: {"a","b"} in source becomes a new two-element array
        // ["a","b"], and an empty array gives a zero-length array. A fresh array is built on each
        // call, so changing it leaves the mirror untouched.
        for (AnnotationValue _innerAnnotationValue : (List<AnnotationValue>) attributeNameToConstructorMappingAsAnnotationValue().getValue()) {
            result.add((java.lang.String) _innerAnnotationValue.getValue());
        }
        return result.toArray(new java.lang.String[result.size()]);
    }

    public boolean attributeNameToConstructorMappingIsDefaultValue() {
        // Queries without defaults, so null means the mapping was not written explicitly on the
        // annotation.
        return AnnotationUtils.getAnnotationValueOfAttribute(this.annotationMirror, "attributeNameToConstructorMapping") == null;
    }

    public static boolean isAnnotated(Element element) {
        // A null element is treated as not annotated rather than throwing.
        return (element != null && element.getAnnotation(io.welbetia.pogen4selenium.api.Action.class) != null);
    }

    public CompileMessageWriter.CompileMessageWriterStart compilerMessage() {
        return CompileMessageWriter.at(this.annotatedElement, this.annotationMirror);
    }

    public static ActionWrapper wrap(Element element) {
        // Yields null for elements without Action, so the result must be checked before use.
        return isAnnotated(element) ? new ActionWrapper(element) : null;
    }

    public static ActionWrapper wrap(ElementWrapper element) {
        // A null ElementWrapper fails with NullPointerException at unwrap().
        return wrap(element.unwrap());
    }

    public static ActionWrapper wrap(AnnotationMirror annotationMirror) {
        // No element is kept, so _annotatedElement returns null and compilerMessage passes null as
        // the element.
        return new ActionWrapper(null, annotationMirror);
    }

    public static ActionWrapper wrap(Element annotatedElement, AnnotationMirror annotationMirror) {
        return new ActionWrapper(annotatedElement, annotationMirror);
    }
}
