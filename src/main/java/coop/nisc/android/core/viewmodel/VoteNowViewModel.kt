package coop.nisc.android.core.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import coop.nisc.android.core.dependencyinjection.SmartHubToothpick
import coop.nisc.android.core.server.provider.VoteNowProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Vote Now: the members the user may vote for (id to name), and the one-time token with which the
 * co-op's voting site is opened for one of them.
 */
class VoteNowViewModel : ViewModel() {

    private val provider: VoteNowProvider = SmartHubToothpick.getInjector().getInstance(VoteNowProvider::class.java)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val liveGetMemberName: MutableLiveData<LoadableResource<HashMap<Int, String>>> = MutableLiveData()
    val liveGetVoteNowToken: MutableLiveData<LoadableResource<String>> = MutableLiveData()

    fun getMemberName() {
        scope.loadInto(liveGetMemberName) {
            withContext(Dispatchers.IO) { provider.getMemberNames() }
        }
    }

    fun getVoteNowToken(memberId: String) {
        scope.loadInto(liveGetVoteNowToken) {
            withContext(Dispatchers.IO) { provider.getVoteNowToken(memberId) }
        }
    }

    override fun onCleared() {
        scope.cancel()
    }
}
