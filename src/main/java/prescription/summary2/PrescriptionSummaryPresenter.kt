/*
 * Declares the contract of the prescription summary presenter. It holds its
 * PrescriptionSummaryView through ValueHolder and can be reloaded as a ReloadReceiver.Reloadable;
 * patientId, data and callbackId are state the caller sets on it. The methods cover the start and
 * stop lifecycle, an exit flow driven by an ExitReason, navigation to the treatments, prescriber
 * and agreements screens, and opening, adding, downloading and removing documents.
 */
package prescription.summary2

import app.cardreader2.ValueHolder
import app.lifecycle4.ReloadReceiver
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import com.dornebex.albusair.scenes.prescription.edit.models.ExitReason
import com.dornebex.albusair.scenes.prescription.edit.models.PrescriptionSummaryData

interface PrescriptionSummaryPresenter :
    ValueHolder<PrescriptionSummaryView>,
    ReloadReceiver.Reloadable {

    var patientId: CabinetObjIdentifier
    var data: PrescriptionSummaryData
    var callbackId: String

    // lifecycle
    fun start()
    fun stop()
    fun goBack()
    fun onStopClick()
    fun willExit(reason: ExitReason)
    fun finishEditing(reason: ExitReason)
    fun finishWithReason(reason: ExitReason)
    fun openDocumentEditor(documentId: CabinetObjIdentifier, isFromCloud: Boolean)
    fun openDocumentPreview(descriptor: DocumentDescriptor)
    fun openTreatments()
    fun openPrescriberScreen()
    fun openAgreements()
    fun openDocumentById(id: String)
    fun removeDocumentById(id: String)
    fun deleteDocument(documentId: CabinetObjIdentifier)
    fun openAddDocument()
    fun showDocumentPicker()
    fun showLoading()
    fun downloadDocument(documentId: CabinetObjIdentifier)
}
