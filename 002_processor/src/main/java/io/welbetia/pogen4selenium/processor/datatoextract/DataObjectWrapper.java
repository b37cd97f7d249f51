/*
 * Gives typed access to a DataObject annotation on a program element, holding the element and its
 * annotation mirror together. Instances come only from the static wrap factories, because both
 * constructors are private. wrap(Element) returns null when the element lacks the annotation, so
 * callers must check for null. The list of extracted values is built by DataObjectWrapperExtension
 * from this wrapper.
 */
package io.welbetia.pogen4selenium.processor.datatoextract;

import io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.AnnotationUtils;
import io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.wrapper.CompileMessageWriter;
import io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.wrapper.ElementWrapper;
import io.welbetia.pogen4selenium.api.DataObject;

import java.util.List;

import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.Element;

public class DataObjectWrapper {


  private final Element annotatedElement;

  /**
   * Looked up from the element by the one-argument constructor, or supplied directly by the
   * two-argument factories.
   */
  private final AnnotationMirror annotationMirror;

  private DataObjectWrapper(Element annotatedElement) {
    this.annotatedElement = annotatedElement;
    this.annotationMirror = AnnotationUtils.getAnnotationMirror(annotatedElement, DataObject.class);
  }

  private DataObjectWrapper(Element annotatedElement, AnnotationMirror annotationMirror) {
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
   * Delegates to the extension class, which receives the whole wrapper and so can read both the
   * element and the mirror.
   */
  public List<ExtractDataValueWrapper> value() {
    return DataObjectWrapperExtension.value(this);
  }

  /**
   * Null-safe: a null element counts as not annotated instead of throwing.
   */
  public static boolean isAnnotated(Element element) {
    return element != null && element.getAnnotation(DataObject.class) != null;
  }

  public CompileMessageWriter.CompileMessageWriterStart compilerMessage() {
    return CompileMessageWriter.at(this.annotatedElement, this.annotationMirror);
  }

  public static DataObjectWrapper wrap(Element element) {
    return isAnnotated(element) ? new DataObjectWrapper(element) : null;
  }

  public static DataObjectWrapper wrap(ElementWrapper element) {
    return wrap(element.unwrap());
  }

  /**
   * Leaves the annotated element null, so only the mirror carries data; compilerMessage then gets
   * a null element.
   */
  public static DataObjectWrapper wrap(AnnotationMirror annotationMirror) {
    return new DataObjectWrapper(null, annotationMirror);
  }

  public static DataObjectWrapper wrap(Element annotatedElement, AnnotationMirror annotationMirror) {
    return new DataObjectWrapper(annotatedElement, annotationMirror);
  }
}
