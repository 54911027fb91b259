/*
 * Names the keys of the app-wide preference store, which PreferenceManager fetches through the
 * Global qualifier. PreferenceMigration copies the global store into a provider store and then
 * strips ten of these keys back out of it, so the provider store does not keep copies of them.
 */
package coop.nisc.android.core.preference;

public final class GlobalPreferenceKeys {
    public static final String GLOBAL_APP_PREFERENCES = "nisc.mobile.android.prefs";

    public static final String CURRENT_CLOUD_ENVIRONMENT = "selectedDomain";
    public static final String CURRENT_SERVICE_PROVIDER_DOMAIN = "coopSubDomain";
    public static final String AVAILABLE_SERVICE_PROVIDER_DOMAINS = "availableServiceProviderDomains";
    public static final String COOP_DIRECTORY_DOMAIN = "coopDirectoryDomain";

    public static final String MIGRATED_SHARED_PREFERENCES = "migratedSharedPreferences";

    public static final String TRACKING_UUID = "trackingUuid";

    public static final String GLOBALLY_LOGGED_OUT = "globallyLoggedOut";

    public static final String NEGRIL = "negril";

    public static final String SMARTHUB_VERSION = "smarthubVersion";
    public static final String SMARTHUB_VERSION_NAME = "smarthubVersionName";

    public static final String CRASH_REPORTING_ENABLED = "crashReportingEnabled";

    public static final String BIOMETRIC_LOGIN = "biometric_login";

    public static final String AUTO_LOGOUT = "auto_logout";

    /**
     * Private so the class only holds constants and is never instantiated.
     */
    private GlobalPreferenceKeys() {}
}
