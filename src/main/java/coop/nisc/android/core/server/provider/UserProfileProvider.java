package coop.nisc.android.core.server.provider;

import coop.nisc.android.core.pojo.userprofile.Profile;
import coop.nisc.android.core.server.response.DataProviderException;

/**
 * Server calls on the member's user profile.
 */
public interface UserProfileProvider {

    /**
     * The profile as the server writes it, in JSON.
     */
    String getUserProfileJson(String emailAddress) throws DataProviderException;

    /**
     * Creates the profile and returns it as the server writes it, in JSON.
     */
    String createUserProfile(Profile profile) throws DataProviderException;

    /**
     * Turns the member's paper bills on or off on every account.
     */
    void setPaperBillChoice(String emailAddress, boolean paperBills) throws DataProviderException;

    /**
     * Records that the member has just seen the co-op's custom prompt.
     */
    void postCustomPromptSeen(String emailAddress) throws DataProviderException;
}
