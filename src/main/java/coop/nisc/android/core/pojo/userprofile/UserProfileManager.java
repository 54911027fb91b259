package coop.nisc.android.core.pojo.userprofile;

import android.content.SharedPreferences;

import coop.nisc.android.core.log.impl.Logger;
import coop.nisc.android.core.pojo.terms.TermsAndConditionsTypes;
import coop.nisc.android.core.preference.PreferenceManager;
import coop.nisc.android.core.server.consumer.Parser;
import coop.nisc.android.core.server.provider.TermsAndConditionsProvider;
import coop.nisc.android.core.server.provider.UserProfileProvider;
import coop.nisc.android.core.util.UtilString;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Holds the current user's profile and mirrors it to provider preferences under "userProfileJson",
 * with the save time under "userProfileJsonAge".
 */
public class UserProfileManager {

    private final UserProfileProvider userProfileProvider;
    private final Parser parser;
    private final TermsAndConditionsProvider termsAndConditionsProvider;
    private final PreferenceManager preferenceManager;

    private Profile userProfile;

    @Inject
    public UserProfileManager(PreferenceManager preferenceManager, UserProfileProvider userProfileProvider, Parser parser, TermsAndConditionsProvider termsAndConditionsProvider) {
        this.preferenceManager = preferenceManager;
        this.userProfileProvider = userProfileProvider;
        this.parser = parser;
        this.termsAndConditionsProvider = termsAndConditionsProvider;
    }

    /**
     * Returns the user profile, loading it from the stored JSON if it is not held yet.
     * May return null.
     */
    public Profile getUserProfile() throws Exception {
        // Only the first call with no profile held reads preferences. Any failure is logged and
        // swallowed, so the result can be null.
        if (userProfile == null) {
            try {
                String userProfileJson = preferenceManager.getProviderPreferences().getString("userProfileJson", null);
                userProfile = parser.parse(userProfileJson, Profile.class);
            } catch (Exception ex) {
                Logger.d(UserProfileManager.class, "An exception occurred while trying to retrieve the user profile.", ex);
            }
        }

        return userProfile;
    }

    /**
     * calling this method will effectively override the existing user profile cached data, replacing with the one fetched from remote repository
     */
    public void initUserProfile(String emailAddress) throws Exception {
        try {
            String userProfileJson = userProfileProvider.getUserProfileJson(emailAddress);
            // This assignment runs before the null check, so a null parse clears the held profile
            // and leaves the stored JSON unchanged. A provider exception leaves both as they were.
            userProfile = parser.parse(userProfileJson, Profile.class);

            if (userProfile != null) {
                preferenceManager.getProviderPreferences().edit()
                        .putString("userProfileJson", userProfileJson)
                        .putLong("userProfileJsonAge", System.currentTimeMillis())
                        .apply();
            }
        } catch (Exception ex) {
            Logger.d(UserProfileManager.class, "An exception occurred while trying to initialize the user profile.", ex);
        }
    }

    /**
     * Call this method to update terms and conditions acceptance
     *
     * @param emailAddress  email address of the user accepting the terms
     * @param acceptedTerms accepted terms value object that's going to be "pushed" to back-end
     * @return a Profile object with updated accepted terms and conditions list, null otherwise
     */
    public Profile acceptTermsAndConditions(String emailAddress, ProfileTermsAndConditionsAcceptance acceptedTerms) {
        // Only the held profile is used. The stored JSON is not loaded here, so call
        // getUserProfile or initUserProfile first.
        if (userProfile == null)
            return null;
        try {
            SharedPreferences providerPreferences = preferenceManager.getProviderPreferences();
            // An empty email on the held profile means the user has no profile yet, so one is
            // created with this first acceptance.
            if (UtilString.isNullOrEmpty(userProfile.getEmailAddress())) {
                // register new user, register accepted terms and conditions
                Profile profileToCreate = new Profile();
                List<ProfileTermsAndConditionsAcceptance> acceptedTermsList = new ArrayList<>();
                acceptedTermsList.add(acceptedTerms);

                List<TermsAndConditionsTypes> termTypesRequiringApproval = new ArrayList<>(userProfile.getTermTypesRequiringApproval());
                // This works on a copy of the held profile's list. If the list is null, the copy
                // throws, and the catch makes the method return null.
                termTypesRequiringApproval.remove(acceptedTerms.getTermType());

                profileToCreate.setEmailAddress(emailAddress);
                profileToCreate.setAcceptedTerms(acceptedTermsList);
                profileToCreate.setDomain(userProfile.getDomain());
                profileToCreate.setRegisteredOn(userProfile.getRegisteredOn());
                profileToCreate.setPaperBillsActionRequired(userProfile.isPaperBillsActionRequired());
                String userProfileJson = userProfileProvider.createUserProfile(profileToCreate);
                userProfile = parser.parse(userProfileJson, Profile.class);
                if (userProfile != null) {
                    // The pending list, minus the accepted type, is carried over to the newly
                    // parsed profile.
                    userProfile.setTermTypesRequiringApproval(termTypesRequiringApproval);
                    providerPreferences.edit()
                            .putString("userProfileJson", userProfileJson)
                            .putLong("userProfileJsonAge", System.currentTimeMillis())
                            .apply();
                }
                return userProfile;
            } else {
                // send back request to accept terms and conditions, then reload the profile
                if (termsAndConditionsProvider.acceptTermsAndConditions(emailAddress, acceptedTerms)) {
                    // The age is dropped first, so if the reload below fails, the old JSON stays
                    // stored without an age.
                    providerPreferences.edit()
                            .remove("userProfileJsonAge")
                            .apply();
                    userProfile = null;
                    initUserProfile(emailAddress);
                    // initUserProfile swallows its own errors, so this is null rather than the
                    // reloaded profile when the reload fails.
                    return userProfile;
                }
            }
        } catch (Exception ex) {
            Logger.e(UserProfileManager.class, "An error occurred while accepting terms and conditions.", ex);
        }

        // Also reached when the provider reports the acceptance as not accepted. The held profile
        // is then left unchanged.
        return null;
    }
}
