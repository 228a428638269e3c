/*
 * Decides whether the document behind an identifier is unassigned: not generic, not among the
 * cabinet's stored documents and without a patient.
 */
package app.document.predicates

import app.data2.DocumentRepository
import app.documents8.DocumentRepository as DocumentDraftRepository
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import predicate.Predicate

class UnassignedDocumentPredicate(
    private val documentRepository: DocumentRepository,
    private val documentDraftRepository: DocumentDraftRepository,
) : Predicate<CabinetObjIdentifier> {
    override fun apply(candidate: CabinetObjIdentifier): Boolean {
        // The draft repository is tried before the stored one, and an unknown identifier returns
        // false.
        val doc = documentDraftRepository.findDocument(candidate) ?: documentRepository.findDocument(candidate.cabinetId, candidate.objectId) ?: return false
        // A null isGeneric counts as not generic.
        val isGeneric = doc.isGeneric == true
        // Membership compares cabinetObjId values against every stored document of the cabinet, so
        // a document whose id also appears there is rejected.
        val isStored = documentRepository.findDocuments(candidate.cabinetId).map { it.cabinetObjId() }.contains(doc.cabinetObjId())
        val hasPatient = doc.patientId.isNotEmpty()
        return !isGeneric && !isStored && !hasPatient
    }
}
