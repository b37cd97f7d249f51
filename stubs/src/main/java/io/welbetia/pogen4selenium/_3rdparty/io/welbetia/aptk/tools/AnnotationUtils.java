/*
 * Replacement of the annotation processing toolkit that the processor calls: only the called members, written on
 * javax.lang.model.
 */
package io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools;

import java.lang.annotation.Annotation;
import java.util.Map;

import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.AnnotationValue;
import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.ElementFilter;

/**
 * Reads annotation mirrors and their attribute values.
 */
public final class AnnotationUtils {

    private AnnotationUtils() {
    }

    /**
     * The element's annotation of the given type, or null.
     */
    public static AnnotationMirror getAnnotationMirror(Element element, Class<? extends Annotation> annotationType) {
        for (AnnotationMirror annotationMirror : element.getAnnotationMirrors()) {
            if (((TypeElement) annotationMirror.getAnnotationType().asElement()).getQualifiedName().contentEquals(annotationType.getCanonicalName())) {
                return annotationMirror;
            }
        }
        return null;
    }

    /**
     * The attribute's value as written, or null when it is not written.
     */
    public static AnnotationValue getAnnotationValueOfAttribute(AnnotationMirror annotationMirror, String name) {
        for (Map.Entry<? extends ExecutableElement, ? extends AnnotationValue> entry : annotationMirror.getElementValues().entrySet()) {
            if (entry.getKey().getSimpleName().contentEquals(name)) {
                return entry.getValue();
            }
        }
        return null;
    }

    /**
     * The attribute's value as written, else its declared default, else null.
     */
    public static AnnotationValue getAnnotationValueOfAttributeWithDefaults(AnnotationMirror annotationMirror, String name) {
        AnnotationValue value = getAnnotationValueOfAttribute(annotationMirror, name);
        if (value != null) {
            return value;
        }
        for (ExecutableElement attribute : ElementFilter.methodsIn(annotationMirror.getAnnotationType().asElement().getEnclosedElements())) {
            if (attribute.getSimpleName().contentEquals(name)) {
                return attribute.getDefaultValue();
            }
        }
        return null;
    }
}
