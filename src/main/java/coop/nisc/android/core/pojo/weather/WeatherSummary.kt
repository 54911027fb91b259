/*
 * Holds one zip code's temperature summary over a start/end time range and view type, and can be
 * passed as an Android Parcelable. setSummaryMap takes a list of per-time summaries, keys them by
 * dateTime in a sorted map, and derives the overall high, low and mean from them. writeToParcel
 * and CREATOR must handle fields in the same order: each nullable temperature is preceded by an
 * int flag, and the map is preceded by its size.
 */
package coop.nisc.android.core.pojo.weather

import android.os.Parcel
import android.os.Parcelable
import coop.nisc.android.core.graph.view.ViewType
import java.util.TreeMap

data class WeatherSummary(
    var zipCode: String,
    var startTime: Long,
    var endTime: Long,
    var viewType: ViewType,
    var avgTemp: Double? = null,
    var lowTemp: Double? = null,
    var highTemp: Double? = null,
    var temperatureSummaries: TreeMap<Long, TemperatureSummary> = TreeMap<Long, TemperatureSummary>()
) : Parcelable {

    /**
     * Temperatures start null and the map starts empty until setSummaryMap fills them.
     */
    constructor(weatherRequest: WeatherRequest) : this(
        weatherRequest.zipCode,
        weatherRequest.startTime,
        weatherRequest.endTime,
        weatherRequest.view
    )

    /**
     * Replaces the map and all three derived temperatures on each call. A later summary with the
     * same dateTime replaces the earlier one in the map, but both still count toward high, low and
     * average.
     */
    fun setSummaryMap(temperatureSummaries: ArrayList<TemperatureSummary>) {
        val summaryMap = TreeMap<Long, TemperatureSummary>()
        var high: Double? = null
        var low: Double? = null
        var totalAvg = 0.0
        var totalNum = 0
        for (summary in temperatureSummaries) {
            // Entries stamped Long.MIN_VALUE are dropped from the map and from every statistic.
            if (summary.dateTime == Long.MIN_VALUE) continue
            summary.highRead?.temperature?.let {
                // The !! is needed because high is changed inside a lambda, so it cannot be
                // smart-cast.
                if (high == null || it > high!!)
                    high = it
            }
            summary.lowRead?.temperature?.let {
                if (low == null || it < low!!)
                    low = it
            }
            summaryMap.put(summary.dateTime, summary)
            // A summary with no average reading is left out of the average, as with high and low.
            summary.avgRead?.temperature?.let {
                totalAvg += it
                totalNum++
            }
        }

        this.temperatureSummaries = summaryMap
        this.highTemp = high
        this.lowTemp = low
        // With no average readings this gives null instead of dividing by zero. For example,
        // averages of 10.0 and 20.0 plus one summary with no average give 15.0.
        this.avgTemp = if (totalNum != 0) totalAvg / totalNum else null
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeatherSummary> = object : Parcelable.Creator<WeatherSummary> {
            override fun createFromParcel(p: Parcel): WeatherSummary{
                // This throws if a null string was written.
                val zipCode = p.readString()!!
                val startTime = p.readLong()
                val endTime = p.readLong()
                val viewType = p.readParcelable<ViewType>(WeatherSummary::class.java.classLoader)!!
                // A flag of 0 means null. Reading in the order avg, low, high matches
                // writeToParcel.
                val avgTemp = if (p.readInt() != 0) p.readDouble() else null
                val lowTemp = if (p.readInt() != 0) p.readDouble() else null
                val highTemp = if (p.readInt() != 0) p.readDouble() else null
                val size = p.readInt()
                val summaryMap = TreeMap<Long, TemperatureSummary>()
                var i = size
                // Reads size key/value pairs, and the TreeMap restores key order.
                while (i != 0) {
                    summaryMap.put(p.readLong(), TemperatureSummary.CREATOR.createFromParcel(p))
                    i--
                }

                return WeatherSummary(
                    zipCode,
                    startTime,
                    endTime,
                    viewType,
                    avgTemp,
                    lowTemp,
                    highTemp,
                    summaryMap
                )

            }

            override fun newArray(size: Int): Array<WeatherSummary?> {
                return arrayOfNulls(size);
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeString(zipCode)
        p.writeLong(startTime)
        p.writeLong(endTime)
        p.writeParcelable(viewType, flags)
        if (avgTemp != null) {
            p.writeInt(1)
            p.writeDouble(avgTemp!!)
        } else {
            p.writeInt(0)
        }
        if (lowTemp != null) {
            p.writeInt(1)
            p.writeDouble(lowTemp!!)
        } else {
            p.writeInt(0)
        }
        if (highTemp != null) {
            p.writeInt(1)
            p.writeDouble(highTemp!!)
        } else {
            p.writeInt(0)
        }
        p.writeInt(temperatureSummaries.size)
        temperatureSummaries.forEach{
            p.writeLong(it.key)
            // Each value follows its key directly, so the reader can pair them.
            it.value.writeToParcel(p, 0)
        }
    }

}
