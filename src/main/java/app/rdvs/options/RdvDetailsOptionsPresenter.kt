/*
 * Decides which option actions the view may carry out for one appointment id. start() launches a
 * deletability check that reveals the delete button, and each edit or delete click reruns its own
 * permission check before telling the view to proceed or to show a refusal. All coroutines run on
 * the injected dispatcher under a single Job, so stop() cancels every pending check together. The
 * expected call order is setValue, then setRdvId, then start, before any click.
 */
package app.rdvs.options

import app.media.UseCase
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RdvDetailsOptionsPresenter(
    private val fillRdvDraft: UseCase<CabinetObjIdentifier, CabinetObjIdentifier>,
    private val isRdvEditable: UseCase<CabinetObjIdentifier, Boolean>,
    private val isRdvDeletable: UseCase<CabinetObjIdentifier, Boolean>,

    private val dispatcher: CoroutineDispatcher
) : RdvDetailsPresenter {
    override lateinit var view: RdvDetailsView
    private lateinit var rdvId: CabinetObjIdentifier
    /**
     * Created in start(). Until then, any click handler throws, because it reads this Job.
     */
    private lateinit var job: Job

    override fun setValue(value: RdvDetailsView) {
        view = value
    }

    override fun setRdvId(rdvId: CabinetObjIdentifier) {
        this.rdvId = rdvId
    }


    override fun onRdvDeleteClick() {
        CoroutineScope(dispatcher + job).launch {
            // Deletion is gated by the delete permission check.
            if (isRdvDeletable.run(rdvId)) {
                view.deleteRdv()
            } else {
                view.showNotAllowed()
            }
        }
    }

    override fun onRdvEditClick() {
        CoroutineScope(dispatcher + job).launch {
            if (!isRdvEditable.run(rdvId)) {
                view.showNotAllowed()
                return@launch
            }
            // Editing works on a draft: the use case turns the appointment id into a draft id, and
            // the editor opens that draft id, not the original.
            val id = fillRdvDraft.run(rdvId)
            view.openDraftEditor(id)
        }
    }

    override fun start() {
        job = Job()
        CoroutineScope(dispatcher + job).launch {
            if (isRdvDeletable.run(rdvId)) {
                view.showDeleteButton()
            }
        }
    }

    override fun stop() {
        job.cancel()
    }
}
