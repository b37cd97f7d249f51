/*
 * Replacement of the annotation processing toolkit that the processor calls: only the called members, written on
 * javax.lang.model.
 */
package io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools;

import io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.corematcher.ValidationMessage;

import javax.annotation.processing.Messager;
import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.AnnotationValue;
import javax.lang.model.element.Element;
import javax.tools.Diagnostic;

/**
 * Reports validation messages, their ${n} placeholders filled from the arguments, through the Messager that the
 * running processor hands in.
 */
public final class MessagerUtils {

    private static Messager messager;

    private MessagerUtils() {
    }

    public static void setMessager(Messager processingMessager) {
        messager = processingMessager;
    }

    public static void error(Element element, ValidationMessage message, Object... messageArguments) {
        print(Diagnostic.Kind.ERROR, element, null, null, message, messageArguments);
    }

    public static void error(Element element, AnnotationMirror annotationMirror, ValidationMessage message, Object... messageArguments) {
        print(Diagnostic.Kind.ERROR, element, annotationMirror, null, message, messageArguments);
    }

    public static void error(Element element, AnnotationMirror annotationMirror, AnnotationValue annotationValue, ValidationMessage message, Object... messageArguments) {
        print(Diagnostic.Kind.ERROR, element, annotationMirror, annotationValue, message, messageArguments);
    }

    public static void mandatoryWarning(Element element, ValidationMessage message, Object... messageArguments) {
        print(Diagnostic.Kind.MANDATORY_WARNING, element, null, null, message, messageArguments);
    }

    public static void mandatoryWarning(Element element, AnnotationMirror annotationMirror, ValidationMessage message, Object... messageArguments) {
        print(Diagnostic.Kind.MANDATORY_WARNING, element, annotationMirror, null, message, messageArguments);
    }

    public static void mandatoryWarning(Element element, AnnotationMirror annotationMirror, AnnotationValue annotationValue, ValidationMessage message, Object... messageArguments) {
        print(Diagnostic.Kind.MANDATORY_WARNING, element, annotationMirror, annotationValue, message, messageArguments);
    }

    public static void warning(Element element, ValidationMessage message, Object... messageArguments) {
        print(Diagnostic.Kind.WARNING, element, null, null, message, messageArguments);
    }

    public static void warning(Element element, AnnotationMirror annotationMirror, ValidationMessage message, Object... messageArguments) {
        print(Diagnostic.Kind.WARNING, element, annotationMirror, null, message, messageArguments);
    }

    public static void warning(Element element, AnnotationMirror annotationMirror, AnnotationValue annotationValue, ValidationMessage message, Object... messageArguments) {
        print(Diagnostic.Kind.WARNING, element, annotationMirror, annotationValue, message, messageArguments);
    }

    public static void info(Element element, ValidationMessage message, Object... messageArguments) {
        print(Diagnostic.Kind.NOTE, element, null, null, message, messageArguments);
    }

    public static void info(Element element, AnnotationMirror annotationMirror, ValidationMessage message, Object... messageArguments) {
        print(Diagnostic.Kind.NOTE, element, annotationMirror, null, message, messageArguments);
    }

    public static void info(Element element, AnnotationMirror annotationMirror, AnnotationValue annotationValue, ValidationMessage message, Object... messageArguments) {
        print(Diagnostic.Kind.NOTE, element, annotationMirror, annotationValue, message, messageArguments);
    }

    private static void print(Diagnostic.Kind kind, Element element, AnnotationMirror annotationMirror, AnnotationValue annotationValue, ValidationMessage message,
            Object... messageArguments) {
        String text = message.getMessage();
        for (int i = 0; i < messageArguments.length; i++) {
            text = text.replace("${" + i + "}", String.valueOf(messageArguments[i]));
        }
        messager.printMessage(kind, message.getCode() + ": " + text, element, annotationMirror, annotationValue);
    }
}
