package coop.nisc.android.core.pojo.usage

/**
 * The home screen's usage comparison: this month, last month and the same month last year, and
 * the change against last year in percent.
 */
class HomeScreenUsage(
    var current: UsageMonth? = null,
    var lastMonth: UsageMonth? = null,
    var lastYear: UsageMonth? = null,
    var industry: String? = null,
    var displayMode: String = "USAGE",
    var percentChange: Double = 0.0
)
