package io.welbetia.pogen4selenium.processor.datatoextract;

import java.util.List;
import java.util.Objects;

import javax.lang.model.util.ElementFilter;

/**
 * The rules behind {@link DataObjectWrapper}'s derived values.
 */
public final class DataObjectWrapperExtension {

    private DataObjectWrapperExtension() {
    }

    /**
     * The data object's values: its methods annotated with {@code @ExtractDataValue}, in the order declared.
     */
    public static List<ExtractDataValueWrapper> value(DataObjectWrapper dataObject) {
        return ElementFilter.methodsIn(dataObject._annotatedElement().getEnclosedElements()).stream().map(ExtractDataValueWrapper::wrap)
                .filter(Objects::nonNull).toList();
    }
}
