/*
 * Derives a page object's element list, and whether its verify() checks the URL, from the
 * annotations on the interface.
 */
package io.welbetia.pogen4selenium.processor.pageobject;

import io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.AnnotationUtils;
import io.welbetia.pogen4selenium.api.PageObjectElement;
import io.welbetia.pogen4selenium.api.PageObjectElements;

import java.util.ArrayList;
import java.util.List;

import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.AnnotationValue;
import javax.lang.model.element.TypeElement;

/**
 * The rules behind {@link PageObjectWrapper}'s derived values.
 */
public final class PageObjectWrapperExtension {

    private PageObjectWrapperExtension() {
    }

    /**
     * The page object's elements: the {@code @PageObjectElement} annotations on the interface, in the order written.
     */
    @SuppressWarnings("unchecked")
    public static List<PageObjectElementWrapper> value(PageObjectWrapper pageObject) {
        List<PageObjectElementWrapper> elements = new ArrayList<>();
        // Only annotations present on the interface itself are read. Other annotation types are
        // ignored, and an interface without element annotations gives an empty list.
        for (AnnotationMirror annotationMirror : pageObject._annotatedElement().getAnnotationMirrors()) {
            String annotationType = ((TypeElement) annotationMirror.getAnnotationType().asElement()).getQualifiedName().toString();
            if (annotationType.equals(PageObjectElement.class.getCanonicalName())) {
                elements.add(PageObjectElementWrapper.wrap(pageObject._annotatedElement(), annotationMirror));
            } else if (annotationType.equals(PageObjectElements.class.getCanonicalName())) {
                // The value attribute is an array, which the annotation API exposes as a List of
                // AnnotationValue; each entry's value is a nested AnnotationMirror.
                for (AnnotationValue element : (List<AnnotationValue>) AnnotationUtils.getAnnotationValueOfAttribute(annotationMirror, "value").getValue()) {
                    elements.add(PageObjectElementWrapper.wrap(pageObject._annotatedElement(), (AnnotationMirror) element.getValue()));
                }
            }
        }
        return elements;
    }

    /**
     * Whether verify() checks the current URL: when a regular expression for it is set.
     */
    public static boolean addUrlCheckToVerify(PageObjectWrapper pageObject) {
        // The empty default of urlRegularExpressionToVerify turns the check off.
        return !pageObject.urlRegularExpressionToVerify().isEmpty();
    }
}
