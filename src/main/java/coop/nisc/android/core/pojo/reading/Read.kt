package coop.nisc.android.core.pojo.reading

import android.os.Parcelable
import coop.nisc.android.core.pojo.usage.RevenueMonth
import kotlinx.parcelize.Parcelize

/**
 * One read of a meter: its interval, its metrics and the revenue month it was billed in.
 * hasIntervals tells whether the read carries a real interval.
 */
@Parcelize
class Read(
    var interval: Interval = Interval(0, 0),
    var metrics: ReadingMetrics = ReadingMetrics(),
    var revenueMonth: RevenueMonth? = null,
    var hasIntervals: Boolean = false
) : Parcelable
