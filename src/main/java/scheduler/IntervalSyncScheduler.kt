/*
 * Wraps another SyncTrigger and passes start, abort and schedule straight through. Only stop is
 * gated, using the date in the store, a time limit read from remote config and the observer's
 * running flag.
 */
package scheduler

import app.config3.AppConfig
import app.time.DateTimeProvider
import app.sync.store.SyncDateStore
import app.sync5.SyncEvent
import app.sync5.SyncObserver
import app.sync5.SyncTrigger
import java.util.concurrent.TimeUnit

/**
 * Forwards [SyncTrigger.stop] to the inner scheduler only when at least
 * [getMaxDurationBetweenSyncMillis] has elapsed since the last sync (or no sync has been recorded)
 * and no sync is currently running.
 */
class IntervalSyncScheduler(
    private val innerScheduler: SyncTrigger,
    private val dateTimeProvider: DateTimeProvider,
    private val scheduleRepository: SyncDateStore,
    private val syncObserver: SyncObserver,
    private val remoteConfig: AppConfig,
) : SyncTrigger {

    private fun getMaxDurationBetweenSyncMillis(): Long {
        // The config value is in seconds and is turned into milliseconds, so 600 becomes 600000.
        return TimeUnit.SECONDS.toMillis(remoteConfig.getLong("network_sync_threshold_maxDurationBetweenSyncInSeconds"))
    }

    override fun start() {
        innerScheduler.start()
    }

    override fun stop() {
        val lastSyncDate = scheduleRepository.getDate()
        // With no stored date the result is Long.MAX_VALUE, so the check below is false and stop
        // goes through unless a sync is running.
        val timeSinceLastSync = lastSyncDate
            ?.let { dateTimeProvider.now().time - it.time }
            ?: Long.MAX_VALUE

        val minTimeInterval = getMaxDurationBetweenSyncMillis()
        // With a 60000 ms limit, a sync 30000 ms ago gives true and stop is held back; at exactly
        // 60000 ms it gives false.
        val syncShouldBeScheduledImmediately = timeSinceLastSync < minTimeInterval

        if (!syncShouldBeScheduledImmediately &&
            !syncObserver.isRunning) {

            innerScheduler.stop()
        }
    }

    override fun abort(cause: SyncEvent) {
        innerScheduler.abort(cause)
    }

    override fun schedule(force: Boolean) {
        innerScheduler.schedule(force)
    }
}
