/*
 * Replacement of the annotation processing toolkit that the processor calls: only the called members, written on
 * javax.lang.model.
 */
package io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools;

import javax.lang.model.element.TypeElement;
import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.TypeMirror;

/**
 * Type helpers.
 */
public final class TypeUtils {

    private TypeUtils() {
    }

    public static final class TypeConversion {

        private TypeConversion() {
        }

        /**
         * The fully qualified name of a declared type, without type arguments; other types as javac writes them.
         */
        public static String convertToFqn(TypeMirror typeMirror) {
            return typeMirror instanceof DeclaredType declaredType
                    ? ((TypeElement) declaredType.asElement()).getQualifiedName().toString()
                    : typeMirror.toString();
        }
    }
}
