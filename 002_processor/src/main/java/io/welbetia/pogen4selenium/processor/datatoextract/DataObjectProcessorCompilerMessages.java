/*
 * Defines the compiler diagnostics the data object processor can report, each constant pairing a
 * stable code with a message template. Every reporting method hands the constant itself, as a
 * ValidationMessage, to the MessagerUtils method of the same severity, together with the target
 * element and the caller's arguments. Each of the four severities (error, mandatory warning,
 * warning, info) comes in three shapes: element only, element plus annotation mirror, and element
 * plus mirror plus one annotation value, so a message can be pinned to the attribute that caused
 * it.
 */
package io.welbetia.pogen4selenium.processor.datatoextract;

import io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.MessagerUtils;
import io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.corematcher.ValidationMessage;

import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.AnnotationValue;
import javax.lang.model.element.Element;

/**
 * Compiler messages for DataObject Annotation Processor.
 * <p>
 * The templates define <code>${n}</code> placeholders that are filled with the passed message arguments.
 * </p>
 */
public enum DataObjectProcessorCompilerMessages implements ValidationMessage {


    /**
     * Takes two arguments in order: ${0} is the class name and ${1} the detail shown after the
     * colon.
     */
    ERROR_COULD_NOT_CREATE_CLASS("DataObject_ERROR_001", "Could not create class ${0} : ${1}"),


    /**
     * The lone semicolon closes the constant list; add new messages above it, each with its own
     * code.
     */
    ;

    /**
     * Identifier returned by getCode, kept apart from the template returned by getMessage.
     */
    private final String code;
    private final String message;

    DataObjectProcessorCompilerMessages(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return this.code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Narrowest target, the element alone; the overloads below also pass the annotation mirror and
     * then one of its values, for a more precise position.
     */
    public void error(Element element, Object... messageArguments) {
        MessagerUtils.error(element, this, messageArguments);
    }

    public void error(Element element, AnnotationMirror annotationMirror, Object... messageArguments) {
        MessagerUtils.error(element, annotationMirror, this, messageArguments);
    }

    public void error(Element element, AnnotationMirror annotationMirror, AnnotationValue annotationValue, Object... messageArguments) {
        MessagerUtils.error(element, annotationMirror, annotationValue, this, messageArguments);
    }

    /**
     * Mandatory warnings are a separate severity from the plain warnings below, with the same
     * three target shapes.
     */
    public void mandatoryWarning(Element element, Object... messageArguments) {
        MessagerUtils.mandatoryWarning(element, this, messageArguments);
    }

    public void mandatoryWarning(Element element, AnnotationMirror annotationMirror, Object... messageArguments) {
        MessagerUtils.mandatoryWarning(element, annotationMirror, this, messageArguments);
    }

    public void mandatoryWarning(Element element, AnnotationMirror annotationMirror, AnnotationValue annotationValue, Object... messageArguments) {
        MessagerUtils.mandatoryWarning(element, annotationMirror, annotationValue, this, messageArguments);
    }

    public void warning(Element element, Object... messageArguments) {
        MessagerUtils.warning(element, this, messageArguments);
    }

    public void warning(Element element, AnnotationMirror annotationMirror, Object... messageArguments) {
        MessagerUtils.warning(element, annotationMirror, this, messageArguments);
    }

    public void warning(Element element, AnnotationMirror annotationMirror, AnnotationValue annotationValue, Object... messageArguments) {
        MessagerUtils.warning(element, annotationMirror, annotationValue, this, messageArguments);
    }

    /**
     * Lowest severity, again offered for element, mirror and attribute value targets.
     */
    public void info(Element element, Object... messageArguments) {
        MessagerUtils.info(element, this, messageArguments);
    }

    public void info(Element element, AnnotationMirror annotationMirror, Object... messageArguments) {
        MessagerUtils.info(element, annotationMirror, this, messageArguments);
    }

    public void info(Element element, AnnotationMirror annotationMirror, AnnotationValue annotationValue, Object... messageArguments) {
        MessagerUtils.info(element, annotationMirror, annotationValue, this, messageArguments);
    }

}
