/*
 * Reads an ActionClick annotation from its mirror: the locator strategy by, the locator value, and
 * actionSideCondition, a class-valued attribute. Each attribute offers its raw AnnotationValue
 * from the lookup with defaults, typed getters, and an inner wrapper whose compilerMessage targets
 * that attribute. The IsDefaultValue checks use the lookup without defaults and so tell whether
 * the attribute was written in the source. Class values seen during annotation processing are
 * TypeMirrors rather than Class objects, which is why actionSideCondition is exposed as a
 * TypeMirror, a TypeMirrorWrapper and a fully qualified name.
 */
package io.welbetia.pogen4selenium.processor.pageobject;

import io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.AnnotationUtils;
import io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.TypeMirrorWrapper;
import io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.TypeUtils;
import io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.wrapper.CompileMessageWriter;
import io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.wrapper.ElementWrapper;
import io.welbetia.pogen4selenium.api.ActionClick;
import io.welbetia.pogen4selenium.api._By;

import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.AnnotationValue;
import javax.lang.model.element.Element;
import javax.lang.model.element.VariableElement;
import javax.lang.model.type.TypeMirror;

public class ActionClickWrapper {


  private final Element annotatedElement;

  /**
   * Taken from the element by the one-argument constructor, or supplied by the two-argument
   * factories; every attribute read goes through it.
   */
  private final AnnotationMirror annotationMirror;

  private ActionClickWrapper(Element annotatedElement) {
    this.annotatedElement = annotatedElement;
    this.annotationMirror = AnnotationUtils.getAnnotationMirror(annotatedElement, ActionClick.class);
  }

  private ActionClickWrapper(Element annotatedElement, AnnotationMirror annotationMirror) {
    this.annotatedElement = annotatedElement;
    this.annotationMirror = annotationMirror;
  }

  public Element _annotatedElement() {
    return this.annotatedElement;
  }

  public AnnotationMirror _annotationMirror() {
    return this.annotationMirror;
  }

  /**
   * Lookup with defaults, so by() still has a value when by is left out of the source.
   */
  public AnnotationValue byAsAnnotationValue() {
    return AnnotationUtils.getAnnotationValueOfAttributeWithDefaults(this.annotationMirror, "by");
  }

  /**
   * Non-static inner class: it shares the enclosing wrapper's element and mirror, so diagnostics
   * land on the by value of this annotation.
   */
  public class ActionClickAttributebyWrapper {

    public _By getValue() {
      return by();
    }

    public CompileMessageWriter.CompileMessageWriterStart compilerMessage() {
      return CompileMessageWriter.at(annotatedElement, annotationMirror, byAsAnnotationValue());
    }
  }

  public ActionClickAttributebyWrapper byAsAttributeWrapper() {
    return new ActionClickAttributebyWrapper();
  }

  public _By by() {
    // An enum constant in an annotation value is a VariableElement; its simple name goes through
    // _By.valueOf, which throws IllegalArgumentException for a name _By lacks.
    final VariableElement enumValue = (VariableElement) byAsAnnotationValue().getValue();
    return _By.valueOf(enumValue.getSimpleName().toString());
  }

  /**
   * Only an explicit by counts; writing the default value explicitly still returns false.
   */
  public boolean byIsDefaultValue() {
    return AnnotationUtils.getAnnotationValueOfAttribute(this.annotationMirror, "by") == null;
  }

  public AnnotationValue valueAsAnnotationValue() {
    return AnnotationUtils.getAnnotationValueOfAttributeWithDefaults(this.annotationMirror, "value");
  }

  public class ActionClickAttributevalueWrapper {

    public String getValue() {
      return value();
    }

    public CompileMessageWriter.CompileMessageWriterStart compilerMessage() {
      return CompileMessageWriter.at(annotatedElement, annotationMirror, valueAsAnnotationValue());
    }
  }

