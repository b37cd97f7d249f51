/*
 * Reads the attributes of an ExtractDataValue annotation (by, value, kind and name) from its
 * annotation mirror. Each attribute has three views: the raw AnnotationValue from the lookup that
 * includes declared defaults, a typed getter built on it, and a small inner wrapper whose
 * compilerMessage points at that attribute's value. The IsDefaultValue checks use the lookup
 * without defaults, so they report whether the attribute was written in the source. The locator
 * constant name and method name are derived by ExtractDataValueWrapperExtension from this wrapper.
 */
package io.welbetia.pogen4selenium.processor.datatoextract;

import io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.AnnotationUtils;
import io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.wrapper.CompileMessageWriter;
import io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.wrapper.ElementWrapper;
import io.welbetia.pogen4selenium.api.ExtractDataValue;
import io.welbetia.pogen4selenium.api._By;

import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.AnnotationValue;
import javax.lang.model.element.Element;
import javax.lang.model.element.VariableElement;

public class ExtractDataValueWrapper {


  private final Element annotatedElement;

  /**
   * Found on the element by the one-argument constructor, or passed in by the two-argument
   * factories.
   */
  private final AnnotationMirror annotationMirror;

  private ExtractDataValueWrapper(Element annotatedElement) {
    this.annotatedElement = annotatedElement;
    this.annotationMirror = AnnotationUtils.getAnnotationMirror(annotatedElement, ExtractDataValue.class);
  }

  private ExtractDataValueWrapper(Element annotatedElement, AnnotationMirror annotationMirror) {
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
   * Uses the lookup with defaults, unlike byIsDefaultValue, so by() still has a value to read when
   * the source omits by.
   */
  public AnnotationValue byAsAnnotationValue() {
    return AnnotationUtils.getAnnotationValueOfAttributeWithDefaults(this.annotationMirror, "by");
  }

  /**
   * Non-static inner class: it reads the enclosing wrapper's element and mirror, so it is created
   * through byAsAttributeWrapper.
   */
  public class ExtractDataValueAttributebyWrapper {

    public _By getValue() {
      return by();
    }

    public CompileMessageWriter.CompileMessageWriterStart compilerMessage() {
      return CompileMessageWriter.at(annotatedElement, annotationMirror, byAsAnnotationValue());
    }
  }

  public ExtractDataValueAttributebyWrapper byAsAttributeWrapper() {
    return new ExtractDataValueAttributebyWrapper();
  }

  public _By by() {
    // An enum constant in an annotation value is a VariableElement; its simple name is mapped with
    // _By.valueOf, which throws IllegalArgumentException if no _By constant has that name.
    final VariableElement enumValue = (VariableElement) byAsAnnotationValue().getValue();
    return _By.valueOf(enumValue.getSimpleName().toString());
  }

  /**
   * Writing the default value explicitly still returns false here, since only the presence of an
   * explicit by is tested.
   */
  public boolean byIsDefaultValue() {
    return AnnotationUtils.getAnnotationValueOfAttribute(this.annotationMirror, "by") == null;
  }

  public AnnotationValue valueAsAnnotationValue() {
    return AnnotationUtils.getAnnotationValueOfAttributeWithDefaults(this.annotationMirror, "value");
  }

  public class ExtractDataValueAttributevalueWrapper {

    public String getValue() {
      return value();
    }

    public CompileMessageWriter.CompileMessageWriterStart compilerMessage() {
      return CompileMessageWriter.at(annotatedElement, annotationMirror, valueAsAnnotationValue());
    }
  }

  public ExtractDataValueAttributevalueWrapper valueAsAttributeWrapper() {
    return new ExtractDataValueAttributevalueWrapper();
  }

  /**
   * The value attribute is read as a String; the cast fails with ClassCastException if the raw
   * value is of another type.
   */
  public String value() {
    return (String) valueAsAnnotationValue().getValue();
  }

  public AnnotationValue kindAsAnnotationValue() {
    return AnnotationUtils.getAnnotationValueOfAttributeWithDefaults(this.annotationMirror, "kind");
  }

  public class ExtractDataValueAttributekindWrapper {

    public ExtractDataValue.Kind getValue() {
      return kind();
    }

    public CompileMessageWriter.CompileMessageWriterStart compilerMessage() {
      return CompileMessageWriter.at(annotatedElement, annotationMirror, kindAsAnnotationValue());
    }
  }

  public ExtractDataValueAttributekindWrapper kindAsAttributeWrapper() {
    return new ExtractDataValueAttributekindWrapper();
  }

  /**
   * Same name-based enum mapping as by(), against ExtractDataValue.Kind.
   */
  public ExtractDataValue.Kind kind() {
    final VariableElement enumValue = (VariableElement) kindAsAnnotationValue().getValue();
    return ExtractDataValue.Kind.valueOf(enumValue.getSimpleName().toString());
  }

  /**
   * True only when kind is absent from the source, whatever the default is.
   */
  public boolean kindIsDefaultValue() {
    return AnnotationUtils.getAnnotationValueOfAttribute(this.annotationMirror, "kind") == null;
  }

  public AnnotationValue nameAsAnnotationValue() {
    return AnnotationUtils.getAnnotationValueOfAttributeWithDefaults(this.annotationMirror, "name");
  }

  public class ExtractDataValueAttributenameWrapper {

    public String getValue() {
      return name();
    }

    public CompileMessageWriter.CompileMessageWriterStart compilerMessage() {
      return CompileMessageWriter.at(annotatedElement, annotationMirror, nameAsAnnotationValue());
    }
  }

  public ExtractDataValueAttributenameWrapper nameAsAttributeWrapper() {
    return new ExtractDataValueAttributenameWrapper();
  }

  /**
   * Read through the lookup with defaults, so an omitted name yields the annotation's declared
   * default.
   */
  public String name() {
    return (String) nameAsAnnotationValue().getValue();
  }

  public boolean nameIsDefaultValue() {
    return AnnotationUtils.getAnnotationValueOfAttribute(this.annotationMirror, "name") == null;
  }

  /**
   * Delegates to the extension class, which gets this wrapper and so can combine any of the
   * attributes above.
   */
  public String locatorConstantName() {
    return ExtractDataValueWrapperExtension.locatorConstantName(this);
  }

  public String methodName() {
    return ExtractDataValueWrapperExtension.methodName(this);
  }

  /**
   * Null-safe: a null element counts as not annotated.
   */
  public static boolean isAnnotated(Element element) {
    return element != null && element.getAnnotation(ExtractDataValue.class) != null;
  }

  public CompileMessageWriter.CompileMessageWriterStart compilerMessage() {
    return CompileMessageWriter.at(this.annotatedElement, this.annotationMirror);
  }

  /**
   * Returns null rather than throwing for an element without ExtractDataValue.
   */
  public static ExtractDataValueWrapper wrap(Element element) {
    return isAnnotated(element) ? new ExtractDataValueWrapper(element) : null;
  }

  public static ExtractDataValueWrapper wrap(ElementWrapper element) {
    return wrap(element.unwrap());
  }

  /**
   * Wraps a mirror without its element; compilerMessage calls then pass a null element.
   */
  public static ExtractDataValueWrapper wrap(AnnotationMirror annotationMirror) {
    return new ExtractDataValueWrapper(null, annotationMirror);
  }

  public static ExtractDataValueWrapper wrap(Element annotatedElement, AnnotationMirror annotationMirror) {
    return new ExtractDataValueWrapper(annotatedElement, annotationMirror);
  }
}
