package app.sync.listeners

import app.cabinet3.BlockedModelFilter
import app.sync5.SyncObserver

/**
 * Blocked filtering turns on when any step is added, and off only when a push step finishes.
 */
class FilteringSyncListener(private val filteringRepository: BlockedModelFilter) :
    SyncObserver {
    override fun stepAdded(step: SyncObserver.SyncStep) =
        filteringRepository.setBlockedFilterEnabled(true)

    override fun stepFinished(step: SyncObserver.SyncStep) {
        if (step == SyncObserver.SyncStep.STEP_PUSH_CORE ||
            step == SyncObserver.SyncStep.STEP_PUSH_MEDIAS
        ) {
            filteringRepository.setBlockedFilterEnabled(false)
        }
    }
}
