/*
 * Stores, reads and clears the account ID, service location and industry chosen for usage views,
 * all in the provider preferences of the given PreferenceManager under keys taken from string
 * resources. saveAccount calls the three private save helpers in turn, and each commits its own
 * edit, so the three values are three separate writes. Each getter returns an empty string when
 * its key is absent. wipeAccount drops all three keys in a single edit.
 */
package coop.nisc.android.core.preference

import android.content.Context
import coop.nisc.android.core.R

class SelectedAccountUsagePreferences {
    companion object {
        /**
         * If a later helper's commit fails, the earlier values stay written, because each helper
         * commits on its own and its boolean result is ignored.
         */
        fun saveAccount(context: Context, preferenceManageer: PreferenceManager, accountID: String, serviceLocation: String, industry: String) {
            saveAccountID(context, preferenceManageer, accountID)
            saveServiceLocation(context, preferenceManageer, serviceLocation)
            saveIndustry(context, preferenceManageer, industry)
        }

        fun wipeAccount(context: Context, preferenceManageer: PreferenceManager) {
            val providerPreferences = preferenceManageer.providerPreferences

            // All three removals go into one editor. apply writes to disk asynchronously, while
            // the save helpers use commit, which blocks until the write is done.
            providerPreferences.edit()
                .remove(context.getString(R.string.pref_key_usage_account))
                .remove(context.getString(R.string.pref_key_usage_service_location))
                .remove(context.getString(R.string.pref_key_usage_industry))
                .apply()
        }

        /**
         * The elvis operator turns a null from getString into "", so a missing key reads as an
         * empty ID. The service location and industry getters work the same way.
         */
        fun getAccountID(
            context: Context,
            preferenceManageer: PreferenceManager
        ): String =
            preferenceManageer.providerPreferences.getString(context.getString(R.string.pref_key_usage_account), "") ?: ""

        private fun saveAccountID(
            context: Context,
            preferenceManageer: PreferenceManager,
            accountID: String
        ) {
            val prefs = preferenceManageer.providerPreferences
            // commit runs on the caller's thread and finishes the disk write before returning, so
            // saveAccount is a blocking call.
            prefs.edit()
                .putString(
                    context.getString(R.string.pref_key_usage_account),
                    accountID
                )
                .commit()
        }


        fun getServiceLocation(
            context: Context,
            preferenceManageer: PreferenceManager
        ): String =
            preferenceManageer.providerPreferences.getString(context.getString(R.string.pref_key_usage_service_location), "") ?: ""

        private fun saveServiceLocation(
            context: Context,
            preferenceManageer: PreferenceManager,
            serviceLocation: String
        ) {
            val prefs = preferenceManageer.providerPreferences
            prefs.edit()
                .putString(
                    context.getString(R.string.pref_key_usage_service_location),
                    serviceLocation
                )
                .commit()
        }

        fun getIndustry(
            context: Context,
            preferenceManageer: PreferenceManager
        ): String =
            preferenceManageer.providerPreferences.getString(context.getString(R.string.pref_key_usage_industry), "") ?: ""

        private fun saveIndustry(
            context: Context,
            preferenceManageer: PreferenceManager,
            industry: String
        ) {
            val prefs = preferenceManageer.providerPreferences
            prefs.edit()
                .putString(
                    context.getString(R.string.pref_key_usage_industry),
                    industry
                )
                .commit()
        }
    }
}
