package coop.nisc.android.core.util

import coop.nisc.android.core.pojo.reading.Read

/**
 * Helpers for interval reads.
 */
object UtilIntervalReading {

    @JvmStatic
    fun isEstimatedRead(read: Read): Boolean {
        return read.metrics.isEstimated
    }

    @JvmStatic
    fun isEditedRead(read: Read): Boolean {
        return read.metrics.isEdited
    }
}
