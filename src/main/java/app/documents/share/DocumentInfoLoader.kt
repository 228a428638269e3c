/*
 * Builds the details shown for one document. It looks the document up in the draft store and then
 * the main store, resolves its nature and maps that nature to a title resource id. It also formats
 * the creation date, and returns null when the document is not found.
 */
package app.documents.share

import app.data2.DocumentRepository
import app.documents3.DocumentDetails
import app.ids.ResourceIds
import app.media.SyncUseCase
import app.mapping.api.Transform
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher

class DocumentInfoLoader(
    private val documentRepository: DocumentRepository,
    private val documentDraftRepository: app.documents8.DocumentRepository,
    private val natureResolver: Transform<Document, DocumentNature>,
    private val dateFormatter: Transform<Date, String>,
    dispatcher: CoroutineDispatcher,
) : SyncUseCase<CabinetObjIdentifier, DocumentDetails?>(dispatcher) {


    /**
     * Same lookup order as the image loader: draft repository first, main repository by cabinet
     * and object ids only on a miss.
     */
    private fun findDocument(documentId: CabinetObjIdentifier) =
        documentDraftRepository.findDocument(documentId)
            ?: documentRepository.findDocument(documentId.cabinetId, documentId.objectId)

    override fun compute(arg: CabinetObjIdentifier) =
        findDocument(arg)?.let { document ->
            val type = natureResolver.apply(document)

            // Arguments are title id, nature, formatted date and comment; a null creationDate
            // becomes an empty string instead of being formatted.
            DocumentDetails(
                when (type) {
                    DocumentNature.ATTESTATION_AMO -> ResourceIds.document_title_attestation_amo
                    DocumentNature.ATTESTATION_AMC -> ResourceIds.document_title_attestation_amc
                    DocumentNature.ORDN -> ResourceIds.document_title_ordn
                    DocumentNature.DSIP -> ResourceIds.document_title_dsip
                    // Both natures share one title, matching how the sections loader places both
                    // in the same section.
                    DocumentNature.DEP, DocumentNature.DSI_SUMMARY -> ResourceIds.document_title_dep
                    DocumentNature.PHOTO -> ResourceIds.document_title_photo
                    DocumentNature.OTHER -> ResourceIds.document_title_other
                    // This nature's title uses the same resource id that the sections loader uses
                    // as its drafts header.
                    DocumentNature.PATIENT_TMP -> ResourceIds.document_patient_tmp
                    // no title for the remaining natures
                    else -> -1
                },
                type,
                document.creationDate?.let { dateFormatter.apply(it) } ?: "", document.comment
            )

        }


}
