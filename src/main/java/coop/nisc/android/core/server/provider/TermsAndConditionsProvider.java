package coop.nisc.android.core.server.provider;

import coop.nisc.android.core.pojo.terms.TermsAndConditionsSettings;
import coop.nisc.android.core.pojo.terms.TermsAndConditionsTypes;
import coop.nisc.android.core.pojo.userprofile.ProfileTermsAndConditionsAcceptance;
import coop.nisc.android.core.server.response.DataProviderException;

/**
 * Server calls on the co-op's terms and conditions.
 */
public interface TermsAndConditionsProvider {

    /**
     * The current version of the terms of the given type.
     */
    TermsAndConditionsSettings getTermsAndConditions(TermsAndConditionsTypes type) throws DataProviderException;

    /**
     * Records the member's acceptance; true when the server took it.
     */
    boolean acceptTermsAndConditions(String emailAddress, ProfileTermsAndConditionsAcceptance acceptance) throws DataProviderException;
}
