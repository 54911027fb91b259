package coop.nisc.android.core.pojo.usage

/**
 * A time-of-use rate as the usage settings list it, with whether the graph shows it.
 */
class RateTypeNameAndColorSettingsEntry(
    val rateType: String,
    val rateName: String?,
    val color: String?,
    var enabled: Boolean
)
