/*
 * Fetches the contact-us options for a set of account entries by passing them straight to the
 * injected provider.
 */
package coop.nisc.android.core.model;

import coop.nisc.android.core.pojo.contactus.ContactUsCab;
import coop.nisc.android.core.pojo.contactus.CoopContactUsOptions;
import coop.nisc.android.core.server.provider.ContactUsOptionsProvider;

import java.util.List;

import javax.inject.Inject;

/**
 * The contact-us and service-status options the co-op offers the member's accounts.
 */
public class ContactUsOptionsModel {
    private final ContactUsOptionsProvider provider;

    @Inject
    public ContactUsOptionsModel(ContactUsOptionsProvider provider) {
        this.provider = provider;
    }

    /**
     * No caching or filtering is done here; whatever the provider throws reaches the caller
     * unchanged.
     */
    public CoopContactUsOptions getAllCoopContactUsOptions(List<ContactUsCab> cabs) throws Exception {
        return provider.getCoopContactUsOptions(cabs);
    }
}
