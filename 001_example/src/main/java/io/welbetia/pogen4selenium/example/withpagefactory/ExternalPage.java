package io.welbetia.pogen4selenium.example.withpagefactory;

import io.welbetia.pogen4selenium.api.PageObject;
import io.welbetia.pogen4selenium.api.PageObjectParent;

/**
 * A page object interface to test external links.&lt;/br>
 */
@PageObject
public interface ExternalPage extends PageObjectParent<ExternalPage> {
    
}
