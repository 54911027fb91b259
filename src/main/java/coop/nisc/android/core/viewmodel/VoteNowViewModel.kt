package coop.nisc.android.core.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The members who may vote and the one-time token that opens the co-op's ballot. Only the surface
 * the dashboard calls; the vote issue loads them from the server.
 */
class VoteNowViewModel : ViewModel() {
    private val liveGetMemberName = MutableLiveData<LoadableResource<HashMap<Int, String>>>()
    private val liveGetVoteNowToken = MutableLiveData<LoadableResource<String>>()

    fun getLiveGetMemberName(): MutableLiveData<LoadableResource<HashMap<Int, String>>> = liveGetMemberName

    fun getLiveGetVoteNowToken(): MutableLiveData<LoadableResource<String>> = liveGetVoteNowToken

    fun getMemberName() {
    }

    fun getVoteNowToken(memberId: String) {
    }
}
