/*
 * Receives the presenter's output: the document list and header to display, a loading state,
 * per-document options, validation success, an exit alert, and a request to close the screen.
 */
package prescription.audio.placeholder

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.edit.models.DocumentSummary
import com.dornebex.albusair.scenes.prescription.edit.models.PrescriptionHeaderInfo

interface PlaceholderView {
    fun showDocumentOptions(documentId: CabinetObjIdentifier, isDeletable: Boolean)
    fun showValidationSuccess()
    fun showDocuments(documents: List<DocumentSummary>)
    fun showExitAlert()
    fun showLoading()
    fun closeScreen()

    fun showHeader(info: PrescriptionHeaderInfo)
}
