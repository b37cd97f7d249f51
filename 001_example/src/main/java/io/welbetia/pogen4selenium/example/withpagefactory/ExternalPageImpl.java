package io.welbetia.pogen4selenium.example.withpagefactory;

import io.welbetia.pogen4selenium.runtime.PageObjectParentImpl;

import org.openqa.selenium.WebDriver;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of {@link ExternalPage}.
 */
public class ExternalPageImpl extends PageObjectParentImpl<ExternalPage> implements ExternalPage{
    private static final Logger LOGGER = LoggerFactory.getLogger(ExternalPage.class);
    /**
     * Creates a new instance of the type ExternalPageImpl.
     * @param driver the webdriver.
     */
    public ExternalPageImpl(WebDriver driver) {
        super(driver);
    }


    /**
     * No element is waited for or checked, so verify accepts whatever page the driver shows after
     * a link is followed.
     */
    @Override
    public ExternalPage verify() {
        return this;
    }


}
