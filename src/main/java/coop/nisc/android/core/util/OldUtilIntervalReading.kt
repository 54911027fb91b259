package coop.nisc.android.core.util

import coop.nisc.android.core.pojo.reading.FlowDirection
import coop.nisc.android.core.pojo.reading.IntervalDetail
import coop.nisc.android.core.pojo.reading.Read
import coop.nisc.android.core.pojo.reading.ReadingSummary
import coop.nisc.android.core.pojo.reading.UnitsOfMeasure

import java.text.DecimalFormat

/**
 * Helpers for the reading summaries the server sends.
 */
object OldUtilIntervalReading {

    /**
     * The year of the revenue month the server gives the period not yet billed.
     */
    const val UNBILLED_YEAR = 9999

    /**
     * Every stored revenue month of the unbilled period (year [UNBILLED_YEAR]) is at or after this
     * time, in any time zone.
     */
    @JvmField
    val UNBILLED_YEAR_MILLIS = 253370678400000L

    /**
     * A reading as the usage screens show it: grouped thousands, two decimals for demand (kW),
     * one otherwise.
     */
    @JvmStatic
    fun formatReading(amount: Double, unitsOfMeasure: UnitsOfMeasure?): String {
        return DecimalFormat(if (unitsOfMeasure == UnitsOfMeasure.KW) "#,##0.00" else "#,##0.0").format(amount)
    }

    /**
     * A summary the server sent without a flow direction holds totals: it is marked TOTAL.
     */
    @JvmStatic
    fun normalizeFlowDirection(readingSummary: ReadingSummary) {
        if (readingSummary.flowDirection == null) {
            readingSummary.flowDirection = FlowDirection.TOTAL
        }
    }

    /**
     * One detail per flow direction and interval, holding the usage and the demand read of the
     * same key, ordered by interval start and then by the direction's display priority; the first
     * detail of each interval is marked so.
     */
    @JvmStatic
    fun orderedListFromMaps(
        usageReadings: Map<FlowDirection, Map<Int, Read>>,
        demandReadings: Map<FlowDirection, Map<Int, Read>>
    ): MutableList<IntervalDetail> {
        val details = ArrayList<IntervalDetail>()
        for (flowDirection in usageReadings.keys + demandReadings.keys) {
            val usage = usageReadings[flowDirection] ?: emptyMap()
            val demand = demandReadings[flowDirection] ?: emptyMap()
            for (key in usage.keys + demand.keys) {
                val usageRead = usage[key]
                val demandRead = demand[key]
                val time = (usageRead ?: demandRead)!!.interval.start
                details.add(IntervalDetail(time, usageRead, demandRead, null, flowDirection, false))
            }
        }
        details.sortWith(compareBy({ it.time }, { it.flowDirection?.displayPriority }))
        var previousTime: Long? = null
        for (detail in details) {
            detail.isFirstInTimeInterval = detail.time != previousTime
            previousTime = detail.time
        }
        return details
    }
}
