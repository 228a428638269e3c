/*
 * Turns the blocked-model filter on whenever a sync step is added, and off once a core or media
 * push step finishes.
 */
package app.sync.listeners

import app.cabinet3.BlockedModelFilter
import app.sync5.SyncReporter

class FilteringSyncListener(private val filteringRepository: BlockedModelFilter) :
    SyncReporter {
    override fun stepAdded(step: SyncReporter.SyncStep) =
        filteringRepository.setBlockedFilterEnabled(true)

    /**
     * Other finishing steps leave the filter as it is.
     */
    override fun stepFinished(step: SyncReporter.SyncStep) {
        if (step == SyncReporter.SyncStep.STEP_PUSH_CORE ||
            step == SyncReporter.SyncStep.STEP_PUSH_MEDIAS
        ) {
            filteringRepository.setBlockedFilterEnabled(false)
        }
    }
}
