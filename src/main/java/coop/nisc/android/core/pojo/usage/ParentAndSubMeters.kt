package coop.nisc.android.core.pojo.usage

import coop.nisc.android.core.pojo.meter.Meter

/**
 * A group of the meter choice: parent meters and the sub-meters measured under them.
 */
data class ParentAndSubMeters(val parentMeters: MutableSet<Meter>, val subMeters: MutableSet<Meter>)
