/*
 * Defines the annotation processor's compile-time diagnostics as enum constants, each pairing a
 * message code with a template that has positional ${n} placeholders. The error, mandatoryWarning,
 * warning and info overloads pass the constant itself and the caller's parameters to
 * MessagerUtils. That reports the message at the given element, optionally narrowed to one
 * annotation mirror or to one annotation value. Callers choose the severity by picking the method.
 */
package io.welbetia.pogen4selenium.processor.pageobject;

import io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.MessagerUtils;
import io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.corematcher.ValidationMessage;

import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.AnnotationValue;
import javax.lang.model.element.Element;

public enum PageObjectProcessorCompilerMessages implements ValidationMessage {

    /**
     * In this template, ${0} receives the interface and ${1} the annotation, so callers must pass
     * the parameters in that order.
     */
    ERROR_COULD_INTERFACE_MUST_NOT_HAVE_TYPEPARAMETERS("PageObject_ERROR_011", "Interface '${0}' annotated with '${1}' must not have type parameters. Please use an interface that extends this interface to resolve type parameters to concrete types"),
    ERROR_COULD_NOT_CREATE_CLASS("PageObject_ERROR_001", "Could not create class ${0} : ${1}"),
    /**
     * ${1} appears twice in this template, so a single second parameter fills both places.
     */
    ERROR_RETURN_TYPE_MUST_BE_ANNOTATED_WITH_DATATOEXTRACT("PageObject_ERROR_002", "Return type of method annotated with ${0} must be annotated with ${1} or a List with component type annotated with ${1}");


    /**
     * The code is what getCode returns, separate from the message text returned by getMessage.
     */
    private final String code;
    private final String message;

    PageObjectProcessorCompilerMessages(String code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Both getters satisfy ValidationMessage, which is the type MessagerUtils receives in place of
     * a plain string.
     */
    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    /**
     * The three overloads of each severity differ only in how precisely the diagnostic is placed:
     * the element alone, an annotation on it, or one attribute value of that annotation.
     */
    public void error(Element element, Object... parameters) {
        MessagerUtils.error(element, this, parameters);
    }

    public void error(Element element, AnnotationMirror annotationMirror, Object... parameters) {
        MessagerUtils.error(element, annotationMirror, this, parameters);
    }

    public void error(Element element, AnnotationMirror annotationMirror, AnnotationValue annotationValue,Object... parameters) {
        MessagerUtils.error(element, annotationMirror, annotationValue, this, parameters);
    }

    /**
     * Mirrors the error overloads but reports with mandatory-warning severity.
     */
    public void mandatoryWarning(Element element, Object... parameters) {
        MessagerUtils.mandatoryWarning(element, this, parameters);
    }

    public void mandatoryWarning(Element element, AnnotationMirror annotationMirror, Object... parameters) {
        MessagerUtils.mandatoryWarning(element, annotationMirror, this, parameters);
    }

    public void mandatoryWarning(Element element, AnnotationMirror annotationMirror, AnnotationValue annotationValue,Object... parameters) {
        MessagerUtils.mandatoryWarning(element, annotationMirror, annotationValue, this, parameters);
    }

    public void warning(Element element, Object... parameters) {
        MessagerUtils.warning(element, this, parameters);
    }

    public void warning(Element element, AnnotationMirror annotationMirror, Object... parameters) {
        MessagerUtils.warning(element, annotationMirror, this, parameters);
    }

    public void warning(Element element, AnnotationMirror annotationMirror, AnnotationValue annotationValue,Object... parameters) {
        MessagerUtils.warning(element, annotationMirror, annotationValue, this, parameters);
    }

    /**
     * Info overloads follow the same placement pattern at informational severity.
     */
    public void info(Element element, Object... parameters) {
        MessagerUtils.info(element, this, parameters);
    }

    public void info(Element element, AnnotationMirror annotationMirror, Object... parameters) {
        MessagerUtils.info(element, annotationMirror, this, parameters);
    }

    public void info(Element element, AnnotationMirror annotationMirror, AnnotationValue annotationValue,Object... parameters) {
        MessagerUtils.info(element, annotationMirror, annotationValue, this, parameters);
    }
}
