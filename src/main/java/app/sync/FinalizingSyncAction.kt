package app.sync

import logging.Logger
import app.sync5.SuspendableAction
import app.sync5.SyncReporter
import app.sync5.SyncReporter.SyncStep
import holders.SyncDataHolder

//Finalize a sync : execute additional pull and push if something appear meanwhile
class FinalizingSyncAction(
    private val pullAction: () -> SuspendableAction,
    private val pullRdvOnlyAction: () -> SuspendableAction,
    private val pushAction: () -> SuspendableAction,
    private val syncDataHolder: SyncDataHolder,
    private val syncListener: SyncReporter,
) : SuspendableAction {

    private var retryCount = 0

    override suspend fun execute() {

        syncListener.stepFinished(SyncStep.STEP_FINALIZATION)

        // Reset on each execute so every sync gets its own retry budget.
        retryCount = 0
        finalize()

        syncListener.stepAdded(SyncStep.STEP_FINALIZATION)
    }

    private suspend fun finalize() {
        // Called on every pass, including the one that stops.
        syncDataHolder.startFinalization()

        //Force stop
        retryCount++
        if (retryCount > 5) {
            // The sixth pass returns, so at most five rounds of checks run.
            return
        }

        // Check if pull has been called again in the meantime
        if (syncDataHolder.isPullRescheduled()) {
            Logger.tag("DataSync").info("/!\\ Pull rescheduled...")

            // Flags are cleared before running, so a reschedule during this pull or push shows on
            // the next pass.
            syncDataHolder.setPullRescheduled(false)
            // The full pull is always followed by a push, covering any pending push.
            syncDataHolder.setPushRescheduled(false)

            pullAction().execute() // does a complete pull
            pushAction().execute()
            finalize()
            return
        }

        // Check if push has been called again in the meantime
        if (syncDataHolder.isPushRescheduled())  {
            Logger.tag("DataSync").info("/!\\ Push rescheduled...")

            syncDataHolder.setPushRescheduled(false)

            pushAction().execute()
            finalize()
            return
        }

        // Check if pull rdv has been called again in the meantime
        if (syncDataHolder.isPullRdvRescheduled())  {
            syncDataHolder.setPullRdvRescheduled(false)
            // No further pass follows; a reschedule during this pull is not handled here.
            pullRdvOnlyAction().execute()
            return
        }
    }

}
