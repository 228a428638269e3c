/*
 * Lists the calls a placeholder screen makes on its presenter: exit and validation actions, adding
 * documents and setting their cloud source, start and stop, and per-document remove, delete and
 * edit requests; it also extends ValueHolder typed on PlaceholderView.
 */
package prescription.audio.placeholder

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor

interface PlaceholderPresenterContract : ValueHolder<PlaceholderView> {
    fun transferAndExit()
    fun willExit()
    fun validate()

    /**
     * Must be assigned before start or addDocument, which read it.
     */
    var prescriptionId: CabinetObjIdentifier
    fun addDocument(descriptor: DocumentDescriptor)
    fun setDocumentCloudSource(documentId: CabinetObjIdentifier, fromCloud: Boolean)

    // MARK: View Lifecycle
    fun start()
    fun stop()

    fun removeDocument(documentId: CabinetObjIdentifier)
    fun deleteDocument(documentId: CabinetObjIdentifier)
    fun requestEditDocument(documentId: CabinetObjIdentifier)
}
