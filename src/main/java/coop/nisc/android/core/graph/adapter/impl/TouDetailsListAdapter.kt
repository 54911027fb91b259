/*
 * Builds and displays time-of-use reading rows for a list. The companion's buildTouList flattens
 * readings nested by flow direction, rate and tier into TouDetail items. It attaches a temperature
 * to each item from a weather map, sorts the items by time, rate and direction, and flags the
 * first item of each time. getView binds one row per item and shows the date column and divider
 * only on flagged rows. It writes usage alone, or usage plus temperature, depending on
 * preferences.showWeather. The adapter depends on the isFirstInTimeInterval flags that
 * buildTouList sets after sorting.
 */
package coop.nisc.android.core.graph.adapter.impl

import android.content.Context
import android.util.LongSparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import coop.nisc.android.core.R
import coop.nisc.android.core.graph.view.ViewTypes
import coop.nisc.android.core.pojo.meter.OldUsagePreferences
import coop.nisc.android.core.pojo.reading.FlowDirection
import coop.nisc.android.core.pojo.reading.Read
import coop.nisc.android.core.pojo.reading.TouDetail
import coop.nisc.android.core.pojo.reading.UnitsOfMeasure
import coop.nisc.android.core.pojo.usage.RateTypeAndName
import coop.nisc.android.core.pojo.utility.CoopSettings
import coop.nisc.android.core.pojo.weather.OldWeatherSummary
import coop.nisc.android.core.pojo.weather.TemperatureSummary
import coop.nisc.android.core.util.OldUtilIntervalReading
import coop.nisc.android.core.util.OldUtilWeather
import coop.nisc.android.core.util.UtilDate
import coop.nisc.android.core.util.UtilGraph

import java.util.Calendar

