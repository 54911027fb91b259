/*
 * Loads the open trouble tickets for a list of accounts through the injected contact-us provider,
 * on the IO dispatcher. The result goes into one live data, which loadInto moves from loading to
 * the tickets or to the error.
 */
package coop.nisc.android.core.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import coop.nisc.android.core.dependencyinjection.SmartHubToothpick
import coop.nisc.android.core.pojo.account.Account
import coop.nisc.android.core.pojo.trouble.TroubleTicket
import coop.nisc.android.core.server.provider.ConvergedContactUsProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Loads the open trouble tickets of the member's telecom accounts.
 */
class TroubleStatusViewModel : ViewModel() {

    private val provider: ConvergedContactUsProvider = SmartHubToothpick.getInjector().getInstance(ConvergedContactUsProvider::class.java)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val liveOpenTroubleTicketsData: MutableLiveData<LoadableResource<List<TroubleTicket>>> = MutableLiveData()

    fun getLiveOpenTroubleTicketsData(): MutableLiveData<LoadableResource<List<TroubleTicket>>> = liveOpenTroubleTicketsData

    /**
     * True only between the start of a load and its result. It is false before any load, because
     * the value is then null, and false after an error.
     */
    fun loadingOpenTickets(): Boolean = liveOpenTroubleTicketsData.value?.status == LoadableResource.Status.LOADING

    fun getOpenTroubleTickets(accounts: ArrayList<Account>?) {
        // A null account list goes to the provider as an empty list.
        scope.loadInto(liveOpenTroubleTicketsData) { withContext(Dispatchers.IO) { provider.getOpenTroubleTickets(accounts ?: ArrayList()) } }
    }

    override fun onCleared() {
        scope.cancel()
    }
}
