package coop.nisc.android.core.util

import com.google.gson.stream.JsonWriter
import coop.nisc.android.core.dependencyinjection.SmartHubToothpick
import coop.nisc.android.core.graph.view.ViewTypes
import coop.nisc.android.core.log.impl.Logger
import coop.nisc.android.core.pojo.account.Account
import coop.nisc.android.core.pojo.meter.Meter
import coop.nisc.android.core.pojo.meter.MeterId
import coop.nisc.android.core.pojo.reading.BillingPeriod
import coop.nisc.android.core.pojo.reading.Interval
import coop.nisc.android.core.pojo.reading.MeterLocationReadingSummary
import coop.nisc.android.core.pojo.reading.Read
import coop.nisc.android.core.pojo.servicelocation.ServiceLocation
import coop.nisc.android.core.pojo.usage.ParentAndSubMeters
import coop.nisc.android.core.pojo.usage.RateTypeNameAndColor
import coop.nisc.android.core.pojo.usage.RateTypeNameAndColorSettingsEntry
import coop.nisc.android.core.pojo.userprofile.UserProfileManager
import coop.nisc.android.core.pojo.utility.CoopConfiguration
import java.io.IOException
import java.io.StringWriter
import java.util.Calendar
import java.util.Collections
import javax.inject.Inject

