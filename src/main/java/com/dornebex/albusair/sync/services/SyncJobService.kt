/*
 * Runs the app's sync as an Android JobScheduler job. Callers use the companion methods to
 * schedule or cancel one job under a fixed ID, and its scope, auto and force settings travel as
 * persistable extras. When the job starts, it decodes those extras and launches the chosen
 * SyncWorkflows run on a coroutine while timing it. Afterwards it stores the current time through
 * SyncDateStore, logs analytics events and reports the job finished.
 */
package com.dornebex.albusair.sync.services

import analytics.Analytics
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.os.PersistableBundle
import androidx.core.content.ContextCompat
import app.services.AppServices
import com.dornebex.albusair.utils.withInt
import com.dornebex.albusair.utils.withString
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import sync.stats.Chronometer
import app.sync.store.SyncDateStore
import app.time.DateTimeProvider
import app.data2.UserContext
import app.sync5.SyncWorkflows

class SyncJobService : JobService() {

    // Coroutine context the sync jobs are launched in
    private val scope = AppServices.primaryService

    /**
     * Holds the running coroutine so a later start or a stop can cancel it.
     */
    private var syncJob: Job? = null

    private val analytics: Analytics by inject()
    private val syncManager: SyncDateStore by inject()
    private val networkInfo: DateTimeProvider by inject()
    private val syncSettings: UserContext by inject()

    /**
     * The scope decides which workflow is built, and auto and force are passed through unchanged.
     */
    private fun createSyncJob(scope: SyncScope, auto: Boolean, force: Boolean) = when(scope) {
        SyncScope.ALL -> SyncWorkflows.buildPeriodicSync(auto, force)
        SyncScope.PUSH_ONLY -> SyncWorkflows.buildPullSync(auto, force)
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        val extras = params?.extras
        // The scope is stored as an enum ordinal, and missing extras give 0, which selects ALL. An
        // ordinal outside the enum would throw.
        val scope = SyncScope.values()[extras?.getInt(EXTRA_SCOPE, 0) ?: 0]
        val auto = extras?.getBoolean(EXTRA_AUTO) == true
        val force = extras?.getBoolean(EXTRA_FORCE) == true

        // Cancels any earlier run before starting a new one, so at most one tracked run is active.
        syncJob?.cancel()
        syncJob = CoroutineScope(this.scope).launch {
            val measurement = Chronometer.time {
                createSyncJob(scope, auto, force)
                    .run()
            }

            // Chronometer's first value is treated as milliseconds, and conversion truncates, so
            // 2500 ms logs 2.
            val duration = TimeUnit.MILLISECONDS.toSeconds(measurement.first).toInt()
            val result = measurement.second

            // The date is recorded whether or not the workflow succeeded.
            syncManager.setDate(networkInfo.now())

            // Logs one identical event per cabinet, and with zero cabinets nothing is logged.
            repeat(syncSettings.cabinets.size) {
                analytics.logEvent("common_synchro", Bundle().apply {
                    withInt("duration_num", duration)
                    withString("result", if(result.isSuccess()) "success" else "error")
                })
            }

            // Passing false tells the system this run needs no reschedule.
            jobFinished(params, false)
        }

        // Returning true tells the system the work continues on the coroutine until jobFinished is
        // called.
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        // Returning true asks JobScheduler to reschedule the job that was stopped.
        syncJob?.cancel()

        return true
    }

    companion object: KoinComponent {
        /**
         * Resolved once through Koin when the companion first loads. If it is null, every schedule
         * or cancel call does nothing.
         */
        private val jobScheduler = ContextCompat.getSystemService(get<Context>(), JobScheduler::class.java)

        fun scheduleSync(force: Boolean = false, auto: Boolean = false) {
            // All three methods use SYNC_JOB_ID, so scheduling replaces any pending sync and
            // cancelSync removes whichever kind is queued.
            jobScheduler?.schedule(buildJobInfo(SyncParameters(scope = SyncScope.ALL, auto = auto, force = force)).build())
        }

        fun cancelSync() {
            jobScheduler?.cancel(SYNC_JOB_ID)
        }

        fun schedulePushOnly() {
            jobScheduler?.schedule(buildJobInfo(SyncParameters(scope = SyncScope.PUSH_ONLY)).build())
        }

        private fun buildJobInfo(params: SyncParameters) = JobInfo.Builder(SYNC_JOB_ID, ComponentName(get<Context>(), SyncJobService::class.java))
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            .setExtras(PersistableBundle().apply {
                // Only the ordinal is persisted, so reordering SyncScope changes what already
                // scheduled jobs run.
                putInt(EXTRA_SCOPE, params.scope.ordinal)
                putBoolean(EXTRA_FORCE, params.force)
                putBoolean(EXTRA_AUTO, params.auto)
            })

        private const val SYNC_JOB_ID = 10
        private const val EXTRA_SCOPE = "com.dornebex.albusair.EXTRA_SCOPE"
        private const val EXTRA_FORCE = "com.dornebex.albusair.EXTRA_FORCE"
        private const val EXTRA_AUTO = "com.dornebex.albusair.EXTRA_AUTO"
    }

    private data class SyncParameters(
        val scope: SyncScope = SyncScope.ALL,
        val auto: Boolean = false,
        val force: Boolean = false
    )

    private enum class SyncScope {
        ALL,
        PUSH_ONLY
    }
}
