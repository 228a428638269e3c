package prescription.summary2

import app.cardreader2.ValueHolder
import app.lifecycle4.ReloadReceiver
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import com.dornebex.albusair.scenes.prescription.edit.models.ExitReason
import com.dornebex.albusair.scenes.prescription.edit.models.PrescriptionSummaryData

/**
 * Gets its view through ValueHolder and takes reload notifications through ReloadReceiver,
 * alongside the calls below.
 */
interface PrescriptionSummaryPresenter :
    ValueHolder<PrescriptionSummaryView>,
    ReloadReceiver.Reloadable {

    // lifecycle
    fun start()
    fun stop()
        
    /**
     * goBack, finishEditing, cancelEditing and finishWithReason take an optional ExitReason, so
     * each must handle null.
     */
    fun goBack()
    fun finishEditing(reason: ExitReason?)
    fun cancelEditing(reason: ExitReason?)
        
    fun openDocument(documentId: CabinetObjIdentifier)
    fun openDocumentEditor(documentId: CabinetObjIdentifier?, isFromCloud: Boolean)
    fun openDocumentPreview(descriptor: DocumentDescriptor)
    fun finishWithReason(reason: ExitReason?)
    fun openTreatments()
    fun openPrescriberScreen()
    fun openAgreements()
    fun openDocumentById(id: String)
    fun removeDocumentById(id: String)
    fun deleteDocument(document: CabinetObjIdentifier)
    fun openAddDocument()
        
    fun showDocumentPicker()
    fun showSummary(prescriptionSummaryData: PrescriptionSummaryData)
    fun refresh()
    fun showLoading()
    /**
     * Documents are addressed by CabinetObjIdentifier here and by a plain String id in
     * openDocumentById and removeDocumentById.
     */
    fun downloadDocument(documentId: CabinetObjIdentifier)
        
    fun showMessage(message: String)

}
