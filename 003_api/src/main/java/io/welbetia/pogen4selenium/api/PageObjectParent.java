package io.welbetia.pogen4selenium.api;

import java.time.Duration;

/**
 * The parent of every page object interface.
 *
 * @param <T> the page object interface itself
 */
public interface PageObjectParent<T extends PageObjectParent<T>> {

    /**
     * Checks that the driver shows this page, waiting for its elements.
     */
    T verify();

    T pause(Duration duration);
}
