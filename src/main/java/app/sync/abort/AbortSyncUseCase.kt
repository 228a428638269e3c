/*
 * Sends one "sync_aborted" analytics event per call, with the SyncEvent's raw value as its
 * parameter.
 */
package app.sync.abort

import analytics.Analytics
import android.os.Bundle
import app.media.SuspendingUseCase
import app.sync5.SyncEvent
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Logs to analytics the event that cancelled a sync.
 */
class AbortSyncUseCase(
    private val analytics: Analytics,
    dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<SyncEvent, Unit>(dispatcher) {

    override suspend fun suspendRun(arg: SyncEvent) {
        // A new Bundle is built for each call, so no parameter carries over between events.
        analytics.logEvent("sync_aborted", Bundle().apply { putString("event", arg.rawValue) })
    }
}
