/*
 * Wraps a program element that carries @Pause so an annotation processor can read its two long
 * attributes, pauseBefore and value, and report compiler messages against the element, the
 * annotation or one attribute. The element-based wrap factories check for the annotation and then
 * resolve its mirror, while the mirror-based ones store the mirror they are given. Every accessor
 * reads through that stored mirror. Each attribute gets a raw AnnotationValue getter, a typed
 * getter built on it, and a small inner wrapper that pairs the typed value with a message writer
 * positioned at that attribute.
 */
package io.welbetia.pogen4selenium.processor.pageobject;

import io.welbetia.pogen4selenium.api.Pause;

import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.AnnotationValue;
import javax.lang.model.element.Element;

public class PauseWrapper {

    private final Element annotatedElement;
    private final AnnotationMirror annotationMirror;

    private PauseWrapper(final Element annotatedElement) {
        this.annotatedElement = annotatedElement;
        // Resolves the @Pause mirror from the element; this constructor is reached only through
        // wrap(Element), which has already checked that the annotation is present.
        this.annotationMirror = io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.AnnotationUtils.getAnnotationMirror(annotatedElement, Pause.class);
    }

    private PauseWrapper(final Element annotatedElement, final AnnotationMirror annotationMirror) {
        this.annotatedElement = annotatedElement;
        this.annotationMirror = annotationMirror;
    }

    public Element _annotatedElement() {
        return annotatedElement;
    }

    public AnnotationMirror _annotationMirror() {
        return annotationMirror;
    }

    public AnnotationValue pauseBeforeAsAnnotationValue() {
        return io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.AnnotationUtils.getAnnotationValueOfAttributeWithDefaults(annotationMirror, "pauseBefore");
    }

    /**
     * Inner and non-static, so it shares the enclosing wrapper's element and mirror; both getValue
     * and compilerMessage refer to pauseBefore.
     */
    public class PauseAttributepauseBeforeWrapper {
        public long getValue() {
            return pauseBefore();
        }

        public io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.wrapper.CompileMessageWriter.CompileMessageWriterStart compilerMessage() {
            return io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.wrapper.CompileMessageWriter.at(annotatedElement, annotationMirror, pauseBeforeAsAnnotationValue());
        }
    }

    public PauseAttributepauseBeforeWrapper pauseBeforeAsAttributeWrapper() {
        return new PauseAttributepauseBeforeWrapper();
    }

    public long pauseBefore() {
        // Casting the Object to long unboxes a Long, so a value of any other type fails with
        // ClassCastException.
        return (long) pauseBeforeAsAnnotationValue().getValue();
    }

    public boolean pauseBeforeIsDefaultValue() {
        // Queries without defaults; a null result means pauseBefore was not written in the
        // annotation.
        return io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.AnnotationUtils.getAnnotationValueOfAttribute(annotationMirror, "pauseBefore") == null;
    }

    public AnnotationValue valueAsAnnotationValue() {
        return io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.AnnotationUtils.getAnnotationValueOfAttributeWithDefaults(annotationMirror, "value");
    }

    public class PauseAttributevalueWrapper {
        public long getValue() {
            return value();
        }

        public io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.wrapper.CompileMessageWriter.CompileMessageWriterStart compilerMessage() {
            return io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.wrapper.CompileMessageWriter.at(annotatedElement, annotationMirror, valueAsAnnotationValue());
        }
    }

    public PauseAttributevalueWrapper valueAsAttributeWrapper() {
        return new PauseAttributevalueWrapper();
    }

    public long value() {
        // Reads the attribute named value the same way pauseBefore is read: the raw
        // AnnotationValue is fetched and then unboxed to long.
        return (long) valueAsAnnotationValue().getValue();
    }

    public static boolean isAnnotated(final Element element) {
        return element != null && element.getAnnotation(Pause.class) != null;
    }

    public io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.wrapper.CompileMessageWriter.CompileMessageWriterStart compilerMessage() {
        return io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.wrapper.CompileMessageWriter.at(annotatedElement, annotationMirror);
    }

    public static PauseWrapper wrap(final Element element) {
        // Yields null for a null element or one without @Pause, so callers must null-check before
        // using the wrapper.
        return isAnnotated(element) ? new PauseWrapper(element) : null;
    }

    public static PauseWrapper wrap(final io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.wrapper.ElementWrapper element) {
        // Unwraps to the plain Element and applies the same check, so an unannotated element also
        // gives null.
        return wrap(element.unwrap());
    }

    public static PauseWrapper wrap(final AnnotationMirror annotationMirror) {
        // No element is kept, so compilerMessage passes a null element along with the mirror.
        return new PauseWrapper(null, annotationMirror);
    }

    public static PauseWrapper wrap(final Element element, final AnnotationMirror annotationMirror) {
        return new PauseWrapper(element, annotationMirror);
    }

}
