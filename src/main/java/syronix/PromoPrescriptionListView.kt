/*
 * Declares the screen operations that a promotional prescription presenter drives. These cover
 * loading, lead, save and validation feedback, precision records, documents, dates, post-it rows,
 * cabinet choice and a date picker. PromoPrescriptionPresenter reaches them through its view
 * property, which is stored in the presenter it wraps.
 */
package syronix

import app.prescription.share.ShareView
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.edit.models.DocumentSummary
import postit.PostItRow
import records.CabinetRecord
import records.ViewMode
import java.util.Date

interface PromoPrescriptionListView : ShareView {
    fun showLoading()
    fun hideLoading()
    fun hideLeadProgress()
    fun hideDocumentsList()
    /**
     * validateDraft calls this when the validator reports errors other than a missing precision,
     * which goes to showMissingPrecisionError instead.
     */
    fun showValidationErrors()
    fun hideValidationErrors()
    fun onValidationPassed()
    fun showPrescriptionFields()
    fun showLeadProgress()
    fun showSaveButton()
    fun hideSaveButton()
    fun showMissingPrecisionError()
    fun showPrecision(precision: CabinetRecord)
    fun showPrecisionRecords(records: List<CabinetRecord>)
    fun hidePrecisionSection()
    fun showDate(date: String)
    fun showSaveProgress()
    fun showCabinetSelection(cabinetId: String)
    fun showPromoSection()
    fun setTitle(name: String)
    fun showDocuments(documents: List<DocumentSummary>, nature: DocumentNature)
    fun openDocumentsList(documentId: CabinetObjIdentifier, documentsNature: DocumentNature)
    fun showError(error: String)
    fun setPrescriptionType(type: ViewMode)
    fun showDraftSection()
    fun showDraftDocumentsWarning(hasDraftDocuments: Boolean)
    fun hideDraftDocumentsWarning()
    fun onLeadCreated()
    fun showRecordsSection()
    fun hideRecordsSection()
    /**
     * The list parameter is nullable, so implementations must handle null as well as an empty
     * list.
     */
    fun showPostItRows(items: List<PostItRow>?)
    /**
     * The chosen date comes back through the handler callback rather than a return value, and the
     * three integers seed the picker.
     */
    fun pickDate(day: Int, month: Int, year: Int, handler: (Date) -> Unit)
}
