/*
 * Turns all documents of one patient into a flat list of section headers and rows. Each document's
 * nature is resolved and the document is put into one bucket. Each non-empty bucket is then
 * emitted as a header followed by its rows, in a fixed section order. Natures without a bucket are
 * ignored, and documents lacking a creation date produce no row.
 */
package app.documents.share

import app.data2.DocumentRepository
import app.documents3.DocumentHeader
import app.documents3.DocumentRow
import app.documents3.DocumentRowCell
import app.documents3.DocumentSections
import app.ids.ResourceIds
import app.media.SyncUseCase
import app.mapping.api.Transform
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher

class DocumentSectionsLoader(
    private val documentRepository: DocumentRepository,
    private val dateBeautifier: Transform<Date, String>,
    private val natureResolver: Transform<Document, DocumentNature>,
    dispatcher: CoroutineDispatcher,
) : SyncUseCase<CabinetObjIdentifier, DocumentSections>(dispatcher) {
    /**
     * Returns null only when creationDate is null, so mapNotNull drops that document; otherwise
     * the row carries id, cabinet id, beautified date, comment and resolved nature.
     */
    private fun toDocumentItem(documentAndType: Pair<Document, DocumentNature>): DocumentRowCell? = documentAndType.first.creationDate?.let { dateBeautifier.apply(it) }?.let { date ->
        DocumentRowCell(documentAndType.first.id, documentAndType.first.cabinetId, date, documentAndType.first.comment, documentAndType.second)
    }

    override fun compute(arg: CabinetObjIdentifier): DocumentSections {
        // The identifier's objectId is passed as the patient id, with the cabinet id second.
        val documents = documentRepository.findDocumentsByPatient(arg.objectId, arg.cabinetId)

        val dsis = mutableListOf<Pair<Document, DocumentNature>>()
        val dsipsa = mutableListOf<Pair<Document, DocumentNature>>()
        val ordns = mutableListOf<Pair<Document, DocumentNature>>()
        val dsips = mutableListOf<Pair<Document, DocumentNature>>()
        val deps = mutableListOf<Pair<Document, DocumentNature>>()
        val photos = mutableListOf<Pair<Document, DocumentNature>>()
        val others = mutableListOf<Pair<Document, DocumentNature>>()
        val drafts = mutableListOf<Pair<Document, DocumentNature>>()

        // Each document lands in at most one bucket, and the repository's order is kept within a
        // bucket. DEP and DSI_SUMMARY both go to deps, and any unlisted nature is skipped.
        documents.forEach {
            val resolvedType = natureResolver.apply(it)
            when (resolvedType) {
                DocumentNature.ATTESTATION_AMO -> dsis.add(it to resolvedType)
                DocumentNature.ATTESTATION_AMC -> dsipsa.add(it to resolvedType)
                DocumentNature.ORDN -> ordns.add(it to resolvedType)
                DocumentNature.DSIP -> dsips.add(it to resolvedType)
                DocumentNature.DEP -> deps.add(it to resolvedType)
                DocumentNature.DSI_SUMMARY -> deps.add(it to resolvedType)
                DocumentNature.PHOTO -> photos.add(it to resolvedType)
                DocumentNature.PATIENT_TMP -> drafts.add(it to resolvedType)

                DocumentNature.OTHER -> others.add(it to resolvedType)

                else -> Unit
            }
        }





        // Sections come out as AMO, AMC, ORDN, DSIP, DEP, photo, drafts, other. For example, two
        // ORDN documents and one photo give [ORDN header, row, row, photo header, row].
        val items = mutableListOf<DocumentRow>()

        // The header depends on the bucket, not on the mapped rows, so a bucket whose documents
        // all lack a creation date still yields a header with no rows under it.
        if (dsis.isNotEmpty()) {
            items.add(DocumentHeader(ResourceIds.document_section_attestation_amo))
            items.addAll(dsis.mapNotNull(::toDocumentItem))
        }

        if (dsipsa.isNotEmpty()) {
            items.add(DocumentHeader(ResourceIds.document_section_attestation_amc))
            items.addAll(dsipsa.mapNotNull(::toDocumentItem))
        }

        if (ordns.isNotEmpty()) {
            items.add(DocumentHeader(ResourceIds.document_section_ordn))
            items.addAll(ordns.mapNotNull(::toDocumentItem))
        }

        if (dsips.isNotEmpty()) {
            items.add(DocumentHeader(ResourceIds.document_section_dsip))
            items.addAll(dsips.mapNotNull(::toDocumentItem))
        }

        if (deps.isNotEmpty()) {
            items.add(DocumentHeader(ResourceIds.document_section_dep))
            items.addAll(deps.mapNotNull(::toDocumentItem))
        }

        if (photos.isNotEmpty()) {
            items.add(DocumentHeader(ResourceIds.document_section_photo))
            items.addAll(photos.mapNotNull(::toDocumentItem))
        }

        // Drafts use the patient_tmp resource as the header instead of a document_section id.
        if (drafts.isNotEmpty()) {
            items.add(DocumentHeader(ResourceIds.document_patient_tmp))
            items.addAll(drafts.mapNotNull(::toDocumentItem))
        }

        // Other is emitted last, after drafts, regardless of where OTHER sits in the sorting step.
        if (others.isNotEmpty()) {
            items.add(DocumentHeader(ResourceIds.document_section_other))
            items.addAll(others.mapNotNull(::toDocumentItem))
        }

        return DocumentSections(items)

    }
}
