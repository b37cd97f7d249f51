/*
 * Replacement of the annotation processing toolkit that the processor calls: only the called members, written on
 * javax.lang.model.
 */
package io.welbetia.pogen4selenium._3rdparty.io.welbetia.aptk.tools.corematcher;

/**
 * A compiler message: its code and its template with ${n} placeholders.
 */
public interface ValidationMessage {

    String getCode();

    String getMessage();
}
