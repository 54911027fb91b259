package coop.nisc.android.core.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import coop.nisc.android.core.pojo.account.Account
import coop.nisc.android.core.pojo.outage.PowerOutage

/**
 * The current power outages on the member's accounts. Only the surface the dashboard calls; the
 * service-status issue loads them from the server.
 */
class ConvergedContactUsViewModel : ViewModel() {
    private val liveCurrentOutageData = MutableLiveData<LoadableResource<ArrayList<PowerOutage>>>()

    fun getLiveCurrentOutageData(): MutableLiveData<LoadableResource<ArrayList<PowerOutage>>> = liveCurrentOutageData

    fun getCurrentOutages(accounts: ArrayList<Account>?, refresh: Boolean) {
    }
}
