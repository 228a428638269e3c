/*
 * Declares three link operations on a document: attaching it to a prescription, detaching it from
 * one, and assigning it to a patient. Each returns the changed document or null.
 */
package app.document.link

import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface DocumentAttachmentService {
    fun attachToPrescription(
        documentId: CabinetObjIdentifier,
        prescriptionId: CabinetObjIdentifier
    ): Document?

    fun detachFromPrescription(
        documentId: CabinetObjIdentifier,
        patientId: CabinetObjIdentifier?,
        isDraft: Boolean = false
    ): Document?

    fun assignToPatient(
        documentId: CabinetObjIdentifier,
        patientId: CabinetObjIdentifier
    ): Document?
}
