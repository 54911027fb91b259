/*
 * Sends the custom-prompt-seen call on an IO thread and returns at once. Any error is swallowed by
 * onErrorComplete and the subscription is not kept, so the caller never learns the outcome.
 */
package coop.nisc.android.core.viewmodel

import androidx.lifecycle.ViewModel
import coop.nisc.android.core.dependencyinjection.SmartHubToothpick
import coop.nisc.android.core.server.provider.UserProfileProvider
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/**
 * Records on the server that the member has seen the co-op's custom prompt.
 */
class CustomNotificationViewModel : ViewModel() {

    fun postCustomPromptSeen(email: String) {
        val provider = SmartHubToothpick.getInjector().getInstance(UserProfileProvider::class.java)
        Completable.fromAction { provider.postCustomPromptSeen(email) }
            .subscribeOn(Schedulers.io())
            .onErrorComplete()
            .subscribe()
    }
}
