/*
 * Gathers what the usage settings can offer for one account, service location and its meters,
 * along with the choices already stored, and then writes the rate choice back. init runs on the IO
 * dispatcher through loadInto and fills the public fields one after another. dataConfigured turns
 * to true only once all of them are set, and an exception partway leaves them partly filled with
 * an ERROR status. saveSettings needs init to have loaded usagePreferences first; otherwise the
 * lateinit property throws.
 */
package coop.nisc.android.core.viewmodel

import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import coop.nisc.android.core.dependencyinjection.SmartHubToothpick
import coop.nisc.android.core.graph.view.ViewTypes
import coop.nisc.android.core.graph.view.impl.WeekViewType
import coop.nisc.android.core.model.retrievalmodel.TouReadingRetrievalModel
import coop.nisc.android.core.pojo.account.Account
import coop.nisc.android.core.pojo.meter.AbstractUsageMeterPlus
import coop.nisc.android.core.pojo.meter.Meter
import coop.nisc.android.core.pojo.meter.UsagePreferences
import coop.nisc.android.core.pojo.reading.FlowDirection
import coop.nisc.android.core.pojo.reading.Industry
import coop.nisc.android.core.pojo.reading.TouReadingRequest
import coop.nisc.android.core.pojo.servicelocation.ServiceLocation
import coop.nisc.android.core.pojo.usage.RateTypeNameAndColorSettingsEntry
import coop.nisc.android.core.pojo.utility.ConfigurationManager
import coop.nisc.android.core.server.provider.DefaultDatabaseIntervalReadingProvider
import coop.nisc.android.core.server.provider.DefaultDatabaseTouReadingProvider
import coop.nisc.android.core.util.UtilUsage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * The usage settings: what the co-op and the meters allow (cost, demand, time-of-use rates, flow
 * directions) and the stored choices, which saveSettings writes back.
 */
class UsageSettingsViewModel : ViewModel() {

    private val providerPreferences: SharedPreferences
    private val intervalReadingProvider: DefaultDatabaseIntervalReadingProvider
    private val touReadingProvider: DefaultDatabaseTouReadingProvider
    private val touRetrievalModel: TouReadingRetrievalModel
    private val configurationManager: ConfigurationManager
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val dataConfigured: MutableLiveData<LoadableResource<Boolean>> = MutableLiveData()

    /**
     * These defaults hold until init runs. init sets each of these fields except weatherEnabled.
     */
    var weatherEnabled = true
    var costEnabled = false
    var demandEnabled = false
    var electricExists = false
    var touEnabled = false
    var availableRateTypes: List<RateTypeNameAndColorSettingsEntry> = emptyList()
    var availableFlowDirections: Set<FlowDirection> = emptySet()
    lateinit var usagePreferences: UsagePreferences

    init {
        val injector = SmartHubToothpick.getInjector()
        providerPreferences = injector.getInstance(SharedPreferences::class.java)
        intervalReadingProvider = injector.getInstance(DefaultDatabaseIntervalReadingProvider::class.java)
        touReadingProvider = injector.getInstance(DefaultDatabaseTouReadingProvider::class.java)
        touRetrievalModel = injector.getInstance(TouReadingRetrievalModel::class.java)
        configurationManager = injector.getInstance(ConfigurationManager::class.java)
    }

    /**
     * Works out what the settings offer for these meters; a saved rate choice keeps the rates it
     * left out switched off. The rates are cached only with time-of-use readings, so while none
     * is, this week's are asked of the server (failing that, no rate is offered).
     */
    fun init(meters: ArrayList<AbstractUsageMeterPlus>, account: Account, serviceLocation: ServiceLocation) = scope.loadInto(dataConfigured) { withContext(Dispatchers.IO) {
        // Only the Meter entries of the list count. Any other AbstractUsageMeterPlus kind is left
        // out of every check below.
        val usageMeters = meters.filterIsInstance<Meter>()
        usagePreferences = UsagePreferences.load(providerPreferences)
        val coopConfiguration = configurationManager.coopConfiguration
        costEnabled = UtilUsage.getCostVisibility(account, coopConfiguration)
        demandEnabled = UtilUsage.getDemandVisibility(serviceLocation, coopConfiguration)
        electricExists = usageMeters.any { it.industry == Industry.ELECTRIC }
        val savedRates = usagePreferences.touRatePreferences
        val meterNumbers = usageMeters.map { it.meterNumber }.toSet()
        // runCatching swallows a failed fetch, and the fetch's return value is discarded. Only the
        // database provider's rate types are read afterwards, so if none are found there,
        // touEnabled ends up false.
        if (touReadingProvider.getRateTypes(meterNumbers).isEmpty()) runCatching {
            val week = WeekViewType(0, "", "").current
            touRetrievalModel.getTouReadings(TouReadingRequest(account.summary.id.acctNbr.toString(),
                serviceLocation.serviceLocationId.serviceLocation, UtilUsage.getMeterIds(usageMeters), week.start, week.end, ViewTypes.Week))
        }
        availableRateTypes = touReadingProvider.getRateTypes(meterNumbers).map {
            // For example, with saved rates holding only A and rates A and B found, A is on and B
            // is off. With nothing saved, both are on.
            RateTypeNameAndColorSettingsEntry(it.rateType, it.rateName, it.color, savedRates == null || savedRates.contains(it))
        }
        touEnabled = availableRateTypes.isNotEmpty()
        // Meters without a meter id are skipped. The flow directions of the rest are merged, and
        // the set removes duplicates.
        availableFlowDirections = usageMeters.mapNotNull { it.meterId }.flatMap { intervalReadingProvider.getFlowDirections(it) }.toSet()
        // This true only marks that the fields are filled. A failure before this point shows up as
        // an ERROR status instead.
        true
    } }

    fun saveSettings() {
        // The rate choice to store is derived from the on/off flags of availableRateTypes, so
        // toggles must be made on those entries before this call. The whole usagePreferences
        // object is then saved, including any other changes made to it.
        usagePreferences.touRatePreferences = UtilUsage.getRatePreferencesToSave(availableRateTypes)
        usagePreferences.save(providerPreferences)
    }

    override fun onCleared() {
        scope.cancel()
    }
}
