/*
 * Checks whether each meter's stored time-of-use readings reach the request's end date, downloads
 * TOU readings from the server when any meter falls short, and then answers from the database
 * summary. getTouReadings drives the flow: it checks the TOU store, measures each meter's gap with
 * getTimeDifferenceForRequest, and requires a network connection before calling
 * getAndInsertTouReadings. A year view with no billing period for its start date first gets
 * billingPeriods from getBillingPeriodsForRequest, which also stores interval readings. One
 * loadTime per call is stamped on every insert.
 */
package coop.nisc.android.core.model.retrievalmodel

import android.content.Context
import android.content.SharedPreferences

import coop.nisc.android.core.graph.view.ViewTypes
import coop.nisc.android.core.log.impl.Logger
import coop.nisc.android.core.pojo.meter.MeterId
import coop.nisc.android.core.pojo.meter.UsagePreferences
import coop.nisc.android.core.pojo.reading.BillingPeriod
import coop.nisc.android.core.pojo.reading.FlowDirection
import coop.nisc.android.core.pojo.reading.IntervalReadingRequest
import coop.nisc.android.core.pojo.reading.Read
import coop.nisc.android.core.pojo.reading.TouReadingRequest
import coop.nisc.android.core.pojo.usage.RateTypeNameAndColor
import coop.nisc.android.core.server.provider.DefaultDatabaseIntervalReadingProvider
import coop.nisc.android.core.server.provider.DefaultDatabaseTouReadingProvider
import coop.nisc.android.core.server.provider.ServerIntervalReadingProvider
import coop.nisc.android.core.server.response.DataProviderException
import coop.nisc.android.core.util.UtilDate
import coop.nisc.android.core.util.UtilMath
import coop.nisc.android.core.util.UtilNetwork

import java.util.Calendar

import javax.inject.Inject

