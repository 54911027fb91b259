package coop.nisc.android.core.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import coop.nisc.android.core.pojo.account.Account
import coop.nisc.android.core.pojo.trouble.TroubleTicket

/**
 * The open trouble tickets on the member's telecom accounts. Only the surface the dashboard calls;
 * the service-status issue loads them from the server.
 */
class TroubleStatusViewModel : ViewModel() {
    private val liveOpenTroubleTicketsData = MutableLiveData<LoadableResource<List<TroubleTicket>>>()

    fun getLiveOpenTroubleTicketsData(): MutableLiveData<LoadableResource<List<TroubleTicket>>> = liveOpenTroubleTicketsData

    fun loadingOpenTickets(): Boolean = liveOpenTroubleTicketsData.value?.status == LoadableResource.Status.LOADING

    fun getOpenTroubleTickets(accounts: ArrayList<Account>?) {
    }
}
