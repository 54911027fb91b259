package coop.nisc.android.core.pojo.meter

/**
 * What the usage detail lists show, in the older form: usage, cost, demand and weather.
 */
data class OldUsagePreferences(
    var showUsage: Boolean = true,
    var showCost: Boolean = false,
    var showDemand: Boolean = false,
    var showWeather: Boolean = false
)
