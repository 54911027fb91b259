package coop.nisc.android.core.preference

import android.content.Context
import com.google.gson.Gson
import coop.nisc.android.core.pojo.contactus.CoopContactUsOptions

/**
 * The co-op's contact-us options last loaded for the current provider, kept as JSON.
 */
class ContactUsPreferences {
    companion object {
        private const val KEY = "coopContactUsOptions"

        fun getCoopContactUsOptions(context: Context, preferenceManager: PreferenceManager): CoopContactUsOptions? {
            val json = preferenceManager.providerPreferences.getString(KEY, null) ?: return null
            return Gson().fromJson(json, CoopContactUsOptions::class.java)
        }

        fun saveCoopContactUsOptions(context: Context, preferenceManager: PreferenceManager, options: CoopContactUsOptions) {
            preferenceManager.providerPreferences.edit().putString(KEY, Gson().toJson(options)).apply()
        }
    }
}
