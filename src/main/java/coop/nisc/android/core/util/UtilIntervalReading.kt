package coop.nisc.android.core.util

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
}
