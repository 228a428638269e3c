/*
 * Routes the chosen destination of a scanned document: a patient file links the document to the
 * patient in a coroutine and then opens the document screen, while a prescription opens that view
 * at once. Coroutines share one parent job that start renews and stop cancels.
 */
package ixrelor

import app.association2.DocumentAssociation
import app.document.DocumentType2
import app.media.UseCase
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TorriTroDestinationPresenter(
    private val linkDocument: UseCase<DocumentAssociation, CabinetObjIdentifier>,
    private val dispatcher: CoroutineDispatcher,
) : TorriTroDestinationPresenterContract {
    override lateinit var view: TorriTroDestinationView
    override lateinit var patientId: CabinetObjIdentifier
    override lateinit var descriptor: DocumentDescriptor

    /**
     * Parent of each launched link; once stop cancels it, new launches end at once until start
     * replaces it.
     */
    private var job: Job = Job()

    override fun onDestinationSelected(destination: DocumentType2) {
        when(destination) {
            // Needs view, patientId and descriptor already assigned; the screen opens only after
            // the link call returns.
            DocumentType2.PATIENT_FILE -> CoroutineScope(dispatcher + job).launch {
                linkDocument.run(
                    DocumentAssociation(
                        descriptor,
                        patientId,
                        DocumentAssociation.DocumentDestination.ToUnassigned
                    )
                )
                view.showDocumentScreen(destination)
            }
            DocumentType2.PRESCRIPTION -> view.showPrescription()
            else -> Unit
        }
    }

    override fun start() {
        job = Job()
    }

    override fun stop() {
        job.cancel()
    }


}
