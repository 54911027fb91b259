package coop.nisc.android.core.pojo.reading

import coop.nisc.android.core.pojo.weather.TemperatureSummary

/**
 * One row of the usage details: the usage and demand reads of one flow direction in one interval,
 * and the interval's temperature. A time of -1 marks the list's footer.
 */
data class IntervalDetail(
    var time: Long,
    var usageRead: Read? = null,
    var demandRead: Read? = null,
    var temperature: TemperatureSummary? = null,
    var flowDirection: FlowDirection? = null,
    var isFirstInTimeInterval: Boolean = false
)
