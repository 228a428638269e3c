/*
 * Loads the substitute rows on a coroutine and seeds a map of chosen identifiers from them,
 * holding one entry per cabinet. Saving passes each chosen identifier to deleteHpExecute and then
 * tells the view. The view must be assigned before start, and stop cancels only the job from the
 * latest start.
 */
package app.agenda.substitute

import app.cabinet.query.HpSubstituteRows
import app.data2.HpExecuteRepository
import app.media.UseCase
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SelectHpSubstitutePresenter(
    private val getSubstituteRows: UseCase<Unit?, HpSubstituteRows>,
    private val hpExecuteRepository: HpExecuteRepository,
    private val dispatcher: CoroutineDispatcher
) : SubstituteView {

    /**
     * Keyed by cabinetId, so a later pick for the same cabinet replaces the earlier one.
     */
    private val pendingSelections: MutableMap<String, CabinetObjIdentifier> = mutableMapOf()

    override lateinit var view: SubstituteListView

    private var job: Job = Job()

    override fun start() {
        // A fresh Job is needed because children launched under a cancelled parent are cancelled
        // at once.
        job = Job()
        CoroutineScope(dispatcher + job).launch {
            val rows = getSubstituteRows.run(null)
            // Clearing first drops picks left over from an earlier load.
            pendingSelections.clear()
            pendingSelections.putAll(rows.selections)
            view.showRows(rows)
        }
    }

    override fun stop() {
        job.cancel()
    }

    override fun addSelection(hpExecuteId: CabinetObjIdentifier) {
        pendingSelections[hpExecuteId.cabinetId] = hpExecuteId
    }

    override fun saveSelections() {
        pendingSelections.values.forEach {
            hpExecuteRepository.deleteHpExecute(it.cabinetId, it.objectId)
        }
        // Runs right after the deletes, on the caller's thread rather than the coroutine.
        view.onSaveComplete()
    }
}
