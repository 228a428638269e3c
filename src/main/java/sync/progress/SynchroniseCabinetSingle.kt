/*
 * Runs one synchronisation for a single cabinet and turns the runner's outcome into a SyncResult.
 * suspendRun stores the cabinet id in the shared holder before starting the runner and times the
 * run with the chronometer. It then reports duration and outcome to analytics and maps the runner
 * result. The sync date is stored only on success.
 */
package sync.progress

import analytics.Analytics
import android.os.Bundle
import app.data2.CabinetModelRepository
import app.media.SuspendingUseCase
import app.sync.store.SyncDateStore
import app.sync5.SyncRunner
import app.sync.model.SyncResult
import app.time.DateTimeProvider
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import sync.SingleAlteMex
import sync.stats.Chronometer

class SynchroniseCabinetSingle(
    perAlteMexDataHolder: SingleAlteMex,
    syncCoordinator: SyncRunner,
    syncScheduleRepository: SyncDateStore,
    dateTimeProvider: DateTimeProvider,
    private val modelResolver: CabinetModelRepository,
    private val analytics: Analytics,
    private val chronometer: Chronometer,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<String, SyncResult>(dispatcher) {
    private val dataHolder = perAlteMexDataHolder
    private val syncCoordinator = syncCoordinator
    private val syncScheduleRepository = syncScheduleRepository
    private val dateTimeProvider = dateTimeProvider

    private fun reportSyncResult(cabinetId: String, durationMs: Long, syncResult: SyncRunner.SyncResult) {
        val params = Bundle().apply {
            // Milliseconds are truncated to whole seconds, so 2999 ms gives 2.
            putInt("duration_num", TimeUnit.MILLISECONDS.toSeconds(durationMs).toInt())
            putString("result", if (syncResult.isSuccess()) "success" else "error")
        }

        analytics.logEvent("onboarding_synchro", params)

        // The same event is also logged once more under a name carrying the cabinet size
        val size = modelResolver.findCabinet(cabinetId)?.size?.lowercase(Locale.ROOT) ?: return
        val sizeEvent = "onboarding_synchro_$size"
        analytics.logEvent(sizeEvent, params)
    }

    override suspend fun suspendRun(arg: String): SyncResult {
        dataHolder.cabinetToSync = arg
        chronometer.start()
        val result = syncCoordinator.run()
        val durationMs = chronometer.stop()
        reportSyncResult(arg, durationMs, result)
        return when {
            // An SQL timeout is checked before the general timeout, so it is reported as server
            // overload even if it also counts as a timeout.
            result.isSqlTimeout() -> SyncResult.Rejected(SyncResult.Rejected.Reason.SERVER_OVERLOADED)
            result.isTimeout() -> SyncResult.Rejected(SyncResult.Rejected.Reason.NETWORK)
            result.hasError() -> SyncResult.Failed(result.error)
            else -> {
                syncScheduleRepository.setDate(dateTimeProvider.now())
                SyncResult.Success
            }
        }
    }
}
