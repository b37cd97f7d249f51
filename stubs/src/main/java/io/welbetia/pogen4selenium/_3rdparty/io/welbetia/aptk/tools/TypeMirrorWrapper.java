/*
 * Replacement of the annotation processing toolkit that the processor calls: only the called members, written on
 * javax.lang.model.
 */
package io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools;

import javax.lang.model.type.TypeMirror;

/**
 * Wraps a type mirror.
 */
public final class TypeMirrorWrapper {

    private final TypeMirror typeMirror;

    private TypeMirrorWrapper(TypeMirror typeMirror) {
        this.typeMirror = typeMirror;
    }

    public static TypeMirrorWrapper wrap(TypeMirror typeMirror) {
        return new TypeMirrorWrapper(typeMirror);
    }
}
