package scanner.presenter

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import java.io.File

/**
 * Represents view that reflects the state of the scanner presenter.
 */
interface ScannerView {

    /**
     * Turns off the previous page control, for single page results or when the first page is
     * shown.
     */
    fun disablePrevious()

    /**
     * Turns off the next page control, for single page results or when the last page is shown.
     */
    fun disableNext()

    /**
     * Updates image preview with current document and rotates it to given angle
     */
    fun showImagePreview(file: File, rotationAngle: Float)

    /**
     * Shows preview of a pdf document
     */
    fun showPdfPreview(file: File)

    /**
     * Turns the previous page control back on.
     */
    fun enablePrevious()

    /**
     * Turns the next page control back on.
     */
    fun enableNext()

    /**
     * Clear image preview
     */
    fun clearPreview()

    /**
     *  Called when document HAS NOT been saved to db yet and we are returning it back
     *  to caller
     */
    fun onDocumentReady(descriptor: DocumentDescriptor)

    /**
     * Called when document has been saved to the database and does not need to be returned
     * to caller
     */
    fun onDocumentSaved(documentId: CabinetObjIdentifier)

    /**
     * Shows page count after the pages have been prepared
     */
    fun showPageCount()

    /**
     * Should be called when scanning error occurs
     */
    fun showScanError()

    /**
     * Shown when the input is a pdf, which stays a single page without navigation.
     */
    fun showPdfMessage()
}
