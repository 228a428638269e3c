/*
 * Sends each SyncTrigger call to a trigger that the factory returns at that moment, so the trigger
 * is looked up on every call.
 */
package scheduler

import org.koin.core.component.KoinComponent
import app.sync5.SyncEvent
import app.sync5.SyncTrigger

class LazySyncScheduler(
    private val factory: () -> SyncTrigger = DefaultSchedulerFactory,
) : SyncTrigger {

    override fun start() {
        factory().start()
    }

    override fun stop() {
        factory().stop()
    }

    override fun abort(cause: SyncEvent) {
        factory().abort(cause)
    }

    override fun schedule(force: Boolean) {
        factory().schedule(force)
    }

    private companion object : KoinComponent {

        /**
         * Each read returns a new lambda, and the Koin lookup runs only when that lambda is
         * called.
         */
        val DefaultSchedulerFactory: () -> SyncTrigger
            get() = {
                getKoin().get()
            }
    }
}
