/*
 * Declares the screen contract that a documents presenter drives. Most states come as show/hide
 * pairs: loading, no documents, records, document actions, delete confirmation, progress and empty
 * list. Other calls push lists of records, post-it rows, document summaries or treatments to
 * display. Because it extends ShareView, an implementation must also meet that contract.
 */
package documents2

import app.prescription.share.ShareView
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.edit.models.DocumentSummary
import app.atl.treatment.AtlTreatment
import postit.PostItRow
import records.CabinetRecord

interface DocumentsView : ShareView {

    fun showLoadingDocuments()
    fun hideDocumentsLoading()
    fun showNoDocuments()
    fun hideNoDocuments()
    fun showPrecision(precision: CabinetRecord)
    fun showRecords(records: List<CabinetRecord>)
    fun hideRecords()
    fun showAddDocumentAction()
    fun openPrescription(prescriptionId: CabinetObjIdentifier)
    fun showSelectionMode()

    /**
     * The caller decides isDeletable and the document's nature; the view only receives them with
     * the id.
     */
    fun showDocumentActions(documentId: CabinetObjIdentifier, documentsNature: DocumentNature, isDeletable: Boolean)
    fun hideDocumentActions()

    fun showDeleteConfirmation()
    fun hideDeleteConfirmation()

    fun showDocumentPicker()
    fun setTitle4(name: String)
    fun showProgress()
    fun hideProgress()
    fun showItems(items: List<PostItRow>)
    /**
     * All summaries in one call share a single nature, which is passed alongside the list.
     */
    fun showDocuments(documents: List<DocumentSummary>, nature: DocumentNature)
    fun showDetails()
    fun setInterval(interval: String)
    fun finishView()
    fun clearSelection()
    fun refreshList()
    fun showEmptyList()
    fun hideEmptyList()
    fun showTreatments(treatments: List<AtlTreatment>)
    fun showError()
    fun showSuccess()
}
