/*
 * Drives the patient document screen. start pushes the provided document types to the view, a
 * chosen type may launch an importer intent, and a chosen descriptor creates a document through
 * the repository and opens it. setPatientId must run before either selection handler, because both
 * read the lateinit patient id.
 */
package app.patient.documents

import android.content.Intent
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.importer.DocumentImporterActivity
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import com.dornebex.albusair.scenes.prescription.infos.document.models.DocumentType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import app.common.provider.Provider
import app.documents8.DocumentRepository

class DocumentPresenterImpl (
    private val documentDraftRepository: DocumentRepository,
    private val timelineItemDocumentTypesProvider: Provider<List<DocumentType>>,
    private val dispatcher: CoroutineDispatcher): DocumentPresenter {

    /**
     * Read by both selection handlers; reading it before setPatientId throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var patientId: CabinetObjIdentifier
    private var job: Job = Job()

    override lateinit var view: DocumentView

    override fun start() {
        // A fresh Job on each start, since stop leaves the previous one cancelled.
        job = Job()
        view.showDocumentTypes(timelineItemDocumentTypesProvider.get())
    }

    override fun stop() {
        job.cancel()
    }

    override fun onDocumentTypeSelected(type: DocumentType) {

        // Only SCAN and FROM_GALLERY map to an importer intent, both for a photo in the patient's
        // cabinet; any other type yields null and nothing is launched.
        val intent: Intent? = when (type) {
            DocumentType.SCAN -> DocumentImporterActivity.intentForCabinet(
                null, patientId.cabinetId, DocumentNature.PHOTO, true)

            DocumentType.FROM_GALLERY -> DocumentImporterActivity.intentForImage(
                null, patientId.cabinetId, DocumentNature.PHOTO, true)

            else -> null
        }

        if (intent != null) view.launchIntent(intent)
    }

    override fun setPatientId(patientId: CabinetObjIdentifier) {
        this.patientId = patientId
    }

    override fun onDocumentDescriptorSelected(descriptor: DocumentDescriptor) {
        val document = documentDraftRepository.createDocument(
            patientId.cabinetId, descriptor, false)

        view.showDocument(document.cabinetObjId())
    }
}