class TouDetailsListAdapter(
    context: Context,
    private val preferences: OldUsagePreferences,
    private val touDetails: ArrayList<TouDetail>,
    private val viewType: ViewTypes,
    private val weather: OldWeatherSummary?,
    private val showFlowDirection: Boolean,
    private val coopSettings: CoopSettings
) : ArrayAdapter<TouDetail>(context, R.layout.interval_reading_row, touDetails) {

    /**
     * Reuses convertView through the ViewHolder stored in its tag, and inflates a new row only
     * when no view is offered for recycling.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var v = convertView
        val viewHolder: ViewHolder
        if (v == null) {
            v = LayoutInflater.from(context).inflate(R.layout.interval_reading_row, null, false)
            viewHolder = ViewHolder(v)
            v.tag = viewHolder
        } else {
            viewHolder = v.tag as ViewHolder
        }
        val resources = context.resources
        val item = getItem(position)
        if (item != null) {
            val tierRead = item.touRead
            if (tierRead != null) {

                /*
                   Set time interval column
                */
                val intervalStart = UtilGraph.getIntervalStart(viewType, tierRead)
                val cal = UtilDate.getServerCalendarInstance(intervalStart)
                // Truncating to the whole minute means both the future check and the formatted
                // range use the same minute-aligned start.
                cal[Calendar.SECOND] = cal.getActualMinimum(Calendar.SECOND)
                cal[Calendar.MILLISECOND] = cal.getActualMinimum(Calendar.MILLISECOND)
                // An interval whose start lies in the future shows the unbilled label instead of a
                // date range.
                val dateRange =
                    if (UtilDate.isInFuture(cal)) resources.getString(R.string.usage_label_unbilled) else UtilDate.getFormattedDateRange(
                        context,
                        viewType,
                        cal.timeInMillis
                    )
                viewHolder.timeInterval.text = dateRange
                // Colour and size are set on every bind, so a recycled row always gets these
                // values.
                viewHolder.timeInterval.setTextColor(ContextCompat.getColor(context, R.color.default_text))
                viewHolder.timeInterval.textSize = 16F
                // Both branches set visibility, because a recycled view keeps whatever visibility
                // its previous item left.
                if (!item.isFirstInTimeInterval) {
                    viewHolder.timeInterval.visibility = View.GONE
                    viewHolder.divider.visibility = View.GONE
                } else {
                    viewHolder.timeInterval.visibility = View.VISIBLE
                    viewHolder.divider.visibility = View.VISIBLE
                }

                /*
                   Set flow direction column
                */
                var flowText = item.rateTypeAndName?.displayLabel ?: ""

                // The rate label comes first, and the direction is appended on a second line only
                // when the adapter was built with showFlowDirection and the item has a direction.
                val flowDirection = item.flowDirection
                if (showFlowDirection && flowDirection != null) {
                    flowText += "\n${flowDirection.displayValue}"
                }
                viewHolder.flowDirection.text = flowText

                /*
                   Display either usage or weather
                */
                val usageText =
                    OldUtilIntervalReading.formatReading(tierRead.metrics.total, UnitsOfMeasure.KWH)
                // This is an empty string whenever weather is hidden, so computing it here has no
                // visible effect in that case.
                val weatherText = getWeatherDetailText(item)

                // With weather hidden, the usage value goes into the temperature view and the
                // usage view is not written. With weather shown, usage and temperature each get
                // their own view.
                if (!preferences.showWeather) {
                    viewHolder.temp.text = usageText
                } else {
                    viewHolder.usage.text = usageText
                    // Future intervals get a blank temperature, so no weather appears for them.
                    if (!UtilDate.isInFuture(cal.timeInMillis)) {
                        viewHolder.temp.text = weatherText
                    } else {
                        viewHolder.temp.text = ""
                    }
                }
            }
            // Only the last row gets the card's bottom padding. Other rows are reset to zero so a
            // recycled last row loses it. This runs even when the item has no touRead.
            if (position == count - 1) {
                v.setPadding(0, 0, 0, resources.getDimensionPixelOffset(R.dimen.card_bottom_padding))
            } else {
                v.setPadding(0, 0, 0, 0)
            }
        }
        return v
    }

    /**
     * Returns text only when weather is shown, the row is first in its time group, a weather
     * summary exists and the item has an average read. All other rows, including later rows of the
     * same time, get an empty string. When isCelsius is true the value is passed through
     * convertToFahrenheit. A null temperature becomes 0.0 or 0f before formatting.
     */
    private fun getWeatherDetailText(touDetail: TouDetail): String {
        var temperatureText = ""
        if (preferences.showWeather) {
            if (touDetail.isFirstInTimeInterval && weather != null) {
                val temperature = touDetail.temperature
                if (temperature?.avgRead != null) {
                    val temp = if (weather.isCelsius) {
                        OldUtilWeather.convertToFahrenheit(
                            temperature.avgRead!!.temperature ?: 0.0
                        )
                    } else {
                        temperature.avgRead!!.temperature
                    }
                    temperatureText = UtilGraph.getFormattedWeatherValue(temp?.toFloat() ?: 0f)
                }
            }
        }
        return temperatureText
    }

    /**
     * Holds the row's subviews, looked up once per inflated row.
     */
    class ViewHolder(view: View) {
        var timeInterval: TextView
        var flowDirection: TextView
        var usage: TextView
        var temp: TextView
        var divider: View

        init {
            timeInterval = view.findViewById(R.id.interval_reading_row_time_interval)
            flowDirection = view.findViewById(R.id.interval_reading_row_flow_direction)
            usage = view.findViewById(R.id.interval_reading_row_usage)
            temp = view.findViewById(R.id.interval_reading_row_temperature)
            divider = view.findViewById(R.id.divider)
        }
    }

    companion object {

        /**
         * Given rate A and rate B at time 1000 and rate A at 2000, the result is [1000 A, 1000 B,
         * 2000 A] with flags true, false, true. The Int keys of the innermost map are ignored;
         * only the reads themselves are used.
         */
        fun buildTouList(
            touReadings: Map<FlowDirection, Map<RateTypeAndName, Map<Int, Read>>>,
            weather: OldWeatherSummary?,
            viewType: ViewTypes
        ): ArrayList<TouDetail> {
            var touList: MutableList<TouDetail> = mutableListOf()

            // Convert TOU readings to TouDetail
            val weatherMap = buildWeatherMap(weather, viewType)
            touReadings.forEach { (flowDirection, rateTouRead) ->
                rateTouRead.forEach { (rate, touRead) ->
                    touRead.forEach { (_, tierRead) ->
                        val intervalStart = tierRead.interval.start
                        // In Year view the key is the server-calendar month index, so a reading
                        // matches the summary stored for its month. Other views need an exact
                        // match on the interval start.
                        val temperature =
                            weatherMap[if (viewType == ViewTypes.Year) UtilDate.getServerCalendarInstance(
                                intervalStart
                            )[Calendar.MONTH].toLong() else intervalStart]
                        // Every item starts unflagged, and markFirstInTimeInterval sets the flags
                        // afterwards.
                        val touDetail = TouDetail(
                            intervalStart,
                            tierRead,
                            temperature,
                            flowDirection,
                            rate,
                            false
                        )
                        touList.add(touDetail)
                    }
                }
            }

            // Sort the TouDetail list, first by time interval then rate name then flow direction
            touList = touList.sortedWith(
                compareBy(
                    { it.time },
                    { it.rateTypeAndName },
                    { it.flowDirection }
                )
            ).toMutableList()

            // Flagging depends on the sort above, which places items with equal times next to each
            // other.
            markFirstInTimeInterval(touList)
            return ArrayList(touList)
        }

        /**
         * A null summary or a null summary map gives an empty map, so every lookup yields a null
         * temperature.
         */
        private fun buildWeatherMap(
            weather: OldWeatherSummary?,
            viewType: ViewTypes?
        ): LongSparseArray<TemperatureSummary> {
            val map = LongSparseArray<TemperatureSummary>()
            if (weather != null) {
                val ts = weather.temperatureSummaries
                if (ts != null) {
                    for ((time, summary) in ts) {
                        // Month indexes repeat across years, so a later summary in the same month
                        // replaces an earlier one.
                        if (viewType == ViewTypes.Year) {
                            val month =
                                UtilDate.getServerCalendarInstance(time)[Calendar.MONTH].toLong()
                            map.put(month, summary)
                        } else {
                            map.put(time, summary)
                        }
                    }
                }
            }
            return map
        }

        //Check the time interval of each ToU detail.  If the time interval matches another ToU detail
        // in the list, only set the first interval detail to display the time interval column
        private fun markFirstInTimeInterval(intervals: MutableList<TouDetail>) {
            if (intervals.isNotEmpty()) {
                // Because of this start value, the first item is flagged unless its time is
                // exactly -1.
                var previousTime: Long = -1 //Initialize to something other than 0
                intervals.forEach { detail ->
                    val currentTime = detail.time
                    // The flag is only ever set to true here, never cleared. It relies on items
                    // arriving unflagged, as buildTouList creates them.
                    if (previousTime != detail.time) {
                        //It's the first occurring value in the time interval
                        detail.isFirstInTimeInterval = true
                        previousTime = currentTime
                    }
                }
            }
        }
    }
}
