/*
 * Keeps the usage graph choices and moves them to and from SharedPreferences. load reads the flag
 * keys and turns the three flow flags into a list ordered FORWARD, REVERSE, NET, then builds an
 * instance from that list. save writes the flags and the rates back, but not the list itself. A
 * save and load round trip keeps every flag, because the flow flags are what rebuild the list.
 */
package coop.nisc.android.core.pojo.meter

import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import coop.nisc.android.core.pojo.reading.FlowDirection
import coop.nisc.android.core.pojo.usage.RateTypeNameAndColor
import coop.nisc.android.core.preference.ProviderPreferenceKeys

/**
 * What the usage graph shows, as saved in the provider's preferences: usage or cost, demand,
 * time-of-use and weather, the flow directions of the chosen categories and the chosen time-of-use
 * rates (null when none was saved).
 */
class UsagePreferences(
    var flowDirections: ArrayList<FlowDirection>,
    var touRatePreferences: ArrayList<RateTypeNameAndColor>?
) {
    var showUsage = true
    var showCost = false
    var showDemand = false
    var showTimeOfUse = false
    var showWeather = false
    /**
     * These three flags are computed once from the list given to the constructor. Later changes to
     * flowDirections do not update them, and changing them does not update the list.
     */
    var showConsumption = flowDirections.contains(FlowDirection.FORWARD)
    var showGeneration = flowDirections.contains(FlowDirection.REVERSE)
    var showNet = flowDirections.contains(FlowDirection.NET)

    /**
     * Stores these choices where load reads them.
     */
    fun save(preferences: SharedPreferences) {
        preferences.edit()
            .putBoolean(ProviderPreferenceKeys.SHOW_USAGE, showUsage)
            .putBoolean(ProviderPreferenceKeys.SHOW_COST, showCost)
            .putBoolean(ProviderPreferenceKeys.SHOW_DEMAND, showDemand)
            .putBoolean(ProviderPreferenceKeys.SHOW_TIME_OF_USE, showTimeOfUse)
            .putBoolean(ProviderPreferenceKeys.SHOW_WEATHER, showWeather)
            .putBoolean(ProviderPreferenceKeys.SHOW_CONSUMPTION, showConsumption)
            .putBoolean(ProviderPreferenceKeys.SHOW_GENERATION, showGeneration)
            .putBoolean(ProviderPreferenceKeys.SHOW_NET, showNet)
            .putString(ProviderPreferenceKeys.TOU_RATE_PREFERENCES, touRatePreferences?.let { Gson().toJson(it) })
            .apply()
    }

    companion object {
        /**
         * Consumption is on unless saved off; generation and net only when saved on.
         */
        @JvmStatic
        fun load(preferences: SharedPreferences): UsagePreferences {
            // Example: consumption saved false and generation saved true gives [REVERSE]; a store
            // with none of these keys gives [FORWARD].
            val flowDirections = ArrayList<FlowDirection>()
            if (preferences.getBoolean(ProviderPreferenceKeys.SHOW_CONSUMPTION, true)) flowDirections.add(FlowDirection.FORWARD)
            if (preferences.getBoolean(ProviderPreferenceKeys.SHOW_GENERATION, false)) flowDirections.add(FlowDirection.REVERSE)
            if (preferences.getBoolean(ProviderPreferenceKeys.SHOW_NET, false)) flowDirections.add(FlowDirection.NET)
            val touRates: ArrayList<RateTypeNameAndColor>? = preferences.getString(ProviderPreferenceKeys.TOU_RATE_PREFERENCES, null)?.let {
                // The TypeToken carries the full generic type, which erasure would otherwise lose,
                // so Gson builds RateTypeNameAndColor elements.
                Gson().fromJson(it, object : TypeToken<ArrayList<RateTypeNameAndColor>>() {}.type)
            }
            // The constructor already sets the three flow flags from the list, so only the other
            // five are read here.
            return UsagePreferences(flowDirections, touRates).apply {
                showUsage = preferences.getBoolean(ProviderPreferenceKeys.SHOW_USAGE, true)
                showCost = preferences.getBoolean(ProviderPreferenceKeys.SHOW_COST, false)
                showDemand = preferences.getBoolean(ProviderPreferenceKeys.SHOW_DEMAND, false)
                showTimeOfUse = preferences.getBoolean(ProviderPreferenceKeys.SHOW_TIME_OF_USE, false)
                showWeather = preferences.getBoolean(ProviderPreferenceKeys.SHOW_WEATHER, false)
            }
        }
    }
}
