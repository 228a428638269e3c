/*
 * Loads the prescriptions a scanned document can be linked to and links the document to the one
 * the user picks, reporting each outcome to the view. start runs getSuitablePrescriptions in a
 * coroutine on dispatcher, using descriptor and patientId, and hands the result to withListOrElse
 * with both view callbacks. descriptor, patientId and view must all be set before start.
 * onPrescriptionSelected runs linkDocument the same way and then calls onDocumentLinked.
 */
package app.scan.prescriptions

import app.association2.DocumentAssociation
import app.documents.association.PendingAssociation
import app.documents.association.SuitablePrescription
import app.media.UseCase
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TorriTroPrescriptionsPresenter(
        private val getSuitablePrescriptions: UseCase<PendingAssociation, List<SuitablePrescription>>,
        private val linkDocument: UseCase<DocumentAssociation, CabinetObjIdentifier>,
        private val dispatcher: CoroutineDispatcher,
) : ScanPrescriptionsPresenter {

    override lateinit var descriptor: DocumentDescriptor
    override lateinit var patientId: CabinetObjIdentifier
    override lateinit var view: PrescriptionsView
    /**
     * Holds only the most recently launched coroutine, so stop cancels that one and not an earlier
     * one that is still running.
     */
    private lateinit var job: Job

    override fun setValue(view: PrescriptionsView) {
        this.view = view
    }

    override fun start() {
        job = Job()
        job = CoroutineScope(dispatcher).launch {
            val list = getSuitablePrescriptions.run(PendingAssociation(descriptor, patientId))
            withListOrElse(list, view::displayPrescriptions, view::displayNoPrescriptionsView)
        }
    }

    /**
     * Requires start or onPrescriptionSelected to have run first, since job is lateinit.
     */
    override fun stop() {
        job.cancel()
    }

    override fun onPrescriptionSelected(prescription: SuitablePrescription) {
        job = CoroutineScope(dispatcher).launch {
            linkDocument.run(
                    DocumentAssociation(
                            descriptor,
                            prescription.id,
                            DocumentAssociation.DocumentDestination.ToPrescription(prescription.id)
                    )
            )
            view.onDocumentLinked()
        }
    }
}
