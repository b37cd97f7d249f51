/*
 * Replacement of the annotation processing toolkit that the processor calls: only the called members, written on
 * javax.lang.model.
 */
package io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.wrapper;

import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.AnnotationValue;
import javax.lang.model.element.Element;

/**
 * Where a compiler message points: an element, an annotation on it and one of its values.
 */
public final class CompileMessageWriter {

    private CompileMessageWriter() {
    }

    public static CompileMessageWriterStart at(Element element, AnnotationMirror annotationMirror) {
        return new CompileMessageWriterStart(element, annotationMirror, null);
    }

    public static CompileMessageWriterStart at(Element element, AnnotationMirror annotationMirror, AnnotationValue annotationValue) {
        return new CompileMessageWriterStart(element, annotationMirror, annotationValue);
    }

    public static final class CompileMessageWriterStart {

        private final Element element;
        private final AnnotationMirror annotationMirror;
        private final AnnotationValue annotationValue;

        CompileMessageWriterStart(Element element, AnnotationMirror annotationMirror, AnnotationValue annotationValue) {
            this.element = element;
            this.annotationMirror = annotationMirror;
            this.annotationValue = annotationValue;
        }
    }
}
