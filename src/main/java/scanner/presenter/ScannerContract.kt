package scanner.presenter

import com.dornebex.albusair.models.enums.documents.DocumentNature
import app.cardreader2.ValueHolder
import app.scan.documents.RawImage

/**
 * Specifies API for presenters that provide state of the scanner screen and handle its interactions
 */
interface ScannerContract : ValueHolder<ScannerView> {

    /**
     * Id of document that is being edited or null if document is being created
     */
    var documentId: String?

    /**
     * Handles click on previous page button
     */
    fun previousPage()

    /**
     * Handles click on save document button
     */
    fun onSaveDocumentClicked()

    /**
     * Should be called when we need to rotate right current document
     */
    fun rotateRight()

    /**
     * Sets the comment that is attached to the document when it is saved.
     */
    fun setComment(comment: String)

    /**
     * Handles click on next page button; the counterpart of previousPage.
     */
    fun nextPage()

    /**
     * Nature of the document from [DocumentNature]
     */
    var nature: DocumentNature

    /**
     * Id of cabinet of newly added document or null if cabinet does not exist yet
     */
    var cabinetId: String?

    fun start()

    /**
     * Cancels work started by start, so start must have been called first.
     */
    fun stop()

    /**
     * Counterpart of rotateRight, turning the current document left.
     */
    fun rotateLeft()

    /**
     * Raw image to process; must be set before start.
     */
    var input: RawImage

}
