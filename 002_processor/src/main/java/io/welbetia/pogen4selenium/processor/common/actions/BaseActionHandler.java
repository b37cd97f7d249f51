package io.welbetia.pogen4selenium.processor.common.actions;

import io.welbetia.pogen4selenium.api._By;
import io.welbetia.pogen4selenium.processor.common.GeneratedCode;
import io.welbetia.pogen4selenium.processor.pageobject.ActionWrapper;

import java.util.Set;
import java.util.TreeSet;

import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;

/**
 * Writes the code that carries an action out: its implementation, named by the action annotation's {@code @Action},
 * is built with the driver, the search context and the side condition, then acts on the page object element or on
 * the element that the locator finds.
 */
public abstract class BaseActionHandler implements ActionHandler {

    /**
     * What an action annotation on a method says.
     */
    protected record ActionTarget(AnnotationMirror annotationMirror, _By by, String value, String actionSideConditionFqn) {
    }

    protected abstract ActionTarget target(Element method);

    /**
     * The arguments that the implementation's constructor takes after the side condition, each after a comma.
     */
    protected String additionalConstructorArguments(ExecutableElement method) {
        return "";
    }

    @Override
    public String generateCode(Element pageObjectElement) {
        ActionTarget target = target(pageObjectElement);
        String element = target.by() == _By.ELEMENT ? target.value() : GeneratedCode.by(target.by(), GeneratedCode.literal(target.value()));
        return "new " + simpleName(implementationFqn(target)) + "(getDriver(), getSearchContext(), new " + simpleName(target.actionSideConditionFqn()) + "()"
                + additionalConstructorArguments((ExecutableElement) pageObjectElement) + ").executeAction(" + element + ");";
    }

    @Override
    public Set<String> getImports(Element pageObjectElement) {
        ActionTarget target = target(pageObjectElement);
        Set<String> imports = new TreeSet<>(Set.of(implementationFqn(target), target.actionSideConditionFqn()));
        if (target.by() != _By.ELEMENT) {
            imports.add("org.openqa.selenium.By");
        }
        return imports;
    }

    private static String implementationFqn(ActionTarget target) {
        return ActionWrapper.wrap(target.annotationMirror().getAnnotationType().asElement()).valueAsFqn();
    }

    private static String simpleName(String fqn) {
        return fqn.substring(fqn.lastIndexOf('.') + 1);
    }
}
