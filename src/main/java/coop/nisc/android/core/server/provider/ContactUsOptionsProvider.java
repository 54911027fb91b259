package coop.nisc.android.core.server.provider;

import coop.nisc.android.core.pojo.contactus.ContactUsCab;
import coop.nisc.android.core.pojo.contactus.CoopContactUsOptions;
import coop.nisc.android.core.server.response.DataProviderException;

import java.util.List;

/**
 * Server calls on the contact-us options the co-op offers a member's accounts.
 */
public interface ContactUsOptionsProvider {
    CoopContactUsOptions getCoopContactUsOptions(List<ContactUsCab> cabs) throws DataProviderException;
}
