/*
 * Passes the deletions and then the merges held in the sync data holder, each grouped by cabinet
 * id, to their cabinet listeners on the given coroutine context. The reporter is told about the
 * step before and after the dispatch. Passing null for syncStep skips both reports.
 */
package app.sync.action

import app.sync.model.DeletedObject
import app.sync.model.ObjectReference
import holders.SyncDataHolder
import app.sync5.CabinetListener
import app.sync5.CabinetListener.Companion.dispatchToCabinets
import app.sync5.SuspendableAction
import app.sync5.SyncReporter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class DeleteAndMergeSyncAction(
    private val context: CoroutineContext,
    private val syncDataHolder: SyncDataHolder,
    private val deletionHandler: CabinetListener<ObjectReference>,
    private val mergeHandler: CabinetListener<DeletedObject>,
    private val listener: SyncReporter,
    private val syncStep: SyncReporter.SyncStep? = SyncReporter.SyncStep.STEP_PULL_DELETE_AND_MERGE
) : SuspendableAction {

    override suspend fun execute() {
        withContext(context) {
            syncStep?.let { listener.stepFinished(it) }

            syncDataHolder.getDeletions().forEach { (cabinetId, deletions) ->
                deletionHandler.dispatchToCabinets(cabinetId, deletions)
            }

            // Merges are dispatched only after the deletions of every cabinet.
            syncDataHolder.getMerges().forEach { (cabinetId, merges) ->
                mergeHandler.dispatchToCabinets(cabinetId, merges)
            }

            syncStep?.let { listener.stepAdded(it) }
        }
    }
}
