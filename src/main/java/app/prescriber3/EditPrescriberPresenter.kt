/*
 * Edits the prescriber draft named by draftId. start() loads the prescriber's name for the view.
 * save() and submit() load the draft, then either warn or persist it, and turn the resulting
 * InvoicingResult into one view call. Every coroutine runs on dispatcher as a child of job, so
 * stop() cancels name loads and saves alike. view and draftId are lateinit and must be set before
 * any of these calls.
 */
package app.prescriber3

import app.invoicing.result.InvoicingResult
import app.media.UseCase
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.models.enums.PracticeMode
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EditPrescriberPresenter constructor(
    private val loadPrescriberDraft: UseCase<CabinetObjIdentifier, Prescriber>,
    private val savePrescriberFromDraft: UseCase<CabinetObjIdentifier, InvoicingResult>,
    private val getPrescriberName: UseCase<CabinetObjIdentifier, String>,
    private val dispatcher: CoroutineDispatcher
) : EditPrescriberContract {
    override lateinit var view: EditPrescriberView
    override lateinit var draftId: CabinetObjIdentifier
    /**
     * Parent of every launched coroutine, replaced in start() because a cancelled Job accepts no
     * new children.
     */
    private var job: CompletableJob = Job()

    override fun save() {
        saveDraft(false)
    }

    override  fun submit() { saveDraft(true) }

    override  fun setValue(value: EditPrescriberView) {
        this.view = value
    }

    /**
     * save() passes false and submit() passes true, so only save() can stop at the liberal
     * warning.
     */
    private  fun saveDraft(fromSave: Boolean) {
        CoroutineScope(dispatcher + job).launch {
            // The draft is loaded only to decide whether the warning applies; the save itself then
            // works from draftId.
            val prescriberFromDraft = loadPrescriberDraft.run(draftId)
            // Without the flag, a liberal prescriber lacking an invoicing number gets a warning instead of a save
            if (fromSave == false && prescriberFromDraft.invoicingNumber.isEmpty() && prescriberFromDraft.practiceMode == PracticeMode.LIBERAL.rawValue)
                // Example: save() on a draft with an empty invoicingNumber and a practiceMode
                // equal to LIBERAL's rawValue ends here unsaved, while submit() on the same draft
                // goes on to save.
                view.showLiberalInvoicingWarning()
            else {
                val result = savePrescriberFromDraft.run(draftId)
                // Each result maps to exactly one view call. The two failures that carry data pass
                // their fields, and any unlisted result falls to showUnknownError.
                when (result) {
                    InvoicingResult.Unknown -> view.showSaveSuccess()
                    InvoicingResult.Rejected -> view.showNetworkError()
                    InvoicingResult.Validated -> view.showConflictError()
                    InvoicingResult.Submitted -> view.showDraftSaved()
                    InvoicingResult.Idle -> view.showDefaultError()

                    // Results in pairs share a view method and differ only in the Boolean passed.
                    InvoicingResult.Loading -> view.showInvoicingNumberError(false)
                    InvoicingResult.Ready -> view.showInvoicingNumberError(true)
                    InvoicingResult.Timeout -> view.showInvoicingNumberLengthError(false)
                    InvoicingResult.ServerError -> view.showInvoicingNumberLengthError(true)
                    InvoicingResult.Unauthorized -> view.showPrescriberNameError(false)
                    InvoicingResult.NetworkError -> view.showPrescriberNameError(true)
                    InvoicingResult.Empty -> view.showNameRequiredError()
                    InvoicingResult.Pending -> view.showEmptyDraft()
                    InvoicingResult.Completed -> view.showPracticeModeError()
                    InvoicingResult.Cancelled -> view.showValidationError()
                    is InvoicingResult.FailureInvoicingNumberAlreadyExists -> view.showPrescriber(result.prescriberInvoicingNumber, result.prescriberName)
                    is InvoicingResult.FailurePracticeModeInconsistency -> view.showPracticeMode(result.practiceMode)
                    else -> view.showUnknownError()
                }
            }
        }
    }


    override  fun start() {
        // The job is replaced on every start, not only after cancellation as in the care list
        // presenter.
        job = Job()
        CoroutineScope(dispatcher + job).launch {
            val name = getPrescriberName.run(draftId)
            view.showPrescriberName(name)
        }
    }

    override  fun stop() {
        // This also reaches any save launched since the last start, because those saves share this
        // job.
        job.cancel()
    }
}