  public ActionClickAttributevalueWrapper valueAsAttributeWrapper() {
    return new ActionClickAttributevalueWrapper();
  }

  /**
   * Raw value cast to String; a value of another type throws ClassCastException.
   */
  public String value() {
    return (String) valueAsAnnotationValue().getValue();
  }

  public AnnotationValue actionSideConditionAsAnnotationValue() {
    return AnnotationUtils.getAnnotationValueOfAttributeWithDefaults(this.annotationMirror, "actionSideCondition");
  }

  /**
   * Groups the three views of the side condition type with a compilerMessage aimed at that
   * attribute.
   */
  public class ActionClickAttributeactionSideConditionWrapper {

    /**
     * Delegates through ActionClickWrapper.this, so the inner and outer methods read the same
     * attribute value.
     */
    public TypeMirror actionSideConditionAsTypeMirror() {
      return ActionClickWrapper.this.actionSideConditionAsTypeMirror();
    }

    public TypeMirrorWrapper actionSideConditionAsTypeMirrorWrapper() {
      return ActionClickWrapper.this.actionSideConditionAsTypeMirrorWrapper();
    }

    public String actionSideConditionAsFqn() {
      return ActionClickWrapper.this.actionSideConditionAsFqn();
    }

    public CompileMessageWriter.CompileMessageWriterStart compilerMessage() {
      return CompileMessageWriter.at(annotatedElement, annotationMirror, actionSideConditionAsAnnotationValue());
    }
  }

  public ActionClickAttributeactionSideConditionWrapper actionSideConditionAsAttributeWrapper() {
    return new ActionClickAttributeactionSideConditionWrapper();
  }

  /**
   * During processing a Class-valued attribute holds a TypeMirror; reading it through the
   * annotation's own Class getter would throw MirroredTypeException, so the raw value is cast
   * instead.
   */
  public TypeMirror actionSideConditionAsTypeMirror() {
    return (TypeMirror) actionSideConditionAsAnnotationValue().getValue();
  }

  public TypeMirrorWrapper actionSideConditionAsTypeMirrorWrapper() {
    // Same cast as actionSideConditionAsTypeMirror, then wrapped for the TypeMirrorWrapper
    // helpers.
    return TypeMirrorWrapper.wrap((TypeMirror) actionSideConditionAsAnnotationValue().getValue());
  }

  /**
   * Turns the type mirror into its fully qualified name through TypeUtils.
   */
  public String actionSideConditionAsFqn() {
    return TypeUtils.TypeConversion.convertToFqn(actionSideConditionAsTypeMirror());
  }

  /**
   * True only when actionSideCondition is absent from the source, even if the default would match.
   */
  public boolean actionSideConditionIsDefaultValue() {
    return AnnotationUtils.getAnnotationValueOfAttribute(this.annotationMirror, "actionSideCondition") == null;
  }

  /**
   * Null-safe: a null element counts as not annotated.
   */
  public static boolean isAnnotated(Element element) {
    return element != null && element.getAnnotation(ActionClick.class) != null;
  }

  public CompileMessageWriter.CompileMessageWriterStart compilerMessage() {
    return CompileMessageWriter.at(this.annotatedElement, this.annotationMirror);
  }

  /**
   * Returns null instead of throwing when ActionClick is missing, so callers must check.
   */
  public static ActionClickWrapper wrap(Element element) {
    return isAnnotated(element) ? new ActionClickWrapper(element) : null;
  }

  public static ActionClickWrapper wrap(ElementWrapper element) {
    return wrap(element.unwrap());
  }

  /**
   * No element is kept, so compilerMessage calls from this wrapper pass a null element.
   */
  public static ActionClickWrapper wrap(AnnotationMirror annotationMirror) {
    return new ActionClickWrapper(null, annotationMirror);
  }

  public static ActionClickWrapper wrap(Element annotatedElement, AnnotationMirror annotationMirror) {
    return new ActionClickWrapper(annotatedElement, annotationMirror);
  }
}
