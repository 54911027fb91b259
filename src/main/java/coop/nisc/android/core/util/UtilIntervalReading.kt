package coop.nisc.android.core.util

import coop.nisc.android.core.pojo.reading.BillingPeriod
import coop.nisc.android.core.pojo.reading.Read

/**
 * Helpers for interval reads.
 */
object UtilIntervalReading {

    /**
     * The read of the period not yet billed carries the unbilled revenue month.
     */
    @JvmStatic
    fun isUnbilled(read: Read): Boolean {
        return (read.revenueMonth?.year ?: 0) >= OldUtilIntervalReading.UNBILLED_YEAR
    }

    @JvmStatic
    fun isEstimatedRead(read: Read): Boolean {
        return read.metrics.isEstimated
    }

    @JvmStatic
    fun isEditedRead(read: Read): Boolean {
        return read.metrics.isEdited
    }

    /**
     * The period not yet billed carries the unbilled revenue month.
     */
    @JvmStatic
    fun isUnbilled(billingPeriod: BillingPeriod): Boolean {
        return (billingPeriod.revenueMonth?.year ?: 0) >= OldUtilIntervalReading.UNBILLED_YEAR
    }

    /**
     * Where the unbilled, current (newest billed) and previous billing periods stand among the
     * periods counted back from the newest start; -1 for a period that is absent.
     */
    @JvmStatic
    fun getBillingPeriodIndexes(billingPeriods: List<BillingPeriod>): BillingPeriodIndexes {
        val newestFirst = billingPeriods.distinct().sortedByDescending { it.interval.start }
        val unbilled = newestFirst.indexOfFirst { isUnbilled(it) }
        val billed = newestFirst.indices.filter { it != unbilled }
        return BillingPeriodIndexes(billed.getOrElse(0) { -1 }, billed.getOrElse(1) { -1 }, unbilled)
    }

    class BillingPeriodIndexes(val currentPeriod: Int, val previousPeriod: Int, val unbilled: Int)
}
