package coop.nisc.android.core.viewmodel

import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import coop.nisc.android.core.dependencyinjection.SmartHubToothpick
import coop.nisc.android.core.graph.view.ViewTypes
import coop.nisc.android.core.pojo.meter.MeterId
import coop.nisc.android.core.pojo.meter.UsagePreferences
import coop.nisc.android.core.pojo.reading.BillingPeriod
import coop.nisc.android.core.pojo.reading.FlowDirection
import coop.nisc.android.core.pojo.reading.Industry
import coop.nisc.android.core.pojo.reading.IntervalReadingRequest
import coop.nisc.android.core.pojo.reading.Read
import coop.nisc.android.core.pojo.reading.UnitsOfMeasure
import coop.nisc.android.core.server.provider.DefaultDatabaseIntervalReadingProvider
import coop.nisc.android.core.server.provider.ServerIntervalReadingProvider
import coop.nisc.android.core.util.UtilDate
import coop.nisc.android.core.util.UtilMath

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

import java.util.Calendar

/**
 * Hands the usage graph its billing periods and its usage (or cost) and demand readings. Readings
 * are fetched from the server for a request that reaches today or that the database can't answer
 * yet; every answer is read back from the database.
 */
class IntervalReadingViewModel : ViewModel() {

    private val serverProvider: ServerIntervalReadingProvider
    private val databaseProvider: DefaultDatabaseIntervalReadingProvider
    private val providerPreferences: SharedPreferences
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val liveBillingPeriods: MutableLiveData<LoadableResource<List<BillingPeriod>>> = MutableLiveData()
    val liveReadings: MutableLiveData<LoadableResource<Map<MeterId, Map<FlowDirection, Map<Int, Read>>>>> = MutableLiveData()
    val liveDemandReadings: MutableLiveData<LoadableResource<Map<MeterId, Map<FlowDirection, Map<Int, Read>>>>> = MutableLiveData()

    init {
        val injector = SmartHubToothpick.getInjector()
        serverProvider = injector.getInstance(ServerIntervalReadingProvider::class.java)
        databaseProvider = injector.getInstance(DefaultDatabaseIntervalReadingProvider::class.java)
        providerPreferences = injector.getInstance(SharedPreferences::class.java)
    }

    /**
     * The location's billing periods; with none stored, its yearly readings since the start of the
     * year two years back are fetched first, so that each Year view is stored whole or not at all.
     */
    fun getBillingPeriods(serviceLocationNumber: String, unitsOfMeasure: UnitsOfMeasure, industry: Industry) = scope.loadInto(liveBillingPeriods) {
        if (databaseProvider.getBillingPeriods(serviceLocationNumber, unitsOfMeasure, industry).isEmpty()) {
            val end = UtilDate.getServerTimeInMillis()
            val start = UtilDate.getServerCalendarInstance(end).apply {
                add(Calendar.YEAR, -2)
                UtilDate.setCalendarToStartOfYear(this)
            }
            val request = IntervalReadingRequest("", serviceLocationNumber, ArrayList(), start.timeInMillis, end, ViewTypes.Year, unitsOfMeasure)
            databaseProvider.insertReadings(request, serverProvider.getReadings(request), end)
        }
        databaseProvider.getBillingPeriods(serviceLocationNumber, unitsOfMeasure, industry)
    }

    fun getReadings(request: IntervalReadingRequest) = scope.loadInto(liveReadings) { readings(request) }

    fun getDemandReadings(request: IntervalReadingRequest) = scope.loadInto(liveDemandReadings) { readings(request) }

    /**
     * Drops the readings of the previous range before a new request.
     */
    fun reset() {
        liveReadings.value = LoadableResource.loading()
        liveDemandReadings.value = LoadableResource.loading()
    }

    private suspend fun readings(request: IntervalReadingRequest): Map<MeterId, Map<FlowDirection, Map<Int, Read>>> {
        // A period that reaches today is still being read, so it is asked of the server again.
        val missing = request.endDate >= UtilDate.getServerTodayBegin().timeInMillis
            || databaseProvider.hasReadings(request).any { (meterId, hasReadings) -> !hasReadings || endsBefore(request, meterId) }
        if (missing) {
            val summaries = serverProvider.getReadings(request)
            if (summaries.isNotEmpty()) {
                databaseProvider.insertReadings(request, summaries, UtilDate.getServerTimeInMillis())
            }
        }
        return databaseProvider.getSummarizedReadings(request, UsagePreferences.load(providerPreferences).flowDirections)
    }

    /**
     * True when the meter's stored readings end a calendar unit of the view or more before the
     * request's end (a day's minutes are counted from the start of the end's day).
     */
    private suspend fun endsBefore(request: IntervalReadingRequest, meterId: MeterId): Boolean {
        val unit = request.viewType.getCalendarUnit()
        val storedEnd = UtilMath.max(
            databaseProvider.getMeterMaxEndTime(request.serviceLocationNumber, meterId.meterNumber, request.viewType),
            if (Calendar.MINUTE == unit) UtilDate.getDayStart(request.endDate).timeInMillis else 0L
        )
        return UtilDate.getUnitDiff(UtilDate.getServerCalendarInstance(storedEnd), UtilDate.getServerCalendarInstance(request.endDate), unit) > 0
    }

    override fun onCleared() {
        scope.cancel()
    }
}
