/*
 * Moves settings into a provider store in four steps. First it copies every value from the global
 * store, then from the default store, into the provider store. It then removes provider-specific
 * keys from the global store and removes the app-wide keys back out of the provider store, and
 * finally clears the default store. Because the default store is copied second, a key present in
 * both sources ends up with the default store's value. The global removals are staged on one
 * editor and written together, while the provider store is written once per addAll call and again
 * after the removals.
 */
package coop.nisc.android.core.preference;

import android.content.Context;
import android.content.SharedPreferences;

import coop.nisc.android.core.R;

import java.util.Map;
import java.util.Set;

/**
 * Static helpers only; the private constructor blocks instantiation.
 */
public final class PreferenceMigration {
    private PreferenceMigration() {}

    /**
     * Writes to three stores and returns nothing; the settings-screen keys are resolved through
     * context.getString, so context must reach this module's string resources.
     */
    public static void migrate(
            Context context,
            SharedPreferences global,
            SharedPreferences provider,
            SharedPreferences def
    ) {
        // Nothing staged on this editor reaches the global store until the apply after all
        // removals, and the copy into the provider store reads global through getAll before any of
        // them.
        SharedPreferences.Editor globalEditor = global.edit();
        SharedPreferences.Editor providerEditor = provider.edit();

        // Move global preferences and the remaining values from default preferences
        // to the provider preferences. The default preferences are cleared afterwards.
        addAll(global, providerEditor);
        // Copied after the global store so its values win on shared keys: if both hold "email",
        // the provider store keeps the default store's "email".
        addAll(def, providerEditor);

        // Account
        globalEditor
                .remove(ProviderPreferenceKeys.EMAIL_KEY)
                .remove(ProviderPreferenceKeys.USER_KEY)
                .remove(ProviderPreferenceKeys.PASSWORD_KEY)
                .remove(ProviderPreferenceKeys.PASSWORD_SALT_KEY);

        // General provider preferences
        // Note: last used email is also in global.
        globalEditor
                .remove(ProviderPreferenceKeys.LAST_USED_EMAIL_KEY)
                .remove(ProviderPreferenceKeys.COOP_NAME_KEY)
                .remove(ProviderPreferenceKeys.COOP_EMAIL_KEY)
                .remove(ProviderPreferenceKeys.COOP_PHONE_NUMBER_KEY)
                .remove(ProviderPreferenceKeys.AUTH_SOURCE_KEY)
                .remove(ProviderPreferenceKeys.COMPANY_ID_KEY)
                .remove(ProviderPreferenceKeys.GATEWAY_COMPANY_ID_KEY)
                .remove(ProviderPreferenceKeys.GATEWAY_URL_KEY)
                .remove(ProviderPreferenceKeys.COOP_IMAGE_RESOURCE_KEY)
                .remove(ProviderPreferenceKeys.USER_HAS_MULTIPLE_ACCOUNTS_KEY)
                .remove(ProviderPreferenceKeys.RSS_FEED_DELIMITER)
                .remove(ProviderPreferenceKeys.RSS_FEED_TYPE_DELIMITER)
                .remove(ProviderPreferenceKeys.DEFAULT_RSS_FEED_TYPE_KEY);

        // Service Location Preferences
        // Note: timestamp of last notification check is also in global.
        globalEditor
                .remove(ProviderPreferenceKeys.CONTACT_TRACKING_JSON)
                .remove(ProviderPreferenceKeys.CONTACT_TRACKING_JSON_AGE)
                .remove(ProviderPreferenceKeys.COOP_CONFIG_JSON)
                .remove(ProviderPreferenceKeys.COOP_CONFIG_JSON_AGE)
                .remove(ProviderPreferenceKeys.SUBSCRIBER_REPORT_CDS_JSON)
                .remove(ProviderPreferenceKeys.SUBSCRIBER_REPORT_CDS_JSON_AGE)
                .remove(ProviderPreferenceKeys.NO_SERVICE_LOCATIONS)
                .remove(ProviderPreferenceKeys.TIMESTAMP_OF_LAST_NOTIFICATION_CHECK);

        // User Preferences
        globalEditor
                .remove(ProviderPreferenceKeys.USER_PROFILE_JSON)
                .remove(ProviderPreferenceKeys.USER_PROFILE_JSON_AGE);

        // Service Location Included Package override preference
        globalEditor.remove("showWeather");

        // User Permissions
        globalEditor.remove("userPermissions");

        // Show Usage override preference
        globalEditor.remove("showUsage");

        // Show Demand override preference
        globalEditor.remove("showDemand");

        // Blocked Notifications
        globalEditor.remove("blockedNotifications");

        // Should Logout preference
        globalEditor.remove("shouldLogout");

        // Coop Detail Preference
        globalEditor.remove("coopDetail");

        // Server Time Zone Preference
        globalEditor.remove("serverTimeZone");

        // Application Preferences
        globalEditor
                .remove(ProviderPreferenceKeys.SHOW_COST)
                .remove(ProviderPreferenceKeys.SHOW_OFFICES_ON_MAP)
                .remove(ProviderPreferenceKeys.SHOW_DROPBOXES_ON_MAP)
                .remove(ProviderPreferenceKeys.SHOW_MY_LOCATION_ON_MAP)
                .remove(ProviderPreferenceKeys.PAPERLESS_BILLING_PROMPTED_USERS)
                .remove(ProviderPreferenceKeys.PAPERLESS_BILLING_PROMPTED_IN_CURRENT_SESSION)
                .remove(ProviderPreferenceKeys.SELECTED_USAGE_METER_HASH_STRING)
                .remove(ProviderPreferenceKeys.COOP_HOSTNAME)
                .remove(ProviderPreferenceKeys.USAGE_FETCH_AGE)
                .remove(ProviderPreferenceKeys.SENT_PUSH_TOKEN_TO_CLOUD_PORTAL);

        // Settings
        // Account
        globalEditor
                .remove(context.getString(R.string.pref_key_group_account))
                .remove(context.getString(R.string.pref_key_service_provider))
                .remove(context.getString(R.string.pref_key_email))
                .remove(context.getString(R.string.pref_key_identity))
                .remove(context.getString(R.string.pref_key_password))
                .remove(context.getString(R.string.pref_key_manage_payment_methods))
                .remove(context.getString(R.string.pref_key_select_service_provider))
                .remove(context.getString(R.string.pref_key_security));
        // Other
        globalEditor
                .remove(context.getString(R.string.pref_key_group_other))
                .remove(context.getString(R.string.pref_key_about_member))
                .remove(context.getString(R.string.pref_key_about_nisc))
                .remove(context.getString(R.string.pref_key_acknowledgements))
                .remove(context.getString(R.string.pref_key_clear_cache))
                .remove(context.getString(R.string.pref_key_version));

        // Remove migrated global preferences from ProviderPreferences.
        providerEditor
                // General application keys
                .remove(GlobalPreferenceKeys.CURRENT_SERVICE_PROVIDER_DOMAIN)
                .remove(GlobalPreferenceKeys.AVAILABLE_SERVICE_PROVIDER_DOMAINS)
                .remove(GlobalPreferenceKeys.CURRENT_CLOUD_ENVIRONMENT)
                // Preference migration key
                .remove(GlobalPreferenceKeys.MIGRATED_SHARED_PREFERENCES)
                // Application Keys
                .remove(GlobalPreferenceKeys.GLOBAL_APP_PREFERENCES)
                .remove(GlobalPreferenceKeys.SMARTHUB_VERSION)
                .remove(GlobalPreferenceKeys.SMARTHUB_VERSION_NAME)
                .remove(GlobalPreferenceKeys.CRASH_REPORTING_ENABLED)
                .remove(GlobalPreferenceKeys.BIOMETRIC_LOGIN)
                .remove(GlobalPreferenceKeys.AUTO_LOGOUT);

        // Apply the changes.
        globalEditor.apply();
        // Both writes are asynchronous applies; afterwards the global store has lost its provider
        // keys and the provider store has lost the ten app-wide keys it just received.
        providerEditor.apply();

        // Cleared through a fresh editor only after addAll has applied the default values into the
        // provider store, so nothing is lost; clearing first would leave nothing to copy.
        def.edit().clear().apply();
    }

    /**
     * Copies each entry of src into dst by its runtime type and applies dst immediately, so the
     * caller's editor has already written these values when addAll returns.
     */
    private static void addAll(
            SharedPreferences src,
            SharedPreferences.Editor dst
    ) {
        // Copy all of the values into the given editor.
        Map<String, ?> values = src.getAll();
        // getAll gives a snapshot of src; an empty store copies nothing, and an entry whose value
        // matches none of the checks, such as null, is skipped.
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            Object value = entry.getValue();
            String key = entry.getKey();

            if (value instanceof String) {
                dst.putString(key, (String) value);
            } else if (value instanceof Set) {
                // SharedPreferences stores only string sets, so any Set here holds Strings and the
                // unchecked cast holds.
                dst.putStringSet(key, (Set<String>) value);
            } else if (value instanceof Integer) {
                // Each numeric type keeps its own putter, so an Integer stays an int and is not
                // widened to long, which keeps getInt working on the copy.
                dst.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                dst.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                dst.putFloat(key, (Float) value);
            } else if (value instanceof Boolean) {
                dst.putBoolean(key, (Boolean) value);
            }
        }

        // Applying here writes the copied values before migrate stages its removals on the same
        // editor; those removals land in a later apply.
        dst.apply();
    }
}
