/*
 * Wraps an Interval with estimated and edited flags, both false by default.
 */
package coop.nisc.android.core.graph

import coop.nisc.android.core.pojo.reading.Interval

data class GraphEntryData @JvmOverloads constructor(val entryInterval: Interval, val isEstimated:Boolean = false, val isEdited: Boolean = false)