class UtilUsage @Inject constructor() {
    companion object {

        private const val COLUMNS = "columns"
        private const val START = "start"
        private const val END = "end"
        private var profileManager: UserProfileManager? = null

        /**
         * Builds the same columns layout as getChartJson from Read periods and sorts the caller's
         * list in place for Year view. Returns null, not "", when writing fails.
         */
        fun getOldChartJson(
            startTime: Long,
            endTime: Long,
            billingPeriods: List<Read>,
            viewType: ViewTypes
        ): StringWriter? {
            var billingPeriodIndex = 0
            val json = StringWriter()
            val reader = JsonWriter(json)
            try {
                reader.beginObject()
                reader.name(COLUMNS)
                reader.beginArray()
                if (viewType === ViewTypes.Year) {
                    //sort billingPeriods, so we know they are in order
                    Collections.sort(billingPeriods, OldUtilWeather.OldBillingPeriodStartAsc())
                    //Start may be in the middle of a billing period. Find the starting billing period
                    //(eg. 2018/05/30 is in the middle of a May billing period... find it, and use that B.P. for the rest of the month)
                    billingPeriodIndex = OldUtilWeather.findStartBillingPeriod(billingPeriods, startTime)
                    // -1 means no period has the start month's revenue month; index 0 then starts
                    // from the earliest period after the sort.
                    if (billingPeriodIndex == -1) billingPeriodIndex = 0 //if billing period wasn't found (coop doesn't bill usage w/in that month yet), just default to starting period

                    //Handle the case where we have "start" as an endTime, and then create an interval from "start" to "end".
                    var startServerCalendarInstance: Calendar =
                        UtilDate.getServerCalendarInstance(startTime)
                    var interval: Interval

                    while (true) {
                        // Past the last period, each column is one calendar month from the cursor.
                        if (billingPeriodIndex >= billingPeriods.size) {
                            //Rare Case: User's view's starting month is beyond the range of the available billing periods
                            //(will happen if it's not the end of the current month and the coop still hasn't billed usage for this month).
                            reader.beginObject()
                            reader.name(START)
                            reader.value(startServerCalendarInstance.timeInMillis.toString())

                            // Move ahead a month for each iteration to create the axis
                            startServerCalendarInstance.add(Calendar.MONTH, 1)
                        } else {
                            //create interval to start from end of current BP to the start of the next BP
                            val period = billingPeriods[billingPeriodIndex]
                            interval = period.interval
                            // In the current month, a period shorter than a month gets a one-month
                            // column from the cursor, and the period is consumed.
                            if (UtilDate.isCurrentMonth(startServerCalendarInstance.time) && !UtilDate.atLeastAMonthApart(
                                    interval.start,
                                    interval.end
                                )
                            ) {
                                //if we're currently in the month AND the interval start/end billing periods are < a month, then this is sub-billing. We'll create an interval dated some number of days apart
                                reader.beginObject()
                                reader.name(START)
                                reader.value(startServerCalendarInstance.timeInMillis.toString())
                                startServerCalendarInstance.add(Calendar.MONTH, 1)
                                billingPeriodIndex++
                            } else {
                                //Construct the axes as usual with the BillingPeriod endTime
                                reader.beginObject()
                                reader.name(START)
                                // The earliest period starts after the cursor, so a one-month
                                // column is emitted without consuming the period.
                                if (billingPeriodIndex == 0 && interval.start > startServerCalendarInstance.timeInMillis) {
                                    //We've got start-of-year billing that hasn't caught up with the January month
                                    reader.value(startServerCalendarInstance.timeInMillis.toString()) //January...
                                    startServerCalendarInstance.add(Calendar.MONTH, 1) //...February...
                                } else {
                                    startServerCalendarInstance =
                                        UtilDate.getServerCalendarInstance(interval.start)
                                    reader.value(startServerCalendarInstance.timeInMillis.toString())
                                    startServerCalendarInstance =
                                        UtilDate.getServerCalendarInstance(interval.end)
                                    billingPeriodIndex++
                                }
                            }
                        }
                        reader.name(END)
                        //ensure that the last time in the series is exactly the end
                        reader.value(
                            if (startServerCalendarInstance.timeInMillis >= endTime) endTime.toString() else startServerCalendarInstance.timeInMillis.toString()
                        )
                        reader.endObject()
                        // The loop stops once the cursor reaches endTime; the column just written
                        // already ends at endTime.
                        if (!(startServerCalendarInstance.timeInMillis < endTime)) break
                    }
                } else {
                    //Each period is a calendar unit apart
                    val startServerCalendarInstance = UtilDate.getServerCalendarInstance(startTime)
                    // IllegalStateException is not caught by the IOException handler, so an
                    // unsupported view type reaches the caller.
                    val calendarField: Int = when (viewType) {
                        ViewTypes.Month, ViewTypes.Week -> Calendar.DAY_OF_MONTH
                        ViewTypes.Day -> Calendar.HOUR_OF_DAY
                        else -> throw IllegalStateException("ViewTypes [$viewType] is unsupported")
                    }
                    do {
                        reader.beginObject()
                        reader.name(START)
                        reader.value(startServerCalendarInstance.timeInMillis.toString())
                        startServerCalendarInstance.add(calendarField, 1)
                        reader.name(END)
                        //ensure that the last time in the series is exactly the end
                        reader.value(
                            if (startServerCalendarInstance.timeInMillis >= endTime) endTime.toString() else startServerCalendarInstance.timeInMillis.toString()
                        )
                        reader.endObject()
                    } while (startServerCalendarInstance.timeInMillis < endTime)
                }
                reader.endArray()
                reader.endObject()
                reader.flush()
            } catch (e: IOException) {
                Logger.e(UtilUsage::class.java, "Unable to generate json for request")
                return null
            }
            return json
        }

        /**
         * Chart JSON is created for the mobile graph.
         *
         * @param startTime Long time that the json data starts
         * @param endTime Long time where the data ends
         * @param billingPeriods List of billing periods to be converted to json
         * @param viewType view type of the chart
         * @return Json String containing data to be sent to the graph
         */
        fun getChartJson(
            startTime: Long,
            endTime: Long,
            billingPeriods: List<BillingPeriod>,
            viewType: ViewTypes
        ): String {
            var billingPeriodIndex = 0
            val json = StringWriter()
            val reader = JsonWriter(json)
            try {
                reader.beginObject()
                reader.name(COLUMNS)
                reader.beginArray()
                if (viewType === ViewTypes.Year) {
                    // The caller's list is sorted in place. The output is
                    // {"columns":[{"start":"ms","end":"ms"},...]}, with each time written as a
                    // string.
                    var haventStartedYear = false

                    //Handle the case where we have "start" as an endTime, and then create an interval from "start" to "end".
                    var startServerCalendarInstance: Calendar =
                        UtilDate.getServerCalendarInstance(startTime)
                    var interval: Interval

                    //sort billingPeriods, so we know they are in order
                    Collections.sort(billingPeriods, UtilWeather.BillingPeriodStartAsc())
            // With an empty list the index stays 0, which equals the size, so every column steps
            // one calendar month from startTime.
            if (billingPeriods.isNotEmpty()) {
                //Start may be in the middle of a billing period. Find the starting billing period
                //(eg. 2018/05/30 is in the middle of a May billing period... find it, and use that B.P. for the rest of the month)
                        billingPeriodIndex = UtilWeather.findStartBillingPeriod(billingPeriods, startTime)
                if (billingPeriodIndex == -1) {
                    //if our starting date doesn't fall within any billing period, we may be lacking january or some starting month
                    val firstInterval = billingPeriods[0].interval
                            // Billing began before startTime, but no period carries the start
                            // month's revenue month. Every column then steps one calendar month,
                            // and the billing periods are never used. Otherwise the first period
                            // still lies ahead, and month columns are emitted until its start.
                            if (firstInterval.start < startServerCalendarInstance.timeInMillis) {
                        haventStartedYear = true
                    } else {
                        billingPeriodIndex = 0 //otherwise, just default to starting period
                    }
                }
            }
            // The do-while emits at least one column even when startTime is at or past endTime;
            // that column's end is clamped to endTime.
            do {
                reader.beginObject()
                reader.name(START)

        if (billingPeriodIndex >= billingPeriods.size || haventStartedYear) {
            //Rare Case: User's view's starting month is beyond the range of the available billing periods
            //(will happen if it's not the end of the current month and the coop still hasn't billed usage for this month).
            reader.value(startServerCalendarInstance.timeInMillis.toString())

            // Move ahead a month for each iteration to create the axis
            startServerCalendarInstance.add(Calendar.MONTH, 1)
        } else {
            //create interval to start from end of current BP to the start of the next BP
                            interval = billingPeriods[billingPeriodIndex].interval

                            if (UtilDate.isCurrentMonth(startServerCalendarInstance.time) && !UtilDate.atLeastAMonthApart(interval.start, interval.end)) {
                            //if we're currently in the month AND the interval start/end billing periods are < a month, then this is sub-billing. We'll create an interval dated some number of days apart
                                reader.value(startServerCalendarInstance.timeInMillis.toString())
                                startServerCalendarInstance.add(Calendar.MONTH, 1)
                                billingPeriodIndex++
                            } else {
                                //Construct the axes as usual with the BillingPeriod endTime
                                //this works even if (startServerCalendarInstance.getTimeInMillis() > interval.getStart()) because of following logic below (param translation)
                                if (billingPeriodIndex == 0 && interval.start > startServerCalendarInstance.timeInMillis) {
                                    //We've got start-of-year billing that hasn't caught up with the January month
                                    reader.value(startServerCalendarInstance.timeInMillis.toString()) //January...
                                    startServerCalendarInstance.add(Calendar.MONTH, 1) //...February...
                                    // A Jan 1 view whose first period starts Feb 10 produces three
                                    // columns. They are Jan 1 to Feb 1, then Feb 1 to Feb 10 (the
                                    // cursor is pulled back from Mar 1), then Feb 10 to that
                                    // period's end. This way the first billing column starts
                                    // exactly at its interval start.
                                    if (startServerCalendarInstance.timeInMillis > interval.start) {
                                        //don't step past the first billing period; continue from its start
                                        startServerCalendarInstance =
                                            UtilDate.getServerCalendarInstance(interval.start)
                                    }
                                } else {
                                    // The column runs from the period's interval start to its end,
                                    // and the cursor jumps to that end, so a column spans one
                                    // billing period, not a calendar month.
                                    startServerCalendarInstance =
                                        UtilDate.getServerCalendarInstance(interval.start)
                                    reader.value(startServerCalendarInstance.timeInMillis.toString())
                                    startServerCalendarInstance =
                                        UtilDate.getServerCalendarInstance(interval.end)
                                    billingPeriodIndex++
                                }
                            }
                        }
                        reader.name(END)
                        //ensure that the last time in the series is exactly the end
                        reader.value(if (startServerCalendarInstance.timeInMillis >= endTime) endTime.toString() else startServerCalendarInstance.timeInMillis.toString())
                        reader.endObject()
                    } while (startServerCalendarInstance.timeInMillis < endTime)
                } else {
                    //each period is a calendar unit apart
                    val startServerCalendarInstance = UtilDate.getServerCalendarInstance(startTime)
                    val calendarField: Int = when (viewType) {
                        ViewTypes.Month, ViewTypes.Week -> Calendar.DAY_OF_MONTH
                        ViewTypes.Day -> Calendar.HOUR_OF_DAY
                        else -> throw IOException("ViewTypes [$viewType] is unsupported")
                    }
                    // Day view from 00:00 to 24:00 gives 24 one-hour columns; Month and Week step
                    // one day. A final partial step is clamped, so with the end at 10:30 the last
                    // column is 10:00 to 10:30.
                    do {
                        reader.beginObject()
                        reader.name(START)
                        reader.value(startServerCalendarInstance.timeInMillis.toString())
                        startServerCalendarInstance.add(calendarField, 1)
                        reader.name(END)
                        //ensure that the last time in the series is exactly the end
                        reader.value(if (startServerCalendarInstance.timeInMillis >= endTime) endTime.toString() else startServerCalendarInstance.timeInMillis.toString())
                        reader.endObject()
                    } while (startServerCalendarInstance.timeInMillis < endTime)
                }
                reader.endArray()
                reader.endObject()
                reader.flush()
            } catch (e: IOException) {
                Logger.e(UtilUsage::class.java, "Unable to generate json for request")
                return "" //will result in invalid server response & error dialog
            }
            return json.toString()
        }

        /**
         * Returns the last read with intervals. Intervals are not provided by every coop
         * @param summaries List of summaries containing the reads that may or may not have
         * intervals
         * @return first read containing intervals
         */
        fun getMostRecentReadWithIntervals(summaries: List<MeterLocationReadingSummary>): Read? {
            val allReads: MutableList<Read> = ArrayList()
            for (summary in summaries) {
                for (readings in summary.readings) {
                    allReads.addAll(readings.reads)
                }
            }
            Collections.sort(allReads, Read.CREATOR.getReadComparator(true))
            for (read in allReads) {
                if (read.hasIntervals()) {
                    // An unbilled read is skipped whenever more than one read was collected in
                    // total, including reads without intervals. It is therefore returned only when
                    // it is the sole read. If every read with intervals is unbilled, the result is
                    // null.
                    if (UtilIntervalReading.isUnbilled(read)) {
                        if (allReads.size > 1) {
                            continue
                        }
                    }
                    return read
                }
            }
            return null
        }

        /**
         * profileManager is set only when a UtilUsage is constructed, so before that this returns
         * null. It also returns null when the meter number has no custom entry or the lookup
         * throws.
         */
        fun getMeterDescription(meter: Meter): String? {
            try {
                val customMeterDescriptions: Map<String?, String>? =
                    profileManager?.userProfile?.customMeterDescriptionMap
                if (customMeterDescriptions != null) {
                    return customMeterDescriptions[meter.meterNumber]
                }
            } catch (e: Exception) {
                Logger.e(
                    UtilUsage::class.java,
                    "Failed to get customMeterDescriptions. Stopping..."
                )
            }
            return null
        }

        /**
         * Each unrelated parent starts a group with no submeters. A submeter joins the first group
         * holding any of its parents, and all of its parents are added to that group, so later
         * submeters sharing one of them land there too. Groups are never merged. Result order is
         * unrelated groups first, then new groups in submeter order.
         */
        fun buildParentsAndSubs(meters: ArrayList<Meter>): ArrayList<ParentAndSubMeters> {
            val parentsAndSubmeters: ArrayList<ParentAndSubMeters> = ArrayList()
            val parentsAndSubmetersPair = getUnrelatedAndSubmeters(meters)
            val unrelatedMeters = parentsAndSubmetersPair.first
            val submeters = parentsAndSubmetersPair.second
            for (parentMeter in unrelatedMeters) {
                val parentMeters: MutableSet<Meter> = mutableSetOf(parentMeter)
                val subMeters: MutableSet<Meter> = LinkedHashSet()
                parentsAndSubmeters.add(ParentAndSubMeters(parentMeters, subMeters))
            }

            for (submeter in submeters) {
                var submeterFound = false
                // the submeter joins the group of the first of its parents that already has one
                for (parent in submeter.parentMeters) {
                    val indexOfParent = getIndexWhereParentExists(parent, parentsAndSubmeters)
                    if (indexOfParent == -1) continue
                    submeterFound = true
                    parentsAndSubmeters[indexOfParent].subMeters.add(submeter)
                    parentsAndSubmeters[indexOfParent].parentMeters.addAll(submeter.parentMeters)
                    break
                }

                // No group holds any of its parents, so it starts its own group; a submeter with
                // no parents gets a group with an empty parent set.
                if (!submeterFound) {
                    val parentMeters: MutableSet<Meter> = linkedSetOf()
                    parentMeters.addAll(submeter.parentMeters)
                    val subMeters: MutableSet<Meter> = mutableSetOf(submeter)
                    parentsAndSubmeters.add(ParentAndSubMeters(parentMeters, subMeters))
                }
            }

            return parentsAndSubmeters
        }

        /**
         * A meter whose isParentMeter is false is a submeter. Every parent it lists is removed
         * from the first list, which ends up holding only parent meters that no submeter names.
         * Removal goes by Meter equality and drops the first equal entry.
         */
        fun getUnrelatedAndSubmeters(meters: ArrayList<Meter>): Pair<ArrayList<Meter>, ArrayList<Meter>> {
            val unrelatedParents = ArrayList(meters)
            val submeters = ArrayList<Meter>()
            for (meter in meters) {
                if (!meter.isParentMeter) {
                    unrelatedParents.remove(meter)
                    submeters.add(meter)
                    for (parent in meter.parentMeters) {
                        unrelatedParents.remove(parent)
                    }
                }
            }
            return Pair(unrelatedParents, submeters)
        }

        /**
         * Returns the first group whose parent set contains the meter by equality, or -1.
         */
        fun getIndexWhereParentExists(
            parentMeter: Meter,
            parentsAndSubs: ArrayList<ParentAndSubMeters>
        ): Int {
            val size = parentsAndSubs.size
            for (i in 0 until size) {
                if (parentsAndSubs[i].parentMeters.contains(parentMeter)) {
                    return i
                }
            }
            return -1
        }

        /**
         * True as soon as one active rate schedule is in the coop's demand list; if either list is
         * empty the result is false.
         */
        fun getDemandVisibility(
            serviceLocation: ServiceLocation,
            coopConfiguration: CoopConfiguration
        ): Boolean {
            val activeRates = serviceLocation.activeRateSchedules
            val rateSchedulesThatMayViewDemand =
                coopConfiguration.settings.rateSchedulesThatMayViewDemandUsageList
            for (rateSchedule in activeRates) {
                if (rateSchedulesThatMayViewDemand.contains(rateSchedule)) {
                    return true
                }
            }
            return false
        }

        /**
         * Cost shows only when the coop enables it and the account is not prepaid.
         */
        fun getCostVisibility(account: Account, coopConfiguration: CoopConfiguration): Boolean {
            return coopConfiguration.settings.includeCostOnGraph && !UtilAccount.isAccountPrepaid(
                account
            )
        }

        /**
         * Keeps only enabled entries, in input order.
         */
        fun getRatePreferencesToSave(availableRateTypes: List<RateTypeNameAndColorSettingsEntry>): ArrayList<RateTypeNameAndColor> {
            val rateTypeNameAndColorList = ArrayList<RateTypeNameAndColor>()
            for (availableRateType in availableRateTypes) {
                if (availableRateType.enabled) {
                    rateTypeNameAndColorList.add(
                        RateTypeNameAndColor(
                            availableRateType.rateType, availableRateType.rateName,
                            availableRateType.color
                        )
                    )
                }
            }
            return rateTypeNameAndColorList
        }

        /**
         * Duplicate numbers collapse, and all null numbers become one null entry.
         */
        fun getMeterNumbers(meters: List<Meter>): Set<String?> {
            val meterNumbers = java.util.HashSet<String?>()
            for (meter in meters) {
                meterNumbers.add(meter.meterNumber)
            }
            return meterNumbers
        }

        /**
         * Null ids are skipped and duplicates dropped; list order follows the HashSet, not the
         * input.
         */
        fun getMeterIds(meters: List<Meter>): ArrayList<MeterId> {
            val meterIds = java.util.HashSet<MeterId>()
            for (meter in meters) {
                meter.meterId?.let { meterIds.add(it) }
            }

            return ArrayList(meterIds.toList())
        }
    }

    /**
     * Each new instance fetches the profile manager again and overwrites the one shared by all
     * companion calls.
     */
    init {
        profileManager = SmartHubToothpick.injector.getInstance(UserProfileManager::class.java)
    }
}
