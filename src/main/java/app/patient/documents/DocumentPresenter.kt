/*
 * Declares the presenter contract for the patient document screen: it holds a DocumentView, reacts
 * to type and descriptor choices, and is bracketed by start and stop.
 */
package app.patient.documents

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import com.dornebex.albusair.scenes.prescription.infos.document.models.DocumentType
import app.cardreader2.ValueHolder

interface DocumentPresenter: ValueHolder<DocumentView> {
    fun onDocumentTypeSelected(type: DocumentType)
    fun setPatientId(patientId: CabinetObjIdentifier)
    fun onDocumentDescriptorSelected(descriptor: DocumentDescriptor)
    fun start()
    fun stop()
}
