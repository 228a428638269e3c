/*
 * Resolves a cabinet object identifier to a document and hands the paper check to the injected
 * predicate.
 */
package app.document.predicates

import app.data2.DocumentRepository
import app.documents8.DocumentRepository as DocumentDraftRepository
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import predicate.Predicate

class PaperDocumentPredicate(
    private val documentRepository: DocumentRepository,
    private val documentDraftRepository: DocumentDraftRepository,
    private val isPaperDocumentPredicate: Predicate<Document>
) : Predicate<CabinetObjIdentifier> {
    override fun apply(candidate: CabinetObjIdentifier): Boolean {
        // The draft repository is tried first and the stored repository only when the draft lookup
        // finds nothing. An identifier found in neither yields false without calling the injected
        // predicate.
        val document = documentDraftRepository.findDocument(candidate) ?: documentRepository.findDocument(candidate.cabinetId, candidate.objectId) ?: return false
        return isPaperDocumentPredicate.apply(document)
    }
}
