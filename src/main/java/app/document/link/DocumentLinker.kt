/*
 * Changes a document's prescription and patient links in memory. It looks first in the main
 * document repository and then, if nothing is found, in the draft repository. Cloud documents only
 * get the new link. A local document with no patient is cleaned and given a fresh id, the target's
 * cabinet and no invoice or timestamps. Other local documents are relinked in place. No method
 * here calls a save on either repository.
 */
package app.document.link

import app.data2.DocumentRepository
import app.documents8.DocumentRepository as DocumentDraftRepository
import app.mapping.api.Transform
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import predicate.Predicate
import java.util.UUID

class DocumentLinker internal constructor(
    private val documentRepository: DocumentRepository,
    private val documentDraftRepository: DocumentDraftRepository,
    private val isFromCloud: Predicate<Document>,
    private val usedDocumentCleaner: Transform<Document, Document>
) : DocumentAttachmentService {
    /**
     * Attaches a document to a prescription
     *
     * @param documentId    The ID of the document
     * @param prescriptionId  The ID of the prescription
     *
     * @return Returns the modified document.
     * <br></br> Returns null if the document doesn't exists yet.
     */
    override fun attachToPrescription(
        documentId: CabinetObjIdentifier,
        prescriptionId: CabinetObjIdentifier
    ): Document? {
        // The main repository is searched by cabinet id and object id separately, while the draft
        // repository below takes the whole identifier.
        var document = documentRepository.findDocument(documentId.cabinetId, documentId.objectId)
        if (document != null) {
            if (isFromCloud.apply(document)) {
                document.prescriptionId = prescriptionId.objectId
            } else if (document.patientId.isEmpty()) {
                // Because the result gets a new random id, callers see it as a different document
                // from the one looked up, in the prescription's cabinet.
                document = usedDocumentCleaner.apply(document)
                document.prescriptionId = prescriptionId.objectId
                document.cabinetId = prescriptionId.cabinetId
                val newDocId = UUID.randomUUID().toString()
                document.id = newDocId
                document.invoiceId = ""
                document.timeStampDatas = null
            } else {
                // Here the prescription link replaces the patient link, while the cloud branch
                // above leaves the patient id untouched.
                document.prescriptionId = prescriptionId.objectId
                document.patientId = ""
            }
            return document
        }
        // Only reached when the main repository has no match. A null from the draft repository
        // also ends as a null result.
        val draftDocument = documentDraftRepository.findDocument(documentId)
        if (draftDocument != null) {
            draftDocument.prescriptionId = prescriptionId.objectId
            draftDocument.cabinetId = prescriptionId.cabinetId
            // Drafts are never cleaned or given a new id. They only take the prescription's ids
            // and lose their patient.
            draftDocument.patientId = ""
        }
        return draftDocument

    }

    /**
     * @param documentId The document ID.
     * @param patientId The patient ID.
     * @return the linked document, if any
     */
    override fun detachFromPrescription(
        documentId: CabinetObjIdentifier,
        patientId: CabinetObjIdentifier?,
        isDraft: Boolean
    ): Document? {
        var document = documentRepository.findDocument(documentId.cabinetId, documentId.objectId)
        if (document == null) {
            // Unlike the other two methods, drafts are searched only when the caller sets isDraft.
            // Otherwise a miss in the main repository returns null.
            if (isDraft) {
                document = documentDraftRepository.findDocument(documentId)
            }
        }
        if (document != null) {
            // A null patientId leaves an empty patient id. The prescription and invoice links are
            // always cleared on a found document.
            document.patientId = patientId?.objectId ?: ""
            document.prescriptionId = ""
            document.invoiceId = ""
        }
        return document
    }

    /**
     * @param documentId The document ID.
     * @param patientId The patient ID.
     * @return the linked document, if any
     */
    override fun assignToPatient(
        documentId: CabinetObjIdentifier,
        patientId: CabinetObjIdentifier
    ): Document? {
        var document = documentRepository.findDocument(documentId.cabinetId, documentId.objectId)
        if (document != null) {
            // Makes the same three-way choice as attachToPrescription, but sets the patient link
            // and leaves any prescription id as it is.
            if (isFromCloud.apply(document)) {
                document.patientId = patientId.objectId
            } else if (document.patientId.isEmpty()) {
                document = usedDocumentCleaner.apply(document)
                document.patientId = patientId.objectId
                document.cabinetId = patientId.cabinetId
                val newDocId = UUID.randomUUID().toString()
                document.id = newDocId
                document.invoiceId = ""
                document.timeStampDatas = null
            } else {
                document.patientId = patientId.objectId
            }
            return document
        }
        // Draft documents keep their prescription id and only take the patient's object id and
        // cabinet.
        val draftDocument = documentDraftRepository.findDocument(documentId)
        if (draftDocument != null) {
            draftDocument.patientId = patientId.objectId
            draftDocument.cabinetId = patientId.cabinetId
        }
        return draftDocument
    }

}
