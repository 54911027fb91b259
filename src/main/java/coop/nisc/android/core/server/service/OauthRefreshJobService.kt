/*
 * Keeps a stored OAuth token fresh by running a refresh from a JobScheduler job. createJob must
 * run first, because it fills the scheduler, account provider and preference manager that the
 * companion's functions share and reads the last saved interval. It then schedules a repeating job
 * on releases before Android N, or a one-shot delayed job on N and later. Each run calls
 * performRefresh, which trades the stored token for a new one and saves it with a new interval. On
 * N and later, onStartJob then schedules the next one-shot job with that interval.
 */
package coop.nisc.android.core.server.service

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.util.Log

import androidx.core.content.edit

import coop.nisc.android.core.dependencyinjection.SmartHubToothpick
import coop.nisc.android.core.dependencyinjection.provider.Injector
import coop.nisc.android.core.intent.JobCode
import coop.nisc.android.core.preference.PreferenceManager
import coop.nisc.android.core.server.provider.AccountProvider
import coop.nisc.android.core.util.UtilAuth

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Refreshes the stored OAuth token on a JobScheduler job. Its job id,
 * JobCode.OAUTH_REFRESH_SERVICE, is shared by both scheduling paths and by cancelJob, so
 * scheduling again replaces the pending job.
 */
class OauthRefreshJobService: JobService() {

    companion object {
        /**
         * Stays null until createJob runs, so before then the safe calls in the schedule helpers
         * and cancelJob do nothing.
         */
        private var jobScheduler: JobScheduler? = null
        /**
         * JobInfo takes milliseconds, so this fallback interval is 6000 ms; createJob uses it when
         * no interval has been saved yet.
         */
        val DEFAULT_REFRESH_TIME: Long = 6000
        /**
         * Shared mutable state: performRefresh writes it after each success, createJob overwrites
         * it from preferences, and onStartJob reads it to reschedule.
         */
        var refreshRate: Long = DEFAULT_REFRESH_TIME
        /**
         * Reading these before createJob throws UninitializedPropertyAccessException; inside
         * performRefresh that lands in the catch, which cancels the job.
         */
        internal lateinit var accountProvider: AccountProvider
        internal lateinit var preferenceManager: PreferenceManager

        /**
         * Returns at once and does the work on the IO dispatcher. Any failure cancels the job, which
         * stops all later refreshes until createJob runs again.
         */
        fun refreshToken() {
            GlobalScope.launch(Dispatchers.IO) {
                performRefresh()
            }
        }

        /**
         * Reads the old token, with "" if none is stored, and asks the provider for a new one. It
         * turns the response's expiration into an interval with UtilAuth and saves both values. It
         * returns true only when every step succeeded.
         */
        private fun performRefresh(): Boolean {
            try {
                val oauthTokenOld = preferenceManager.providerPreferences.getString("oauthToken", "")
                val response = accountProvider.oAuthRefreshToken(oauthTokenOld)
                refreshRate = UtilAuth.getRefreshRate(response.expiration)
                preferenceManager.providerPreferences.edit { putString("oauthToken", response.authorizationToken) }
                // The key named for expiration holds the computed interval, which createJob reads
                // back as the job delay on its next call.
                preferenceManager.providerPreferences.edit { putLong("oauthTokenExpiration", refreshRate) }
                return true
            } catch (e: Exception) {
                Log.e(OauthRefreshJobService::class.java.simpleName, "Oauth token refresh failed")
                cancelJob()
                return false
            }
        }

        fun createJob(applicationContext: Context) {
            jobScheduler = applicationContext.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            val injector: Injector = SmartHubToothpick.getInjector()
            accountProvider = injector.getInstance(AccountProvider::class.java)
            preferenceManager = injector.getInstance(PreferenceManager::class.java)

            // Reusing the saved interval lets a restart follow the last computed rate instead of
            // the 6000 ms default.
            refreshRate = preferenceManager.providerPreferences.getLong("oauthTokenExpiration", DEFAULT_REFRESH_TIME)

            // On N and later the job runs once after the delay and onStartJob re-arms it after
            // each success. The older path repeats by itself and is never rescheduled here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                createPostNougatJob(applicationContext, refreshRate)
            } else {
                createPreNougatJob(applicationContext, refreshRate)
            }

        }

        private fun createPreNougatJob(applicationContext: Context, tokenExpiration: Long) {
            val serviceComponent = ComponentName(applicationContext, OauthRefreshJobService::class.java)
            // Every path uses the same job id, so schedule replaces any pending job instead of
            // adding a second one.
            val builder = JobInfo.Builder(JobCode.OAUTH_REFRESH_SERVICE, serviceComponent)
                    .setPeriodic(tokenExpiration)
            jobScheduler?.schedule(builder.build())
        }

        private fun createPostNougatJob(applicationContext: Context, tokenExpiration: Long) {
            val serviceComponent = ComponentName(applicationContext, OauthRefreshJobService::class.java)
            val builder = JobInfo.Builder(JobCode.OAUTH_REFRESH_SERVICE, serviceComponent)
                    .setMinimumLatency(tokenExpiration)
            jobScheduler?.schedule(builder.build())
        }

        fun cancelJob() {
            jobScheduler?.cancel(JobCode.OAUTH_REFRESH_SERVICE)
        }
    }

    /**
     * Returning true tells the system the work continues off the main thread, and jobFinished
     * later ends it.
     */
    override fun onStartJob(jobParameters: JobParameters?): Boolean {
        GlobalScope.launch(Dispatchers.IO) {
            val refreshed = performRefresh()
            // The refresh has finished, so the reschedule below uses the refreshRate it computed.
            jobFinished(jobParameters, true)
            // TODO - what if api not responsive?
            if (refreshed && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // This replaces the finished one-shot job with a new one due refreshRate ms later.
                // After a failure, performRefresh has already cancelled the job and nothing is
                // scheduled.
                createPostNougatJob(applicationContext, refreshRate)
            }
        }
        return true
    }

    /**
     * Returning false asks the system not to retry this run when it is stopped. The coroutine
     * started in onStartJob is not cancelled here.
     */
    override fun onStopJob(jobParameters: JobParameters?): Boolean {
        // TODO - what if api not responsive?
        return false
    }

}
