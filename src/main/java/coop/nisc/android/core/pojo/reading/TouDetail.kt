/*
 * Holds one time-of-use point: a timestamp with optional read, temperature, flow direction and
 * rate, and a flag marking the first in its interval.
 */
package coop.nisc.android.core.pojo.reading

import coop.nisc.android.core.pojo.usage.RateTypeAndName
import coop.nisc.android.core.pojo.weather.TemperatureSummary

data class TouDetail(
    var time: Long,
    var touRead: Read? = null,
    var temperature: TemperatureSummary? = null,
    var flowDirection: FlowDirection? = null,
    var rateTypeAndName: RateTypeAndName? = null,
    var isFirstInTimeInterval: Boolean = false
)
