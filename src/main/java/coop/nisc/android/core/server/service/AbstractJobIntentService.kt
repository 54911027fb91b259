package coop.nisc.android.core.server.service

import androidx.core.app.JobIntentService

import coop.nisc.android.core.dependencyinjection.SmartHubToothpick

import toothpick.Toothpick

/**
 * A JobIntentService whose @Inject members are set from the application's scope when it is
 * created, before any work is handed to onHandleWork.
 */
abstract class AbstractJobIntentService : JobIntentService() {

    override fun onCreate() {
        super.onCreate()
        Toothpick.inject(this, SmartHubToothpick.getInjector().scope)
    }
}
