package prescription.summary2

import android.content.Intent
import app.payment.summary.PaymentSummary
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeAgreementSummaryData
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeTreatmentSummaryData
import com.dornebex.albusair.scenes.prescription.edit.models.DocumentSummary
import com.dornebex.albusair.scenes.prescription.edit.models.ExitReason
import com.dornebex.albusair.scenes.prescription.edit.models.PrescriptionHeaderInfo
import postit.PostItRow

/**
 * The presenter's view for the prescription summary, covering content sections, loading and
 * progress indicators, document lists, and the exit, discard and error dialogs.
 */
interface PrescriptionSummaryView {

    fun showContent()
    fun showDraftSaved()
    fun showItems(items: List<PostItRow>)

    fun showHeader(info: PrescriptionHeaderInfo)
    fun showTreatments(treatments: List<BridgeTreatmentSummaryData>)
    fun showAgreements(agreements: List<BridgeAgreementSummaryData>)
    fun showInfos(infos: CharSequence)

    /**
     * The documents are passed with their nature, which openDocumentViewer also needs, so a list
     * and the viewer it opens can be given the same nature.
     */
    fun showDocuments(
        documents: List<DocumentSummary>,
        nature: DocumentNature,
    )

    fun showPrescriptionDetails(data: PaymentSummary)
    fun showNoDocuments()
    fun hideNoDocuments()
    fun hideLoading()
    fun showLoading()
    /**
     * Takes a flag where showNoDocuments and hideNoDocuments are separate calls.
     */
    fun showNoDocumentState(hasNoDocument: Boolean)


    fun openDocumentViewer(
        documentId: CabinetObjIdentifier,
        documentsNature: DocumentNature,
    )

    fun showDeleteConfirmation()
    fun openPrescriptionEditor(prescriptionId: CabinetObjIdentifier)

    fun hideProgress()
    fun showProgress()
    fun openPrescription(prescriptionId: CabinetObjIdentifier)

    fun showError()

    fun hideDialog()
    fun showExitDialog(reason: ExitReason)
    fun showEmptyState()
    fun showSaveSuccess()
    fun showSaveError()

    fun showDeleteError()
    /**
     * The reason is nullable here, while showExitDialog requires one.
     */
    fun showReasonDialog(reason: ExitReason?)
    fun showDiscardDialog()

    /**
     * Receives the raw Intent of a scan result, so the view reads its extras itself.
     */
    fun handleScanResult(intent: Intent)
}
