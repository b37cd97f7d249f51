/*
 * Handles @ActionMoveToAndClick in the same way as the click handler: it reads the locator kind,
 * expression and side condition from the annotation, and BaseActionHandler turns them into the
 * generated call.
 */
package io.welbetia.pogen4selenium.processor.common.actions;

import io.welbetia.pogen4selenium.api.ActionMoveToAndClick;
import io.welbetia.pogen4selenium.processor.pageobject.ActionMoveToAndClickWrapper;

import javax.lang.model.element.Element;

/**
 * Writes the code of an {@code @ActionMoveToAndClick} method.
 */
public class ActionMoveToAndClickHandler extends BaseActionHandler {

    @Override
    public String getSupportedActionAnnotationClassFqn() {
        // This is the name that BaseProcessor matches against a method's annotations when it
        // selects the handler.
        return ActionMoveToAndClick.class.getCanonicalName();
    }

    @Override
    protected ActionTarget target(Element method) {
        // The by, value and side condition for the target record come from the method's
        // @ActionMoveToAndClick annotation.
        ActionMoveToAndClickWrapper action = ActionMoveToAndClickWrapper.wrap(method);
        return new ActionTarget(action._annotationMirror(), action.by(), action.value(), action.actionSideConditionAsFqn());
    }
}
