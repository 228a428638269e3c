/*
 * Contract for the presenter behind the unused-document picker: the view is injected through
 * setValue and patientId and nature are filled in, then start and stop bracket the active period.
 */
package app.documents.unused

import app.cardreader2.ValueHolder
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor

interface UnusedDocumentPresenter : ValueHolder<UnusedDocumentView> {
    var patientId: CabinetObjIdentifier
    fun onDocumentConfirmed(documentId: CabinetObjIdentifier)
    fun onDocumentSelected(descriptor: DocumentDescriptor)
    var nature: DocumentNature
    fun start()
    fun stop()
}
