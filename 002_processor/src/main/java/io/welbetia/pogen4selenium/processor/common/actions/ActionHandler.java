/*
 * Declares how a handler, keyed by its action annotation's fully qualified class name, produces
 * code and the imports it needs for a page object element.
 */
package io.welbetia.pogen4selenium.processor.common.actions;

import java.util.Set;

import javax.lang.model.element.Element;

public interface ActionHandler {

    public String getSupportedActionAnnotationClassFqn();

    public String generateCode(Element pageObjectElement);

    public Set<String> getImports(Element pageObjectElement);

}
