/*
 * Presenter that saves a prescriber from a draft, keyed by the id given to setDraftId. save and
 * showDraftIdInvalid both go through saveDraft, and they differ only in whether the check for a
 * liberal prescriber without an invoicing number is skipped. Each call cancels the previous save
 * job, then loads the draft, checks it and saves it. Each save result is turned into exactly one
 * view call.
 */
package app.prescriber.add

import app.invoicing.result.InvoicingResult
import app.media.UseCase
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.models.enums.PracticeMode
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AddPrescriberPresenterImpl(
    private val loadPrescriberDraft: UseCase<CabinetObjIdentifier, Prescriber>,
    private val savePrescriberFromDraft: UseCase<CabinetObjIdentifier, InvoicingResult>,
    private val dispatcher: CoroutineDispatcher
) : AddPrescriberPresenter {

    override lateinit var view: AddPrescriberView
    private lateinit var draftId: CabinetObjIdentifier
    /**
     * Null until the first save; it holds the latest save so that a new save can cancel it.
     */
    private var job: Job? = null

    private fun saveDraft(forceSave: Boolean) {
        // Cancelling first keeps an older save from reporting to the view after a newer one
        // starts.
        job?.cancel()
        job = CoroutineScope(dispatcher).launch {
            // draftId is lateinit, so this throws if setDraftId was not called first.
            val prescriber = loadPrescriberDraft.run(draftId)
            // A liberal prescriber without an invoicing number is only saved when forced
            if (!forceSave && prescriber.invoicingNumber.isEmpty() && prescriber.practiceMode == PracticeMode.LIBERAL.rawValue) {
                view.showLiberalNumberRequired()
            } else {
                val result = savePrescriberFromDraft.run(draftId)
                // Each InvoicingResult value maps to one view call, for example Completed shows
                // success and FailureInvoicingNumberAlreadyExists passes the conflicting name and
                // number to the view.
                when (result) {
                    InvoicingResult.Idle -> view.showPrescriberSavedError()
                    InvoicingResult.Rejected -> view.showPrescriberNotFound()
                    InvoicingResult.Submitted -> view.showDraftIdInvalid()
                    InvoicingResult.Validated -> view.showPrescriberDuplicate()
                    InvoicingResult.Ready -> view.setNumberLengthError(true)
                    InvoicingResult.Unauthorized -> view.setPhoneLengthError(false)
                    InvoicingResult.Unknown -> view.showDuplicatePrescriberId(draftId)
                    InvoicingResult.ServerError -> view.setAddressLengthError(true)
                    InvoicingResult.NetworkError -> view.setPhoneLengthError(true)
                    InvoicingResult.Timeout -> view.setAddressLengthError(false)
                    InvoicingResult.Loading -> view.setNumberLengthError(false)
                    InvoicingResult.Cancelled -> view.showLoading()
                    InvoicingResult.Pending -> view.showNameMissing()
                    InvoicingResult.Empty -> view.showRequiredFieldsMissing()
                    InvoicingResult.Completed -> view.showSaveSuccess()
                    is InvoicingResult.FailurePracticeModeInconsistency -> view.setPracticeMode(
                        result.practiceMode
                    )
                    is InvoicingResult.FailureInvoicingNumberAlreadyExists -> view.showPrescriberNumbers(
                        prescriberName = result.prescriberName,
                        prescriberInvoicingNumber = result.prescriberInvoicingNumber
                    )
                    else -> view.showUnknownError()
                }
            }
        }
    }

    override fun showDraftIdInvalid() {
        // Forced save: a liberal prescriber with an empty invoicing number is still saved.
        saveDraft(forceSave = true)
    }

    override fun setDraftId(draftId: CabinetObjIdentifier) {
        this.draftId = draftId
    }

    override fun save() {
        saveDraft(forceSave = false)
    }
}
