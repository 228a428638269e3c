/*
 * Wraps another SyncTrigger and passes every call through. On abort it also starts a coroutine on
 * the given dispatcher that runs the cancelled-sync use case with the cause.
 */
package scheduler

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.sync5.SyncEvent
import app.sync5.SyncTrigger
import app.media.UseCase

class LoggingSyncScheduler(
    private val innerScheduler: SyncTrigger,
    private val logCancelledSyncEvent: UseCase<SyncEvent, Unit>,
    private val dispatcher: CoroutineDispatcher,
) : SyncTrigger {

    /**
     * Every logging coroutine started by abort is a child of this one Job.
     */
    private var job: Job = Job()

    override fun start() {
        innerScheduler.start()
    }

    override fun stop() {
        innerScheduler.stop()
    }

    override fun abort(cause: SyncEvent) {
        innerScheduler.abort(cause)

        // The log is launched on dispatcher after
        // the inner cancel, so this call does not wait for it.
        cause?.let {
            // Each abort builds a new scope, but all of them share the dispatcher and the same
            // parent job.
            CoroutineScope(dispatcher + job).launch {
                logCancelledSyncEvent.run(cause)
            }
        }
    }

    override fun schedule(force: Boolean) {
        innerScheduler.schedule(force)
    }
}
