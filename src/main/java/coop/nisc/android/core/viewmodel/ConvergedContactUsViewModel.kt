/*
 * Fetches three things for the given accounts through the injected contact-us provider: the
 * current outages, all outages and the service requests, each into its own live data. Every call
 * goes through loadInto, which sets its live data to loading at once and later to the data or the
 * error. The provider call runs on the IO dispatcher, while the scope's Main dispatcher sets the
 * values. A result that ends after a later load into the same live data has been handed on is
 * dropped, so repeated calls show the newest answer.
 */
package coop.nisc.android.core.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import coop.nisc.android.core.dependencyinjection.SmartHubToothpick
import coop.nisc.android.core.pojo.account.Account
import coop.nisc.android.core.pojo.contactus.ServiceRequest
import coop.nisc.android.core.pojo.outage.OutageContainer
import coop.nisc.android.core.pojo.outage.PowerOutage
import coop.nisc.android.core.server.provider.ConvergedContactUsProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Loads the member's current outages, all outages and service requests from the co-op's server.
 */
class ConvergedContactUsViewModel : ViewModel() {

    private val provider: ConvergedContactUsProvider = SmartHubToothpick.getInjector().getInstance(ConvergedContactUsProvider::class.java)
    /**
     * SupervisorJob stops one failed child from cancelling the others. Main lets loadInto set
     * LiveData values directly, and onCleared cancels every load still running.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val liveCurrentOutageData: MutableLiveData<LoadableResource<ArrayList<PowerOutage>>> = MutableLiveData()
    val liveAllOutageData: MutableLiveData<LoadableResource<OutageContainer>> = MutableLiveData()
    val liveServiceRequestData: MutableLiveData<LoadableResource<ArrayList<ServiceRequest>>> = MutableLiveData()

    fun getLiveCurrentOutageData(): MutableLiveData<LoadableResource<ArrayList<PowerOutage>>> = liveCurrentOutageData

    /**
     * Each call asks the server, as the dashboard shows its outages already loaded meanwhile;
     * refresh changes nothing here, the provider keeping no cache.
     */
    fun getCurrentOutages(accounts: ArrayList<Account>?, refresh: Boolean) {
        // A null account list is sent to the provider as an empty list.
        scope.loadInto(liveCurrentOutageData) { withContext(Dispatchers.IO) { provider.getCurrentOutages(accounts ?: ArrayList()) } }
    }

    fun getAllOutages(accounts: ArrayList<Account>) {
        scope.loadInto(liveAllOutageData) { withContext(Dispatchers.IO) { provider.getAllOutages(accounts) } }
    }

    fun getServiceRequests(userName: String, accounts: ArrayList<Account>) {
        scope.loadInto(liveServiceRequestData) { withContext(Dispatchers.IO) { provider.getServiceRequests(userName, accounts) } }
    }

    override fun onCleared() {
        scope.cancel()
    }
}
