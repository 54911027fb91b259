package coop.nisc.android.core.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import coop.nisc.android.core.pojo.usage.HomeScreenUsage

/**
 * The home screen's usage comparison for one account's service. Only the surface the dashboard
 * calls; the usage issue loads it from the server.
 */
class HomeScreenUsageViewModel : ViewModel() {
    private val liveHomeScreenUsage = MutableLiveData<LoadableResource<HomeScreenUsage>>()

    fun getLiveHomeScreenUsage(): MutableLiveData<LoadableResource<HomeScreenUsage>> = liveHomeScreenUsage

    fun getHomeScreenUsage(refresh: Boolean?, accountNumber: String?, serviceLocation: String?, industry: String?) {
    }
}
