package io.welbetia.pogen4selenium.processor.common.actions;

import io.welbetia.pogen4selenium.api.ActionWrite;
import io.welbetia.pogen4selenium.processor.pageobject.ActionWriteWrapper;

import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;

/**
 * Writes the code of an {@code @ActionWrite} method.
 */
public class ActionWriteHandler extends BaseActionHandler {

    @Override
    public String getSupportedActionAnnotationClassFqn() {
        return ActionWrite.class.getCanonicalName();
    }

    @Override
    protected ActionTarget target(Element method) {
        ActionWriteWrapper action = ActionWriteWrapper.wrap(method);
        return new ActionTarget(action._annotationMirror(), action.by(), action.value(), action.actionSideConditionAsFqn());
    }

    /**
     * The text to write, the method's first argument, and true: the element is cleared first.
     */
    @Override
    protected String additionalConstructorArguments(ExecutableElement method) {
        return ", " + method.getParameters().get(0).getSimpleName() + ", true";
    }
}
