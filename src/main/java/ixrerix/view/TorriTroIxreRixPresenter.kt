/*
 * Drives the screen that attaches a scanned document to a patient or a cloud cabinet, loading data
 * through injected use cases on the given dispatcher and reporting results through the view. start
 * loads the candidate patients and cloud cabinets, and the selection handlers then link the
 * document or defer to a dialog. Every coroutine runs under the shared job, so stop cancels all
 * pending work at once. setDocument and the view assignment must happen before any handler that
 * reads them.
 */
package ixrerix.view

import android.os.Bundle
import analytics.Analytics
import app.association2.AssociationCloudCabinetRow
import app.association2.AssociationPatientRow
import app.association2.AssociationPatientRow.PatientSource
import app.association2.CloudDocumentAssociation
import app.association2.DocumentAssociation
import app.association2.DocumentAssociation.DocumentDestination
import app.media.UseCase
import app.permission.CabinetFeatureDecider
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import com.dornebex.albusair.scenes.home.scan.association.smart.IxreRixPresenter
import com.dornebex.albusair.utils.withInt
import com.dornebex.albusair.utils.withString
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TorriTroIxreRixPresenter(
    private val analytics: Analytics,
    private val userStateDecider: CabinetFeatureDecider,
    private val getCabinets: UseCase<Nothing?, List<DisplayableItem>>,
    private val getCloudEnabledCabinets: UseCase<Nothing?, List<AssociationCloudCabinetRow>>,
    private val linkCloudDocument: UseCase<CloudDocumentAssociation, CabinetObjIdentifier>,
    private val linkDocument: UseCase<DocumentAssociation, CabinetObjIdentifier>,
    private val ixreRixPatients: UseCase<Nothing?, List<AssociationPatientRow>>,
    private val dispatcher: CoroutineDispatcher
) : IxreRixPresenter {

    /**
     * Being lateinit, any call that reaches the view before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var view: IxreRixView

    /**
     * This must be set through setDocument before onPatientSelected or selectCloudCabinet runs, or
     * reading it throws.
     */
    private lateinit var descriptor: DocumentDescriptor

    override fun setDocument(document: DocumentDescriptor) {
        descriptor = document
    }

    /**
     * This is the parent of every launched coroutine. start swaps in a fresh Job, because a job
     * cancelled by stop would otherwise refuse new children.
     */
    private var job: Job = Job()
    private var patients: List<AssociationPatientRow> = emptyList()

    override fun openNewPatient() {
        val parentJob = job

        CoroutineScope(dispatcher + parentJob).launch {
            val cabinets = getCabinets.run(null)

            // With exactly one cabinet the picker is skipped and that cabinet opens directly. An
            // empty result leaves the screen unchanged.
            if (cabinets.size == 1) {
                view.openCabinet(cabinets[0].id)
            } else if (cabinets.isNotEmpty()) {
                view.showCabinets(cabinets)
            }
        }
    }

    override fun onPatientSelected(
        patientId: CabinetObjIdentifier,
        isNewPatient: Boolean
    ) {
        trackPatientSelected(patientId)

        // For an existing patient, ORDN and DSIP documents are not linked here; the user is sent
        // to a dialog instead. New patients and all other natures are linked straight to the
        // unassigned destination.
        if (
            !isNewPatient &&
            listOf(DocumentNature.ORDN, DocumentNature.DSIP).contains(descriptor.nature)
        ) {
            // When isHolderOnly() is true, the upsell is shown instead of the link dialog, with
            // the same arguments.
            if (userStateDecider.isHolderOnly()) {
                view.showLinkDocumentUpsell(patientId, descriptor)
            } else {
                view.showLinkDocumentDialog(patientId, descriptor)
            }
        } else {
            val parentJob = job

            CoroutineScope(dispatcher + parentJob).launch {
                linkDocument.run(
                    DocumentAssociation(
                        descriptor = descriptor,
                        patientId = patientId,
                        destination = DocumentDestination.ToUnassigned
                    )
                )

                // This runs only after linkDocument.run returns. If it throws, finishWithSuccess
                // is never reached.
                view.finishWithSuccess(isNewPatient)
            }
        }
    }

    override fun selectCabinet(cabinetId: String) {
        view.openCabinet(cabinetId)
    }

    override fun selectCloudCabinet(cabinetId: String) {
        val parentJob = job

        CoroutineScope(dispatcher + parentJob).launch {
            logCloudSelected()
            linkCloudDocument.run(
                CloudDocumentAssociation(
                    descriptor = descriptor,
                    cabinetId = cabinetId
                )
            )

            view.finishWithSuccess(isCloudDocument = true)
        }
    }

    private fun logCloudSelected() {
        analytics.logEvent("torritro_albuscloud", null)
    }

    private fun trackPatientSelected(patientId: CabinetObjIdentifier) {
        // Before start has filled patients, or for an id not in the list, the patient is null. The
        // source then falls through to "unknown".
        val patient = patients.find { it.id == patientId }
        val patientSource: String =
            when (patient?.source) {
                PatientSource.RECENT_VALIDATION -> "validate"
                PatientSource.RDV_IN_PERIOD -> "timing_period"
                PatientSource.NEARBY -> "geoloc"
                PatientSource.CLOSED_RDV -> "timing_now"

                else -> "unknown"
            }

        analytics.logEvent(
            "torritro_patient",
            Bundle().withString("version", "2").withString("source", patientSource)
        )
        // indexOf(null) yields -1, which skips the position event. For example, choosing the third
        // suggested patient logs value_num 2.
        val patientPos: Int = patients.indexOf(patient)

        if (patientPos >= 0) {
            analytics.logEvent(
                "torritro_smart_choosen",
                Bundle().withString("version", "2").withInt(
                    "value_num",
                    patientPos
                )
            )
        }
    }

    override fun start() {
        // Each start replaces the job, so coroutines launched after a stop/start cycle attach to
        // the new, live job.
        job = Job()
        CoroutineScope(dispatcher + job).launch {
            patients = ixreRixPatients.run(null)
            analytics.logEvent(
                "torritro_smart_amount",
                Bundle().withString("version", "2").withInt("value_num", patients.size)
            )

            // The cloud cabinets are fetched only after the patients are loaded and counted, so
            // both lists reach the view in a single call.
            view.showPatients(
                patientItems = patients,
                cloudItems = getCloudEnabledCabinets.run(null)
            )
        }
    }

    /**
     * This cancels the current job and every coroutine launched under it. Any view call that has
     * not run yet is dropped.
     */
    override fun stop() {
        job.cancel()
    }
}