class TouReadingRetrievalModel @Inject constructor(
    private val context: Context,
    private val serverProvider: ServerIntervalReadingProvider,
    private val databaseIntervalReadingProvider: DefaultDatabaseIntervalReadingProvider,
    private val touProvider: DefaultDatabaseTouReadingProvider,
    private val providerPreferences: SharedPreferences
) {
    /**
     * Fetches missing TOU readings from the server when needed and returns the summarized readings
     * from the database.
     */
    suspend fun getTouReadings(
        touReadingRequest: TouReadingRequest,
    ): Map<MeterId, Map<RateTypeNameAndColor, Map<FlowDirection, Map<Int, Read>>>> {
        // A missing TOU rate list becomes an empty list, so the summary call at the end gets a
        // list.
        val usagePreferences = UsagePreferences.load(providerPreferences)
        val flowDirections = usagePreferences.flowDirections
        val touRatePreferences = usagePreferences.touRatePreferences ?: arrayListOf()
        // Server time is read once, so every insert made during this call shares one load
        // timestamp.
        val loadTime = UtilDate.getServerTimeInMillis()
        val needsReadings = ArrayList<MeterId>()
        val hasReadingsMap: Map<MeterId, Boolean> = touProvider.hasReadings(touReadingRequest)
        for ((meterId, hasReadings) in hasReadingsMap) {
            // A meter with no stored TOU readings always needs a download.
            if (!hasReadings) {
                needsReadings.add(meterId)
            } else {
                // A meter with no stored end time has one of 0, so its difference is above zero
                // and it counts as missing.
                val missing = (getTimeDifferenceForRequest(
                    touReadingRequest.serviceLocationNumber,
                    meterId.meterNumber,
                    touReadingRequest.viewType,
                    touReadingRequest.endDate
                )
                    ?: 1) > 0

                if (missing) {
                    needsReadings.add(meterId)
                }
            }
        }

        // The server is contacted only if at least one meter needs readings, and the download then
        // uses the whole request, not only the meters in needsReadings.
        if (needsReadings.isNotEmpty()) {
            if (!UtilNetwork.networkConnectionAvailable(context)) {
                // With no connection, the call logs and fails with code 400 instead of returning
                // the stored data.
                throw DataProviderException("There is no internet connection.", 400).also { e ->
                    Logger.e(
                        TouReadingRetrievalModel::class.java,
                        e.message,
                        e,
                    )
                }
            }
            // For a year view with no billing period for its start date, billing periods are
            // loaded and assigned to the request first, so the TOU download that follows is made
            // with them set.
            if (touReadingRequest.viewType == ViewTypes.Year && !touReadingRequest.hasBillingPeriodForStartDate()) {
                touReadingRequest.billingPeriods =
                    getBillingPeriodsForRequest(
                        touReadingRequest,
                        loadTime
                    )

                getAndInsertTouReadings(
                    touReadingRequest,
                    loadTime,
                )
            } else {
                getAndInsertTouReadings(
                    touReadingRequest,
                    loadTime,
                )
            }
        }


        // The summary is always read from the database, so it covers both earlier stored data and
        // anything just inserted.
        return touProvider.getSummarizedTouReadings(
            touReadingRequest,
            flowDirections,
            touRatePreferences
        )
    }

    private suspend fun getAndInsertTouReadings(
        touReadingRequest: TouReadingRequest,
        loadTime: Long
    ) {
        // An empty server result inserts nothing, which leaves the stored readings as they were.
        val serverReadings = serverProvider.getTouReadings(touReadingRequest)
        if (serverReadings.isNotEmpty()) {
            touProvider.insertTouReadings(
                touReadingRequest,
                serverReadings,
                loadTime
            )
        }
    }

    private suspend fun getBillingPeriodsForRequest(
        touReadingRequest: TouReadingRequest,
        loadTime: Long
    ): List<BillingPeriod> {
        // Billing periods are looked up with the first meter's units and industry, and first()
        // throws if meterIds is empty.
        val meterId = touReadingRequest.meterIds.first()
        // Interval readings for the same request are downloaded and stored first, because the
        // billing periods are then read back from the interval database.
        val request = IntervalReadingRequest(touReadingRequest)
        val serverReadings = serverProvider.getReadings(request)
        if (serverReadings.isNotEmpty()) {
            databaseIntervalReadingProvider.insertReadings(
                request,
                serverReadings,
                loadTime
            )
        }

        return databaseIntervalReadingProvider.getBillingPeriodsInTimeRange(
            touReadingRequest.serviceLocationNumber,
            meterId.unitsOfMeasure,
            meterId.industry,
            touReadingRequest.startDate,
            touReadingRequest.endDate
        )
    }

    /**
     * The count of calendar units from the meter's stored end time (0 when none is stored) to
     * endDate.
     */
    private suspend fun getTimeDifferenceForRequest(
        serviceLocationNumber: String,
        meterNumber: String,
        viewType: ViewTypes,
        endDate: Long
    ): Int? {
        val unit = viewType.getCalendarUnit()
        // A null max end time makes this method return null, which the caller counts as a gap.
        var startDiffDate = databaseIntervalReadingProvider.getMeterMaxEndTime(
            serviceLocationNumber,
            meterNumber,
            viewType
        ) ?: return null
        // For minute units, compare from no earlier than the start of the end date's day.
        startDiffDate = UtilMath.max(
            startDiffDate,
            if (Calendar.MINUTE == unit) {
                // Example: with a stored end time of yesterday 23:00 and an endDate of today
                // 10:00, the start becomes today 00:00, giving a difference of 600 minutes.
                UtilDate.getDayStart(endDate).timeInMillis
            } else {
                // For other units the lower bound is 0, so the stored end time is normally kept as
                // is.
                0L
            }
        )

        // A positive result means the stored data stops short of endDate by that many units, and
        // the caller then downloads.
        return UtilDate.getUnitDiff(
            UtilDate.getServerCalendarInstance(startDiffDate),
            UtilDate.getServerCalendarInstance(endDate),
            unit
        )
    }
}
