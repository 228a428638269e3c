/*
 * Callbacks the picker presenter uses to hand over the loaded document list and the descriptor
 * built for a selected document.
 */
package app.document.picker

import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import com.dornebex.albusair.scenes.prescription.edit.document.generic.models.GenericDocument

interface GenericDocumentPickerView {
    fun showDocuments(data: List<GenericDocument>)
    fun showDocumentDescriptor(documentDescriptor: DocumentDescriptor)
}
