/*
 * Loads a patient's unused documents of one nature into a view and handles what happens when one
 * is confirmed. start creates the Job and launches the load, so view, patientId and nature must be
 * set before it. onDocumentConfirmed launches under that same Job, so it also needs start to have
 * run first. stop cancels both the load and any pending confirmation.
 */
package app.documents.unused

import app.cardreader2.ValueHolder
import app.documents.DocumentRequest
import app.documents3.DocumentDetails
import app.documents3.FileSource
import app.media.UseCase
import app.cabinet.document.UnusedDocument
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UnusedDocumentPickerPresenter(
    private val getUnusedDocument: UseCase<DocumentRequest, List<UnusedDocument>>,
    private val getDocumentDetails: UseCase<CabinetObjIdentifier, DocumentDetails?>,
    private val downloadDocumentFile: UseCase<app.scan.documents.DocumentRequest, FileSource?>,
    private val dispatcher: CoroutineDispatcher
) : UnusedDocumentPresenter {
    override lateinit var view: UnusedDocumentView
    override lateinit var patientId: CabinetObjIdentifier
    override lateinit var nature: DocumentNature
    private lateinit var job: Job

    override fun setValue(view: UnusedDocumentView) {
        this.view = view
    }

    override fun onDocumentConfirmed(documentId: CabinetObjIdentifier) {
        CoroutineScope(dispatcher + job).launch {
            // Any exception from fetching details or downloading is caught and dropped, so in that
            // case the view gets no call at all.
            runCatching {
                val documentDetails = getDocumentDetails.run(documentId)

                // Image-like documents are downloaded and shown, any other kind is opened
                when (documentDetails?.nature) {
                    in listOf(
                        DocumentNature.PHOTO,
                        DocumentNature.OTHER,
                        DocumentNature.PATIENT_TMP
                    ) -> {

                        val fileSource = downloadDocumentFile.run(
                            app.scan.documents.DocumentRequest(
                                documentId = documentId
                            )
                        )
                        fileSource?.let {
                            view.showImage("file://${it.file.absolutePath}")
                        }
                    }

                    else -> {
                        // A null details result gives a null nature, which lands here, so the
                        // document is opened rather than downloaded.
                        view.openDocument(documentId)
                        return@launch
                    }
                }
            }
        }
    }

    override fun onDocumentSelected(descriptor: DocumentDescriptor) {
        view.showDocumentDetails(descriptor)
    }

    override fun start() {
        job = Job()

        CoroutineScope(dispatcher + job).launch {
            val array = getUnusedDocument.run(DocumentRequest(patientId, nature))

            // The view is called from inside the coroutine, so the injected dispatcher decides
            // which thread touches it.
            if (array.isEmpty()) view.showEmpty()
            else view.showDocuments(array)
        }
    }

    override fun stop() {
        job.cancel()
    }
}
