/*
 * Loads the first CPE configuration into a LiveData for the UI. It reads the repository unless a
 * refresh is forced, and falls back to the Wi-Fi service when the repository has none. A refresh
 * fetches every CPE and then each one's configuration. It then clears the configuration repository
 * and the CPE table, stores the new data and reads the first configuration back. Work starts on a
 * main-dispatcher scope owned by the view model, switches to IO, and is cancelled when the view
 * model is cleared.
 */
package coop.nisc.android.core.smarthubwifi.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import coop.nisc.android.core.dependencyinjection.SmartHubToothpick
import coop.nisc.android.core.dependencyinjection.provider.NiscMobileRoomDatabaseProvider
import coop.nisc.android.core.smarthubwifi.database.repository.CpeConfigurationRepository
import coop.nisc.android.core.smarthubwifi.pojo.CpeConfiguration
import coop.nisc.android.core.smarthubwifi.server.provider.WIFICpeProvider
import coop.nisc.android.core.viewmodel.LoadableResource
import coop.nisc.android.core.viewmodel.loadInto

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Hands the Wi-Fi card the member's first router (CPE) configuration: from the cache when it holds
 * one, else from the Wi-Fi service, whose CPEs and configurations then replace the cache.
 */
class WIFISetupViewModel : ViewModel() {

    private val cpeProvider: WIFICpeProvider
    private val databaseProvider: NiscMobileRoomDatabaseProvider
    private val repository: CpeConfigurationRepository
    /**
     * SupervisorJob keeps one failed load from cancelling the scope, so later loads still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val liveCpeConfiguration: MutableLiveData<LoadableResource<CpeConfiguration?>> = MutableLiveData()

    init {
        val injector = SmartHubToothpick.getInjector()
        cpeProvider = injector.getInstance(WIFICpeProvider::class.java)
        databaseProvider = injector.getInstance(NiscMobileRoomDatabaseProvider::class.java)
        repository = injector.getInstance(CpeConfigurationRepository::class.java)
    }

    /**
     * With forceRefresh the cache is passed over and filled again from the Wi-Fi service.
     */
    fun getCpeConfiguration(forceRefresh: Boolean) {
        scope.loadInto(liveCpeConfiguration) {
            // Example: forceRefresh false with a cached configuration returns it without a network
            // call; forceRefresh true, or an empty cache, goes to refresh().
            withContext(Dispatchers.IO) {
                (if (forceRefresh) null else repository.getFirstCpeConfig()) ?: refresh()
            }
        }
    }

    private suspend fun refresh(): CpeConfiguration? {
        val cpes = cpeProvider.getCpes()
        // One service call per CPE, all made before anything is cleared, so a call that throws
        // leaves the stored CPEs and configurations in place.
        val configurations = cpes.map { cpeProvider.getCpeConfiguration(it.cpeId) }
        repository.clear()
        databaseProvider.get().cpeDAO().clear()
        databaseProvider.get().cpeDAO().insertCpes(cpes)
        repository.add(configurations, null)
        return repository.getFirstCpeConfig()
    }

    override fun onCleared() {
        scope.cancel()
    }
}
