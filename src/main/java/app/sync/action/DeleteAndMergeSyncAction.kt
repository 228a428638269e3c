package app.sync.action

import app.sync.model.DeletedObject
import app.sync.model.ObjectReference
import app.sync.holder.SyncDataHolder
import app.sync5.CabinetListener
import app.sync5.SuspendableAction
import app.sync5.SyncObserver
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class DeleteAndMergeSyncAction(
    private val context: CoroutineContext,
    private val syncDataHolder: SyncDataHolder,
    private val deletionHandler: CabinetListener<ObjectReference>,
    private val mergeHandler: CabinetListener<DeletedObject>,
    private val listener: SyncObserver,
    private val syncStep: SyncObserver.SyncStep? = SyncObserver.SyncStep.STEP_PULL_DELETE_AND_MERGE
) : SuspendableAction {

    override suspend fun execute() {
        withContext(context) {
            // A null syncStep skips both listener calls; otherwise the two calls bracket the
            // deletion and merge delivery.
            syncStep?.let { listener.stepFinished(it) }

            // Deletions for every cabinet are delivered before any merges, so no merge handler
            // runs ahead of a pending deletion.
            syncDataHolder.getDeletions().forEach { (cabinetId, deletions) ->
                deletionHandler.notifyCabinets(cabinetId, deletions)
            }

            syncDataHolder.getMerges().forEach { (cabinetId, merges) ->
                mergeHandler.notifyCabinets(cabinetId, merges)
            }

            syncStep?.let { listener.stepAdded(it) }
        }
    }
}
