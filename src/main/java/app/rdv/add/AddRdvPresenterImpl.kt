/*
 * Runs the save-from-draft use case on the given dispatcher when the create action fires, and maps
 * each RdvResult to exactly one view callback. setValue and setDraftId must be called first,
 * because view and draftId are lateinit and reading either unset throws.
 */
package app.rdv.add

import app.media.UseCase
import app.rdv.RdvResult
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AddRdvPresenterImpl(
    private val saveRdvFromDraft: UseCase<CabinetObjIdentifier, RdvResult>,
    private val dispatcher: CoroutineDispatcher
) : AddRdvPresenter {

    override lateinit var view: AddRdvView
    private lateinit var draftId: CabinetObjIdentifier
    private var job: Job? = null

    override fun setValue(value: AddRdvView) {

        this.view = value
    }

    override fun setDraftId(identifier: CabinetObjIdentifier) {

        this.draftId = identifier
    }

    override fun onActionCreateRdvSelected() {

        // Cancels any earlier run so that job only ever tracks the newest launch.
        job?.cancel()
        // A fresh scope is built on every call, so the job is tied to no lifecycle, and the view
        // callbacks run on the dispatcher's threads.
        job = CoroutineScope(dispatcher).launch {

            when (saveRdvFromDraft.run(draftId)) {

                // The draft id itself is handed back as the id of the created rdv.
                RdvResult.SUCCESS -> view.onRdvCreated(draftId)
                RdvResult.FAILURE_MISSING_DATE -> view.onMissingDate()
                RdvResult.FAILURE_MISSING_TITLE -> view.onMissingTitle()
                RdvResult.FAILURE_MISSING_HP -> view.onMissingHp()
                RdvResult.FAILURE_TIME_OVERLAP -> view.onTimeOverlap()
                else -> view.onUnknownError()
            }
        }
    }
}
