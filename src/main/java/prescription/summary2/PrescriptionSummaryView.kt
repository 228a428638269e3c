/*
 * Declares what the prescription summary screen can render and where it can navigate. It shows a
 * header, info text, treatments, agreements, a payment summary, post-it rows and documents of one
 * DocumentNature per call, and switches among loading, content, empty and error states. Several
 * operations come in show and hide pairs, such as loading, the delete confirmation and the
 * no-documents message. It also shows exit, reason and discard dialogs and save and delete errors,
 * and handleScanResult takes an Android Intent carrying a scan result.
 */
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

interface PrescriptionSummaryView {
    fun showHeader(info: PrescriptionHeaderInfo)
    fun showInfos(infos: CharSequence)
    fun showNoDocuments()
    fun hideNoDocuments()
    fun showTreatments(treatments: List<BridgeTreatmentSummaryData>)
    fun hideLoading()
    fun showLoading()
    fun showAgreements(agreements: List<BridgeAgreementSummaryData>)
    fun showEmptyDocuments()
    fun clearDocuments()
    fun showDocuments(documents: List<DocumentSummary>, nature: DocumentNature)
    fun showPaymentSummary(data: PaymentSummary)
    fun showItems(items: List<PostItRow>)
    fun hideDialog()
    fun showExitDialog(reason: ExitReason)
    fun showSaveError()
    fun showDeleteError()
    fun hideDocuments()
    fun showDeleteConfirmation()
    fun hideDeleteConfirmation()
    fun showNoDocumentState(hasNoDocument: Boolean)
    fun showContent()
    fun showEmptyState()
    fun showDiscardDialog()
    fun showError()
    fun handleScanResult(intent: Intent)
    fun openDocumentViewer(documentId: CabinetObjIdentifier, documentsNature: DocumentNature)
    fun openPrescription(prescriptionId: CabinetObjIdentifier)
    fun openPrescriptionEditor(prescriptionId: CabinetObjIdentifier)
    fun showReasonDialog(reason: ExitReason)
}
