/*
 * Coordinates document import between the view and the use cases. Setters store the nature, temp
 * file, patient id and PDF profile that later flows read. start must run before a gallery or cloud
 * selection, because both launch on dispatcher plus job, and stop cancels that job. A gallery pick
 * is turned into a path, checked by the profile's PDF checker, then either reported as an error or
 * attached. The temp file is saved by the view through requestSave and attached once
 * onTempFileReady is called. A cloud pick is attached to the patient when one is set.
 */
package app.documents.importer

import android.net.Uri
import app.mapping.api.Transform
import app.media.UseCase
import cloud.ixmedor.CloudAttachment
import cloud.ixmedor.ViewType
import com.dornebex.albusair.mappers.models.documents.FileToPdfFileExceptionMapper.PdfFileException
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.models.enums.documents.DocumentType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File

class DocumentImporterPresenter(
    private val pdfProfileToFileCheckers: Map<ViewType, Transform<File, PdfFileException>>,
    private val typeResolver: Transform<File, DocumentType>,
    private val attachCloudDocumentToPatient: UseCase<CloudAttachment, CabinetObjIdentifier?>,
    private val getDocumentFromGallery: UseCase<Uri, String>,
    private val dispatcher: CoroutineDispatcher
) : DocumentImporterContract {
    /**
     * Assigned through setValue; every flow calls into it, so it must be set first.
     */
    override lateinit var view: DocumentImporterView
    /**
     * Must be set through setNature before either attach path runs, otherwise reading it throws.
     */
    private lateinit var nature: DocumentNature

    private lateinit var tempFile: File

    private var patientId: CabinetObjIdentifier? = null

    private var pdfProfile: ViewType? = null

    /**
     * Created by start; calling stop or launching before start throws.
     */
    private lateinit var job: Job

    /**
     * Shared by the gallery and temp-file flows and read by resolveDocumentType.
     */
    private lateinit var documentPath: String

    override fun setValue(value: DocumentImporterView) {
        view = value
    }

    override fun start() {
        // A new Job per start lets launches work again after an earlier stop.
        job = Job()
    }

    override fun setPdfProfile(profile: ViewType?) {
        pdfProfile = profile
    }

    override fun stop() {
        job.cancel()
    }

    override fun setTempFile(file: File) {
        tempFile = file
    }

    override fun onDocumentFromGallerySelected(uri: Uri) {
        CoroutineScope(dispatcher + job).launch {
            documentPath = getDocumentFromGallery.run(uri)
            // With no profile, no mapped checker or a non-error result, the else branch attaches
            // the document.
            when (val exception = pdfProfileToFileCheckers[pdfProfile]?.apply(File(documentPath))) {
                is PdfFileException.EmptyPdfFileException -> view.onPdfEmpty()
                is PdfFileException.OverweightPdfFileException -> view.onPdfOverweight(exception.readableMaxSize)
                is PdfFileException.WrongPdfVersionFileException -> view.onPdfWrongVersion()
                else -> {
                    view.attachDocument(
                        patientId,
                        documentPath,
                        nature,
                        resolveDocumentType()
                    )
                }
            }
        }
    }

    override fun setPatientId(patientId: CabinetObjIdentifier?) {
        this.patientId = patientId
    }

    override fun onTempFileReady() {
        // Requires setTempFile to have run first.
        documentPath = tempFile.path
        view.attachDocument(patientId, documentPath, nature, resolveDocumentType())
    }

    private fun resolveDocumentType(): DocumentType {
        return File(documentPath).let { typeResolver.apply(it) }
    }

    override fun setNature(nature: DocumentNature) {
        this.nature = nature
    }

    override fun requestSave() {
        view.saveToFile(tempFile)
    }

    override fun onDocumentFromCloudSelected(documentId: CabinetObjIdentifier) {
        CoroutineScope(dispatcher + job).launch {
            // With a patient, the use case's returned id is used, falling back to documentId when
            // it returns null; without a patient, documentId passes through unchanged.
            view.onCloudDocumentSelected(patientId?.let { id ->
                attachCloudDocumentToPatient.run(CloudAttachment(documentId, id)) ?: documentId
            } ?: documentId)
        }
    }
}
