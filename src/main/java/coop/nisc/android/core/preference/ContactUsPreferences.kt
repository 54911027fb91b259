/*
 * Saves the co-op's contact-us options as JSON under one key of the provider preferences and reads
 * them back.
 */
package coop.nisc.android.core.preference

import android.content.Context
import com.google.gson.Gson
import coop.nisc.android.core.pojo.contactus.CoopContactUsOptions

/**
 * The co-op's contact-us options as last loaded, kept in the provider's preferences.
 */
class ContactUsPreferences {
    companion object {
        private const val COOP_CONTACT_US_OPTIONS = "coopContactUsOptions"

        /**
         * Gives null when nothing has been saved under the key.
         */
        fun getCoopContactUsOptions(context: Context?, preferenceManager: PreferenceManager): CoopContactUsOptions? =
            preferenceManager.providerPreferences.getString(COOP_CONTACT_US_OPTIONS, null)
                ?.let { Gson().fromJson(it, CoopContactUsOptions::class.java) }

        fun saveCoopContactUsOptions(preferenceManager: PreferenceManager, options: CoopContactUsOptions) {
            // apply writes to disk in the background, but a read right after already sees the new
            // value in memory.
            preferenceManager.providerPreferences.edit().putString(COOP_CONTACT_US_OPTIONS, Gson().toJson(options)).apply()
        }

    }
}
