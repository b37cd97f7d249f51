/*
 * Replacement of the annotation processing toolkit that the processor calls: only the called members, written on
 * javax.lang.model.
 */
package io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.wrapper;

import javax.lang.model.element.Element;

/**
 * Wraps an element.
 */
public final class ElementWrapper {

    private final Element element;

    private ElementWrapper(Element element) {
        this.element = element;
    }

    public static ElementWrapper wrap(Element element) {
        return new ElementWrapper(element);
    }

    public Element unwrap() {
        return element;
    }
}
