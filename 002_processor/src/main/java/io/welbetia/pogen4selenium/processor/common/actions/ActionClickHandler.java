/*
 * Handles @ActionClick: it reads the locator kind, expression and side condition from the
 * annotation, and BaseActionHandler writes the code that builds the action and runs it on the
 * element.
 */
package io.welbetia.pogen4selenium.processor.common.actions;

import io.welbetia.pogen4selenium.api.ActionClick;
import io.welbetia.pogen4selenium.processor.pageobject.ActionClickWrapper;

import javax.lang.model.element.Element;

/**
 * Writes the code of an {@code @ActionClick} method.
 */
public class ActionClickHandler extends BaseActionHandler {

    @Override
    public String getSupportedActionAnnotationClassFqn() {
        // BaseProcessor compares this name with each method's annotation names to pick the
        // handler.
        return ActionClick.class.getCanonicalName();
    }

    @Override
    protected ActionTarget target(Element method) {
        // The wrapper reads the annotation's values from the method as it is compiled.
        ActionClickWrapper action = ActionClickWrapper.wrap(method);
        return new ActionTarget(action._annotationMirror(), action.by(), action.value(), action.actionSideConditionAsFqn());
    }
}
