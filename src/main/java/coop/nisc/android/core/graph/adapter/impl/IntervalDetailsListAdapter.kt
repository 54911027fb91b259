/*
 * Builds and binds the rows of a list of per-interval usage, demand and temperature readings. The
 * companion's buildIntervalList merges the usage and demand maps into an ordered list through
 * OldUtilIntervalReading and attaches matching temperature summaries. When an estimate note or
 * cost disclaimer applies, it appends a sentinel item whose time is -1, and the constructor hands
 * the list to ArrayAdapter. getView renders the sentinel as a footer of notes and every other item
 * as a reading row, reusing a ViewHolder kept in the row tag. updateList replaces the stored
 * settings and rebuilds the items, so rows only reflect new flags after it runs.
 */
package coop.nisc.android.core.graph.adapter.impl

import android.content.Context
import android.text.Html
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
import coop.nisc.android.core.pojo.reading.IntervalDetail
import coop.nisc.android.core.pojo.reading.Read
import coop.nisc.android.core.pojo.reading.UnitsOfMeasure
import coop.nisc.android.core.pojo.utility.CoopSettings
import coop.nisc.android.core.pojo.weather.OldWeatherSummary
import coop.nisc.android.core.pojo.weather.TemperatureSummary
import coop.nisc.android.core.util.OldUtilIntervalReading
import coop.nisc.android.core.util.OldUtilWeather
import coop.nisc.android.core.util.UtilCurrency
import coop.nisc.android.core.util.UtilDate
import coop.nisc.android.core.util.UtilGraph
import coop.nisc.android.core.util.UtilString
import java.util.Calendar

/**
 * Constructor arguments are copied into mutable fields so updateList can replace them later;
 * coopSettings is the only setting fixed for the adapter's lifetime.
 */
