/*
 * Builds a SharedDocument from a DocumentRequest. It looks the document up in the draft repository
 * first and the main repository second, then builds a summary from the patient name, a
 * prescription marker, the nature label and the creation date. It downloads the document file and
 * copies it into the app cache directory, named after that summary. The copy is paired with a
 * dated subject and the document comment. A missing document or a failed download ends in
 * IllegalArgumentException.
 */
package app.documents.share

import android.content.Context
import androidx.annotation.StringRes
import app.data2.CabinetModelRepository
import app.data2.DocumentRepository
import app.documents3.FileSource
import app.media.SuspendingUseCase
import app.media.UseCase
import app.scan.documents.DocumentRequest
import app.mapping.api.Transform
import com.dornebex.albusair.R
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.models.enums.documents.DocumentType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.capitalizeFirstString
import com.dornebex.albusair.utils.formatDate
import com.dornebex.albusair.utils.nullIfBlank
import share.document.SharedDocument
import java.io.File
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher

class PrepareSharedDocument(
    private val context: Context,
    private val documentRepository: DocumentRepository,
    private val documentDraftRepository: app.documents8.DocumentRepository,
    private val modelResolver: CabinetModelRepository,
    private val dateFormatter: Transform<Date, String>,
    private val typeResolver: Transform<File, DocumentType>,
    private val natureResolver: Transform<Document, DocumentNature>,
    private val downloadDocumentFile: UseCase<DocumentRequest, FileSource>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<DocumentRequest, SharedDocument>(dispatcher) {

    /**
     * DSI_SUMMARY and DEP share one label, and any nature not listed falls back to nature_default.
     */
    @StringRes
    private fun natureLabelRes(nature: DocumentNature): Int {
        return when (nature) {
            DocumentNature.PHOTO -> R.string.nature_photo
            DocumentNature.DSIP -> R.string.nature_dsip
            DocumentNature.ORDN -> R.string.nature_ordn
            DocumentNature.DSI_SUMMARY,
            DocumentNature.DEP -> R.string.nature_dep
            DocumentNature.ATTESTATION_AMO -> R.string.nature_amo
            DocumentNature.ATTESTATION_AMC -> R.string.nature_amc
            DocumentNature.OTHER -> R.string.nature_other
            DocumentNature.PATIENT_TMP -> R.string.nature_tmp
            else -> R.string.nature_default
        }
    }


    /**
     * Takes the document's own patient id, or, when that is blank, the patient of its
     * prescription. With neither, the lookup runs with an empty id, and the name stays empty if no
     * patient matches.
     */
    private fun buildPatientName(document: Document): String {
        val patientId = document.patientId
            .nullIfBlank()
            ?: modelResolver.findPrescription(document.prescriptionId, document.cabinetId)?.patientId
            ?: ""

        return modelResolver.findPatient(patientId, document.cabinetId)?.run {
            "${firstName.capitalizeFirstString()} ${lastName.capitalizeFirstString()}"
        } ?: ""
    }

    private fun buildShareSummary(document: Document): String {

        val date = document.creationDate?.let(dateFormatter::apply) ?: ""
        val patient = buildPatientName(document)
        val presc = if (document.prescriptionId.isNotEmpty()) "Prescription" else ""
        val natureLabel = context.getString(natureLabelRes(natureResolver.apply(document)))

        // Empty parts are dropped so separators never repeat. For example, with no patient and no
        // prescription, only the nature label and date remain, joined by " - ".
        return listOf(patient, presc, natureLabel, date)
            .filter { it.isNotEmpty() }
            .joinToString(" - ")
            .trim()
    }

    private suspend fun downloadFile(documentRequest: DocumentRequest, filePrefix: String): File {
        // A null result, or a result with no file, from the download use case becomes an
        // IllegalArgumentException.
        val documentFile = downloadDocumentFile.run(documentRequest)?.file ?: throw IllegalArgumentException(
            "Unable to download document matching $documentRequest")

        // The extension comes from the type resolved for the downloaded file, not from the
        // request.
        val type = typeResolver.apply(documentFile)

        return File(context.cacheDir, "$filePrefix.${type.extension}").apply {
            // Overwrite is on, so shares with identical summaries reuse and replace one cache
            // file.
            documentFile.copyTo(this, true)
        }
    }

    private fun findDocument(documentId: CabinetObjIdentifier): Document? {
        // A draft wins over a stored document with the same identifier.
        return documentDraftRepository.findDocument(documentId)
            ?: documentRepository.findDocument(documentId.cabinetId, documentId.objectId)
    }

    override suspend fun suspendRun(documentRequest: DocumentRequest): SharedDocument {

        val document = findDocument(documentRequest.documentId) ?: throw IllegalArgumentException("Unable to find a Document matching $documentRequest")

        // The summary doubles as the file name, so it must exist before the download copies the
        // file.
        val filePrefix = buildShareSummary(document)

        val localFile: File = downloadFile(documentRequest, filePrefix)

        return SharedDocument(
            file = localFile,
            subject = context.getString(R.string.document_to_share_date_label, document.creationDate?.formatDate() ?: ""),
            text = document.comment
        )
    }
}
