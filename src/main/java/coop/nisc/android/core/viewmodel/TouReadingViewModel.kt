/*
 * Loads time-of-use data for the usage graph through loadInto. It reads the rate types of a set of
 * meters from the database provider, and readings keyed by meter, then rate, then flow direction,
 * then an Int, from the retrieval model. Both sources come from the injector in init. The
 * Main-dispatched scope is cancelled in onCleared, which stops both kinds of load together.
 */
package coop.nisc.android.core.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import coop.nisc.android.core.dependencyinjection.SmartHubToothpick
import coop.nisc.android.core.model.retrievalmodel.TouReadingRetrievalModel
import coop.nisc.android.core.pojo.meter.Meter
import coop.nisc.android.core.pojo.meter.MeterId
import coop.nisc.android.core.pojo.reading.FlowDirection
import coop.nisc.android.core.pojo.reading.Read
import coop.nisc.android.core.pojo.reading.TouReadingRequest
import coop.nisc.android.core.pojo.usage.RateTypeNameAndColor
import coop.nisc.android.core.server.provider.DefaultDatabaseTouReadingProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Hands the usage graph its time-of-use readings, split by rate, and the rates its meters have.
 */
class TouReadingViewModel : ViewModel() {

    private val retrievalModel: TouReadingRetrievalModel
    private val touProvider: DefaultDatabaseTouReadingProvider
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val liveTouReadings: MutableLiveData<LoadableResource<Map<MeterId, Map<RateTypeNameAndColor, Map<FlowDirection, Map<Int, Read>>>>>> = MutableLiveData()
    val liveRateTypes: MutableLiveData<LoadableResource<List<RateTypeNameAndColor>>> = MutableLiveData()

    init {
        val injector = SmartHubToothpick.getInjector()
        retrievalModel = injector.getInstance(TouReadingRetrievalModel::class.java)
        touProvider = injector.getInstance(DefaultDatabaseTouReadingProvider::class.java)
    }

    fun getRateTypes(meters: ArrayList<Meter>) = scope.loadInto(liveRateTypes) {
        // Meter numbers are put into a set, so two meters sharing a number ask for its rates once.
        touProvider.getRateTypes(meters.map { it.meterNumber }.toSet())
    }

    /**
     * Without forceRefresh, readings already handed out stay.
     */
    fun getTouReadings(request: TouReadingRequest, forceRefresh: Boolean) {
        // A load still in progress, a failed one, or no value at all counts as not handed out, so
        // a new load starts. For example, status LOADING with forceRefresh false loads again,
        // while SUCCESS does not. loadInto then drops the older load if it ends after this one is
        // handed on.
        if (forceRefresh || liveTouReadings.value?.status != LoadableResource.Status.SUCCESS) {
            scope.loadInto(liveTouReadings) { retrievalModel.getTouReadings(request) }
        }
    }

    override fun onCleared() {
        scope.cancel()
    }
}
