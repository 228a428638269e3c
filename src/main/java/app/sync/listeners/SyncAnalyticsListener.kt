/*
 * Times each sync with the chronometer, which start begins. On completion or failure it logs one
 * analytics event per cabinet, carrying the duration and a result of success, canceled or error.
 */
package app.sync.listeners

import analytics.Analytics
import android.os.Bundle
import app.data2.UserContext
import app.di.AlertModule
import app.spreader.Spreader
import app.spreader.Spreader.Companion.executeWithSuccess
import sync.stats.Chronometer
import app.sync5.SyncMode
import app.sync5.SyncReporter
import holders.SyncDataHolder
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

class SyncAnalyticsListener(
    private val userRepository: UserContext,
    private val chronometer: Chronometer,
    private val analytics: Analytics,
    private val syncDataHolder: SyncDataHolder,
    private val spreader: Spreader = AlertModule.eventSyncErrorSchedule
) : SyncReporter {

    private fun reportSyncResult(result: String) {
        // Only DEFAULT-mode syncs are reported.
        if (syncDataHolder.type == SyncMode.DEFAULT) {
            // If stop throws, timeSpent is null and the event records a duration of -1.
            val timeSpent = runCatching { chronometer.stop() }.getOrNull()
            // The event name comes from each cabinet's size string, lowercased and prefixed, so a
            // size of "Small" gives "synchro_small"; with no cabinets, no event is logged.
            userRepository.cabinets
                .map { it.size }
                .map { size -> size.lowercase(Locale.ROOT) }
                .map { size -> "synchro_$size" }
                .forEach {
                    val bundle = Bundle().apply {
                        // Milliseconds are truncated to whole seconds: 2500 ms gives 2.
                        putInt("duration_num", timeSpent?.let { TimeUnit.MILLISECONDS.toSeconds(it).toInt() } ?: -1)
                        putString("result", result)
                    }
                    analytics.logEvent(it, bundle)
                }
        }
    }

    override fun start() {
        chronometer.start()
    }

    override fun complete() {
        reportSyncResult("success")
    }

    override fun fail(t: Throwable) {
        // A cancellation is reported at once; any other error is reported through the spreader's
        // executeWithSuccess.
        if (t is CancellationException) {
            reportSyncResult("canceled")
        } else {
            spreader.executeWithSuccess { reportSyncResult("error") }
        }
    }
}
