/*
 * Wraps a program element that carries @PageObject, together with its annotation mirror, so an
 * annotation processor can read the urlRegularExpressionToVerify attribute, ask whether the source
 * set it, and attach compiler messages to the element, the annotation or that attribute. Instances
 * come only from the static wrap factories. The element-based factories check for the annotation
 * and then resolve its mirror, while the mirror-based ones store the mirror they are given. The
 * value list and the URL-check decision are handed to PageObjectWrapperExtension, with this
 * wrapper as the argument.
 */
package io.welbetia.pogen4selenium.processor.pageobject;

import io.welbetia.pogen4selenium.api.PageObject;

import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.AnnotationValue;
import javax.lang.model.element.Element;

public class PageObjectWrapper {

    private final Element annotatedElement;
    private final AnnotationMirror annotationMirror;

    private PageObjectWrapper(final Element annotatedElement) {
        this.annotatedElement = annotatedElement;
        // Looks the mirror up from the element itself; wrap(Element) reaches this constructor only
        // after isAnnotated has found @PageObject on the element.
        this.annotationMirror = io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.AnnotationUtils.getAnnotationMirror(annotatedElement, PageObject.class);
    }

    private PageObjectWrapper(final Element annotatedElement, final AnnotationMirror annotationMirror) {
        this.annotatedElement = annotatedElement;
        this.annotationMirror = annotationMirror;
    }

    public Element _annotatedElement() {
        return annotatedElement;
    }

    public AnnotationMirror _annotationMirror() {
        return annotationMirror;
    }

    public AnnotationValue urlRegularExpressionToVerifyAsAnnotationValue() {
        return io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.AnnotationUtils.getAnnotationValueOfAttributeWithDefaults(annotationMirror, "urlRegularExpressionToVerify");
    }

    /**
     * Non-static inner class, so each instance reads the enclosing wrapper's element and mirror;
     * it lets a caller report a message pinned to the urlRegularExpressionToVerify value.
     */
    public class PageObjectAttributeurlRegularExpressionToVerifyWrapper {
        public String getValue() {
            return urlRegularExpressionToVerify();
        }

        public io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.wrapper.CompileMessageWriter.CompileMessageWriterStart compilerMessage() {
            return io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.wrapper.CompileMessageWriter.at(annotatedElement, annotationMirror, urlRegularExpressionToVerifyAsAnnotationValue());
        }
    }

    public PageObjectAttributeurlRegularExpressionToVerifyWrapper urlRegularExpressionToVerifyAsAttributeWrapper() {
        return new PageObjectAttributeurlRegularExpressionToVerifyWrapper();
    }

    public String urlRegularExpressionToVerify() {
        // Casts the raw annotation value to String, so a value of any other type raises
        // ClassCastException here.
        return (String) urlRegularExpressionToVerifyAsAnnotationValue().getValue();
    }

    public boolean urlRegularExpressionToVerifyIsDefaultValue() {
        // Uses the lookup without defaults, so this is true when that lookup yields null for the
        // attribute, meaning the source left it unset.
        return io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.AnnotationUtils.getAnnotationValueOfAttribute(annotationMirror, "urlRegularExpressionToVerify") == null;
    }

    public java.util.List<PageObjectElementWrapper> value() {
        return PageObjectWrapperExtension.value(this);
    }

    public boolean addUrlCheckToVerify() {
        return PageObjectWrapperExtension.addUrlCheckToVerify(this);
    }

    public static boolean isAnnotated(final Element element) {
        return element != null && element.getAnnotation(PageObject.class) != null;
    }

    public io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.wrapper.CompileMessageWriter.CompileMessageWriterStart compilerMessage() {
        return io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.wrapper.CompileMessageWriter.at(annotatedElement, annotationMirror);
    }

    public static PageObjectWrapper wrap(final Element element) {
        // Returns null rather than a wrapper when the element is null or lacks @PageObject, so
        // callers must check the result.
        return isAnnotated(element) ? new PageObjectWrapper(element) : null;
    }

    public static PageObjectWrapper wrap(final io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.wrapper.ElementWrapper element) {
        return wrap(element.unwrap());
    }

    public static PageObjectWrapper wrap(final AnnotationMirror annotationMirror) {
        // The element stays null here, so compilerMessage passes a null element to
        // CompileMessageWriter.at.
        return new PageObjectWrapper(null, annotationMirror);
    }

    public static PageObjectWrapper wrap(final Element element, final AnnotationMirror annotationMirror) {
        return new PageObjectWrapper(element, annotationMirror);
    }

}
