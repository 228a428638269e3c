/*
 * Loads the session's invoice documents and keeps only those that share the most common nature.
 * Each kept document is summarised with its id and its formatted creation date. Each invoice id is
 * looked up first among the drafts, then in the stored documents. Ids found in neither place are
 * skipped.
 */
package app.bridge.documents

import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.scenes.prescription.edit.models.DocumentSummary
import com.dornebex.albusair.scenes.prescription.edit.models.PrescriptionDocuments
import app.media.SyncUseCase
import app.documents8.DocumentRepository as DocumentDraftRepository
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import app.mapping.api.Transform
import app.data2.DocumentRepository

class PrescriptionDocumentsLoader(
    private val bridgeSessionHolder: BridgeSession,
    private val documentRepository: DocumentRepository,
    private val documentDraftRepository: DocumentDraftRepository,
    private val natureResolver: Transform<Document, DocumentNature>,
    private val dateFormatter: Transform<Date, String>,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<Void?, PrescriptionDocuments>(dispatcher) {

    override fun compute(arg: Void?): PrescriptionDocuments {
        val documents = mutableListOf<Document>()
        for (objId in bridgeSessionHolder.getInvoices()) {
            // The stored-document fallback runs only when the draft lookup returns null, because
            // add returns a Boolean, so let always yields a non-null value.
            documentDraftRepository.findDocument(objId)?.let { documents.add(it) }
                ?: documentRepository.findDocument(objId.cabinetId, objId.objectId)?.let { documents.add(it) }
        }

        // Keeps the nature shared by the largest group of documents
        val (dominantNature, dominantDocuments) = documents
            .groupBy { natureResolver.apply(it) }
            .entries
            .fold(Pair(DocumentNature.X_AD, emptyList<Document>())) { (bestNature, bestList), (nature, docs) ->
                if (docs.size > bestList.size) Pair(nature, docs) else Pair(bestNature, bestList)
            }
        // When no invoice resolves, the result is X_AD with an empty list. On a tie the group seen
        // first wins, because groupBy keeps insertion order and the size comparison is strict.
        // Example: two N1 documents and then two N2 documents give N1.
        return PrescriptionDocuments(
            nature = dominantNature,
            documents = dominantDocuments.map {
                // A missing creation date yields an empty string instead of a formatted date.
                DocumentSummary(it.cabinetObjId(), it.creationDate?.let(dateFormatter::apply) ?: "")
            })
    }
}
