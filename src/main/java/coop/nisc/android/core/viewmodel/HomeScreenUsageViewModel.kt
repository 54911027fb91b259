package coop.nisc.android.core.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import coop.nisc.android.core.dependencyinjection.SmartHubToothpick
import coop.nisc.android.core.pojo.usage.HomeScreenUsage
import coop.nisc.android.core.server.provider.ServerIntervalReadingProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * The home screen's usage comparison for one account's service, fetched from the co-op's server
 * on each request (nothing keeps it, so a refresh asks the same).
 */
class HomeScreenUsageViewModel : ViewModel() {
    private val liveHomeScreenUsage = MutableLiveData<LoadableResource<HomeScreenUsage>>()
    private val serverProvider = SmartHubToothpick.getInjector().getInstance(ServerIntervalReadingProvider::class.java)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun getLiveHomeScreenUsage(): MutableLiveData<LoadableResource<HomeScreenUsage>> = liveHomeScreenUsage

    fun getHomeScreenUsage(refresh: Boolean?, accountNumber: String?, serviceLocation: String?, industry: String?) {
        scope.loadInto(liveHomeScreenUsage) { serverProvider.getHomeScreenUsage(accountNumber, serviceLocation, industry) }
    }

    override fun onCleared() {
        scope.cancel()
    }
}
