/*
 * Wraps another SyncTrigger and, after stop or schedule returns, writes the current time from the
 * provider into the sync date store.
 */
package scheduler

import app.time.DateTimeProvider
import app.sync.store.SyncDateStore
import app.sync5.SyncEvent
import app.sync5.SyncTrigger

class TimestampingSyncScheduler(
    private val innerScheduler: SyncTrigger,
    private val dateTimeProvider: DateTimeProvider,
    private val scheduleRepository: SyncDateStore,
) : SyncTrigger {

    /**
     * The date is written only after block returns. If block throws, setDate is skipped and the
     * exception reaches the caller.
     */
    private fun runAndRecordSyncTime(block: () -> Unit) {
        block()
        scheduleRepository.setDate(dateTimeProvider.now())
    }

    override fun start() {
        innerScheduler.start()
    }

    override fun stop() {
        // Both stop and schedule update the recorded sync date. Start and abort leave
        // it unchanged.
        runAndRecordSyncTime {
            innerScheduler.stop()
        }
    }

    override fun abort(cause: SyncEvent) {
        innerScheduler.abort(cause)
    }

    override fun schedule(force: Boolean) {
        runAndRecordSyncTime {
            innerScheduler.schedule(force)
        }
    }
}
