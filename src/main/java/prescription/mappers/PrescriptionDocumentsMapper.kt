/*
 * Works out which documents make up a prescription draft. It takes the attached and newly added
 * document ids, minus those to transfer. Each id is resolved from the drafts repository first and
 * the main repository second, and ids found in neither are dropped. Only the largest group by
 * resolved nature is kept; its nature is adjusted for the TLA type. Each kept document becomes a
 * summary with a formatted date and an editable flag.
 */
package prescription.mappers

import app.data2.DocumentRepository
import app.documents8.DocumentRepository as DocumentDraftsRepository
import app.mapping.api.Transform
import app.media.SyncUseCase
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.scenes.prescription.atl.models.SyroNixDraft
import com.dornebex.albusair.scenes.prescription.edit.models.DocumentSummary
import com.dornebex.albusair.scenes.prescription.edit.models.PrescriptionDocuments
import com.dornebex.albusair.utils.applyIf
import kotlinx.coroutines.CoroutineDispatcher
import records.ViewMode
import java.util.Date

class PrescriptionDocumentsMapper(
    private val documentRepository: DocumentRepository,
    private val documentDraftRepository: DocumentDraftsRepository,
    private val natureResolver: Transform<Document, DocumentNature>,
    private val dateFormatter: Transform<Date, String>,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<SyroNixDraft, PrescriptionDocuments>(dispatcher) {

    override fun compute(arg: SyroNixDraft): PrescriptionDocuments {
        // The set merges ids that are both attached and added; removed ids are excluded even
        // when also added.
        val allDocumentsIds = (arg.alreadyAttachedDocuments + arg.documents)
            .toMutableSet()
            .apply { removeAll(arg.documentsToTransfer) }

        val allDocuments: List<Document> = allDocumentsIds.mapNotNull {
            documentDraftRepository.findDocument(it) ?: documentRepository.findDocument(it.cabinetId, it.objectId)
        }
        // Documents of other natures are discarded. For example, three documents of nature A and
        // one of B yields A with those three. On a tie, the group of the nature seen first wins.
        // With no documents, the result is X_AD and an empty list.
        val prescriptionDocumentNature: Pair<DocumentNature, List<Document>> =
            allDocuments.groupBy { natureResolver(it) }.maxByOrNull { it.value.size }
                ?.let { it.key to it.value }
                ?: (DocumentNature.X_AD to listOf())

        val nature = prescriptionDocumentNature.first
            .applyIf(arg.type == ViewMode.TLA) { DocumentNature.ISOLATED_CARE }
        val documents = prescriptionDocumentNature.second.map {
            // A missing creation date gives an empty date string.
            val date = it.creationDate?.let { creationDate -> dateFormatter(creationDate) } ?: ""
            DocumentSummary(
                id = it.cabinetObjId(),
                date = date,
                isEditable = it.cabinetObjId() in arg.documents
            )
        }
        return PrescriptionDocuments(nature, documents)
    }

}
