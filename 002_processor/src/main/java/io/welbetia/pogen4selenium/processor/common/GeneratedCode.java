package io.welbetia.pogen4selenium.processor.common;

import io.welbetia.pogen4selenium.api._By;

import java.util.Set;
import java.util.stream.Collectors;

import javax.lang.model.element.TypeElement;
import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.TypeMirror;

/**
 * Pieces of the code that the processors write.
 */
public final class GeneratedCode {

    private GeneratedCode() {
    }

    /**
     * The string as a Java string literal.
     */
    public static String literal(String value) {
        return '"' + value.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    /**
     * The Selenium locator of the given kind over the given expression, such as By.xpath("//a").
     */
    public static String by(_By by, String expression) {
        return switch (by) {
            case ID -> "By.id(" + expression + ")";
            case CSS -> "By.cssSelector(" + expression + ")";
            default -> "By.xpath(" + expression + ")";
        };
    }

    /**
     * A camel case name as a constant name: inputField gives INPUT_FIELD.
     */
    public static String constantName(String camelCaseName) {
        return camelCaseName.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toUpperCase();
    }

    /**
     * The locator constant's name: the name as a constant name, then _LOCATION_ and the locator kind.
     */
    public static String locatorConstantName(String name, _By by) {
        return constantName(name) + "_LOCATION_" + by.name();
    }

    /**
     * The type as the generated code writes it, adding the imports of the declared types outside java.lang and the
     * given package.
     */
    public static String typeName(TypeMirror type, String packageName, Set<String> imports) {
        if (!(type instanceof DeclaredType declaredType)) {
            return type.toString();
        }
        TypeElement element = (TypeElement) declaredType.asElement();
        String qualifiedName = element.getQualifiedName().toString();
        String elementPackage = qualifiedName.substring(0, Math.max(qualifiedName.lastIndexOf('.'), 0));
        if (!elementPackage.equals("java.lang") && !elementPackage.equals(packageName)) {
            imports.add(qualifiedName);
        }
        String typeArguments = declaredType.getTypeArguments().stream().map(argument -> typeName(argument, packageName, imports))
                .collect(Collectors.joining(", "));
        return element.getSimpleName() + (typeArguments.isEmpty() ? "" : "<" + typeArguments + ">");
    }
}