class IntervalDetailsListAdapter(
    context: Context,
    preferences: OldUsagePreferences,
    usageReadings: Map<FlowDirection, Map<Int, Read>>,
    demandReadings: Map<FlowDirection, Map<Int, Read>>,
    weather: OldWeatherSummary?,
    viewType: ViewTypes,
    usageUnitOfMeasure: UnitsOfMeasure,
    showCost: Boolean,
    showFlowDirection: Boolean,
    private val coopSettings: CoopSettings
) : ArrayAdapter<IntervalDetail>(
    context,
    R.layout.interval_reading_row,
    buildIntervalList(usageReadings, demandReadings, weather, viewType, coopSettings, showCost)
) {

    private var preferences: OldUsagePreferences = preferences
    private var usageReadings: Map<FlowDirection, Map<Int, Read>> = usageReadings
    private var demandReadings: Map<FlowDirection, Map<Int, Read>> = demandReadings
    private var weather: OldWeatherSummary? = weather
    private var viewType: ViewTypes = viewType
    private var usageUnitOfMeasure: UnitsOfMeasure = usageUnitOfMeasure
    private var showCost = showCost
    private var showFlowDirection = showFlowDirection
    /**
     * Starts false and is set only by updateList, so rows bound before the first updateList call
     * never show the edited or estimated indicator.
     */
    private var showEstimatedEditedReadingIndicator = false

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: ViewHolder
        val row: View
        // A new row gets a ViewHolder stored in its tag and a recycled row reads it back, so every
        // convertView passed here must be a row created by this method.
        if (convertView == null) {
            row = LayoutInflater.from(context).inflate(R.layout.interval_reading_row, null, false)
            holder = ViewHolder(row)
            row.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
            row = convertView
        }

        val r = context.resources
        val intervalDetail = getItem(position)

        if (intervalDetail != null) {
            // Disclaimer view
            if (intervalDetail.time == -1L) {
                var estimateDisclaimer: String? = null
                // The estimate message stays null when the setting is off, which leaves the footer
                // label hidden; configured HTML has its image tags removed and is converted to
                // trimmed plain text, with a string resource as fallback.
                if (coopSettings.showEstimatedEditedReadingIndicator) {
                    val estimateDisclaimerHtml = coopSettings.estimatedEditedReadingText
                    estimateDisclaimer = if (estimateDisclaimerHtml != null) {
                        UtilString.thoroughTrim(
                            Html.fromHtml(
                                UtilString.removeHtmlImageTags(
                                    estimateDisclaimerHtml
                                )
                            ).toString()
                        )
                    } else {
                        context.getString(R.string.usage_estimated_readings)
                    }
                }
                var disclaimer = ""
                if (shouldShowDisclaimer(coopSettings, viewType, showCost)) {
                    // The general cost disclaimer applies only when no additional charge codes are
                    // configured, and the interval disclaimer applies to any view other than Year;
                    // when both are non-blank they are joined by a newline. For example, with cost
                    // shown, charge codes present and a non-Year view, only the interval
                    // disclaimer appears.
                    if (coopSettings.additionalChargeCodesForCostCalculation.isNullOrEmpty()) {
                        val disclaimerHtml = coopSettings.costDisclaimer
                        disclaimer = UtilString.thoroughTrim(
                            Html.fromHtml(
                                UtilString.removeHtmlImageTags(
                                    disclaimerHtml ?: ""
                                )
                            ).toString()
                        )
                    }
                    if (viewType != ViewTypes.Year) {
                        if (disclaimer.isNotBlank()) {
                            disclaimer += "\n"
                        }
                        disclaimer += UtilString.thoroughTrim(
                            Html.fromHtml(
                                UtilString.removeHtmlImageTags(
                                    coopSettings.costIntervalDisclaimer ?: ""
                                )
                            ).toString()
                        )
                    }
                }

                holder.setAsEstimatedAndOrDisclaimerView(estimateDisclaimer, disclaimer, context)

            } else {
                // Rows are recycled, so the footer styling set by
                // setAsEstimatedAndOrDisclaimerView must be undone before a reading is bound.
                holder.resetViews(context)

                val usageRead = intervalDetail.usageRead
                val demandRead = intervalDetail.demandRead

                // The interval start comes from the usage read, or from the demand read when there
                // is no usage read; seconds and milliseconds are set to their minimum so the
                // formatted range starts on a whole minute.
                val startCal = UtilDate.getServerCalendarInstance(
                    UtilGraph.getIntervalStart(viewType, usageRead ?: demandRead)
                )
                startCal[Calendar.SECOND] = startCal.getActualMinimum(Calendar.SECOND)
                startCal[Calendar.MILLISECOND] = startCal.getActualMinimum(Calendar.MILLISECOND)
                val startTime = startCal.timeInMillis

                // An interval that starts in the future shows the unbilled label instead of a date
                // range.
                val formattedDateRange: String = if (UtilDate.isInFuture(startCal)) {
                    context.getString(R.string.usage_label_unbilled)
                } else {
                    UtilDate.getFormattedDateRange(context, viewType, startTime)
                }

                holder.editedOrEstimatedIndicator.visibility =
                    if (showEstimatedEditedReadingIndicator
                        && (usageRead?.metrics?.isEstimated == true || usageRead?.metrics?.isEdited == true)
                    ) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                holder.timeInterval.text = formattedDateRange
                // Only the first detail of a time interval shows the date range and divider, so
                // consecutive details in the same interval read as one group.
                if (!intervalDetail.isFirstInTimeInterval) {
                    holder.timeInterval.visibility = View.GONE
                    holder.divider.visibility = View.GONE
                } else {
                    holder.timeInterval.visibility = View.VISIBLE
                    holder.divider.visibility = View.VISIBLE
                }

                val usage = getUsageDetailText(usageRead)
                val demand = getDemandDetailText(demandRead)
                // Each part already ends with a space; when both are present extra spaces are
                // inserted between them, and when only one is present it is shown alone.
                var usageTxt = usage + demand
                if (usage.isNotEmpty() && demand.isNotEmpty()) {
                    usageTxt = "$usage       $demand"
                }
                val weather = getWeatherDetailText(intervalDetail)

                val flowDirection = if (showFlowDirection) {
                    intervalDetail.flowDirection?.displayValue
                } else {
                    ""
                }

                holder.flowDirection.text = flowDirection

                // With weather hidden, the reading text goes into the temperature TextView and the
                // usage TextView is not written.
                if (!preferences.showWeather) {
                    holder.temp.text = usageTxt
                } else {
                    holder.usage.text = usageTxt
                    // Future intervals get an empty temperature, since no observed weather applies
                    // yet.
                    if (!UtilDate.isInFuture(startCal.timeInMillis)) {
                        holder.temp.text = weather
                    } else {
                        holder.temp.text = ""
                    }
                }
            }
        }

        // Set a bottom padding on the last item
        var paddingBottom = 0
        // Only the last item gets the card bottom padding; every other row is reset to zero
        // padding because rows are recycled.
        if (position == count - 1) {
            paddingBottom = r.getDimensionPixelOffset(R.dimen.card_bottom_padding)
        }
        row.setPadding(
            0, 0, 0,
            paddingBottom
        )

        return row
    }

    /**
     * Text appears only for a non-null read when the usage or cost preference is on; the adapter's
     * showCost flag then picks the formatted currency of totalPrice or the total formatted in the
     * current usage unit, with a trailing space for joining.
     */
    private fun getUsageDetailText(read: Read?): String {
        return if (read != null && (preferences.showUsage || preferences.showCost)) {
            val formattedUsage = if (showCost) {
                UtilCurrency.formatCurrency(read.metrics.totalPrice) + " "
            } else {
                OldUtilIntervalReading.formatReading(read.metrics.total, usageUnitOfMeasure) + " "
            }
            formattedUsage
        } else {
            ""
        }
    }

    /**
     * Demand is always formatted in KW, independent of the usage unit of measure.
     */
    private fun getDemandDetailText(read: Read?): String {
        return if (read != null && preferences.showDemand) {
            OldUtilIntervalReading.formatReading(read.metrics.total, UnitsOfMeasure.KW) + " "
        } else {
            ""
        }
    }

    /**
     * A temperature is returned only for the first detail of an interval while weather is shown;
     * when the summary is marked Celsius the value goes through convertToFahrenheit, a missing
     * temperature becomes 0.0, and every other case returns an empty string.
     */
    private fun getWeatherDetailText(intervalDetail: IntervalDetail): String {
        if (preferences.showWeather && intervalDetail.isFirstInTimeInterval && weather != null) {
            val temp = intervalDetail.temperature
            if (temp != null && weather != null && temp.avgRead != null) {
                return UtilGraph.getFormattedWeatherValue(
                    (if (weather!!.isCelsius) OldUtilWeather.convertToFahrenheit(
                        temp.avgRead!!.temperature ?: 0.0
                    ) else temp.avgRead?.temperature ?: 0.0).toFloat()
                )
            }
        }
        return ""
    }

    /**
     * Null reading maps become empty maps, while a null weather summary keeps the previous one;
     * the items are then cleared and rebuilt from the updated fields and the fixed coopSettings.
     */
    fun updateList(
        preferences: OldUsagePreferences,
        newUsageReadings: Map<FlowDirection, Map<Int, Read>>?,
        newDemandReadings: Map<FlowDirection, Map<Int, Read>>?,
        currentWeatherSummary: OldWeatherSummary?,
        viewType: ViewTypes,
        usageUnitOfMeasure: UnitsOfMeasure,
        showCost: Boolean,
        showFlowDirection: Boolean,
        showEstimatedEditedReadingIndicator: Boolean
    ) {
        this.preferences = preferences
        this.usageReadings = newUsageReadings ?: emptyMap()
        this.demandReadings = newDemandReadings ?: emptyMap()
        if (currentWeatherSummary != null) {
            this.weather = currentWeatherSummary
        }
        this.viewType = viewType
        this.usageUnitOfMeasure = usageUnitOfMeasure
        this.showCost = showCost
        this.showFlowDirection = showFlowDirection
        this.showEstimatedEditedReadingIndicator = showEstimatedEditedReadingIndicator
        clear()
        addAll(buildIntervalList(usageReadings, demandReadings, weather, viewType, coopSettings, showCost))
    }

    /**
     * Caches the row's child views so recycled rows skip repeated findViewById lookups.
     */
    class ViewHolder(view: View) {
        var timeInterval: TextView = view.findViewById(R.id.interval_reading_row_time_interval)
        var disclaimerView: TextView = view.findViewById(R.id.interval_reading_row_disclaimer)
        var editedOrEstimatedIndicator: TextView =
            view.findViewById(R.id.interval_reading_edited_estimated_indicator)
        var flowDirection: TextView = view.findViewById(R.id.interval_reading_row_flow_direction)
        var usage: TextView = view.findViewById(R.id.interval_reading_row_usage)
        var temp: TextView = view.findViewById(R.id.interval_reading_row_temperature)
        var divider: View = view.findViewById(R.id.divider)

        /**
         * Hides every reading view, then shows the time label as a smaller subtitle-coloured line
         * prefixed with an asterisk only when a message is given, and shows the disclaimer view
         * only for non-empty text; the divider is always made visible.
         */
        fun setAsEstimatedAndOrDisclaimerView(
            estimatedMessage: String?,
            disclaimer: String?,
            context: Context
        ) {
            editedOrEstimatedIndicator.visibility = View.GONE
            flowDirection.visibility = View.GONE
            usage.visibility = View.GONE
            temp.visibility = View.GONE
            timeInterval.visibility = View.GONE

            if (estimatedMessage != null) {
                timeInterval.visibility = View.VISIBLE
                timeInterval.text = "* $estimatedMessage"
                timeInterval.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.subtitle_text
                    )
                )
                timeInterval.textSize = 12f
            }

            if (!disclaimer.isNullOrEmpty()) {
                disclaimerView.visibility = View.VISIBLE
                disclaimerView.text = disclaimer
            }

            divider.visibility = View.VISIBLE
        }

        /**
         * Restores the visibility, colour and 16 text size that the footer styling changes; the
         * disclaimer view is hidden again because only the sentinel row uses it.
         */
        fun resetViews(context: Context) {
            timeInterval.visibility = View.VISIBLE
            editedOrEstimatedIndicator.visibility = View.VISIBLE
            flowDirection.visibility = View.VISIBLE
            usage.visibility = View.VISIBLE
            temp.visibility = View.VISIBLE
            disclaimerView.visibility = View.GONE

            timeInterval.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.default_text
                )
            )
            timeInterval.textSize = 16f
        }
    }

    companion object {

        private fun buildIntervalList(
            usageReadings: Map<FlowDirection, Map<Int, Read>>,
            demandReadings: Map<FlowDirection, Map<Int, Read>>,
            weather: OldWeatherSummary?,
            viewType: ViewTypes,
            coopSettings: CoopSettings,
            showCost: Boolean
        ): MutableList<IntervalDetail> {
            // The list comes back mutable, so temperatures can be attached and the sentinel
            // appended in place.
            val list = OldUtilIntervalReading.orderedListFromMaps(usageReadings, demandReadings)

            // In the Year view a summary matches when its key falls in the same calendar month as
            // the detail time; in other views the key must equal the detail time exactly. The
            // first match in the map's iteration order wins, and a detail with no match gets null.
            if (weather != null && !weather.temperatureSummaries.isNullOrEmpty()) {
                // Attach the matching temperature summary to each interval
                for (detail in list) {
                    var temperature: TemperatureSummary? = null
                    for ((key, value) in weather.temperatureSummaries) {
                        if (viewType == ViewTypes.Year) {
                            if (UtilDate.getServerCalendarInstance(detail.time)[Calendar.MONTH] ==
                                UtilDate.getServerCalendarInstance(key!!)[Calendar.MONTH]
                            ) {
                                temperature = value
                                break
                            }
                        } else {
                            if (detail.time == key) {
                                temperature = value
                                break
                            }
                        }
                    }
                    detail.temperature = temperature
                }
            }

            // The sentinel is added last, with time -1, null reads and isFirstInTimeInterval
            // false, so getView draws it as the final footer row.
            if (coopSettings.showEstimatedEditedReadingIndicator
                || shouldShowDisclaimer(coopSettings, viewType, showCost)
            ) {
                list.add(IntervalDetail(-1, null, null, null, null, false))
            }

            return list
        }

        /**
         * True only when cost is shown and either no additional charge codes exist or the view is
         * not Year. For example, cost shown with charge codes in the Year view gives false, and
         * getView's disclaimer branches follow the same two conditions.
         */
        private fun shouldShowDisclaimer(
            coopSettings: CoopSettings,
            viewType: ViewTypes,
            showCost: Boolean
        ): Boolean {
            return showCost && (coopSettings.additionalChargeCodesForCostCalculation.isNullOrEmpty()
                || viewType != ViewTypes.Year)
        }
    }
}
