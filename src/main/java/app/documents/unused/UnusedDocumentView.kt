/*
 * Callbacks the presenter drives: an empty state or a list after loading, then either a local
 * image URL or a document to open after confirmation.
 */
package app.documents.unused

import app.cabinet.document.UnusedDocument
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor

interface UnusedDocumentView {
    fun showEmpty()
    fun showDocuments(documents: List<UnusedDocument>)
    fun openDocument(documentId: CabinetObjIdentifier)
    fun showDocumentDetails(descriptor: DocumentDescriptor)
    fun showImage(imageUrl: String)
}
