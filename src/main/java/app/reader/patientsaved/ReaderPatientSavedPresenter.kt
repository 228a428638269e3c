/*
 * Fills the patient-saved view from one coroutine per start: the patient name, the saved state,
 * whether the invoice button shows, and the prescription button title. The view and patient id
 * must be set before start, because both are lateinit and read inside the coroutine. Each start
 * creates a fresh Job, and stop cancels it.
 */
package app.reader.patientsaved

import app.ids.ResourceIds
import app.media.UseCase
import app.patient.save2.PatientSavingModeHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.reader.process.models.PatientSavingMode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import permissions.Permission
import permissions.RightsDecider
import predicate.Predicate

class ReaderPatientSavedPresenter(
        private val rightsDecider: RightsDecider,
        private val lastPatientSavingModeStateHolder: PatientSavingModeHolder,
        private val canInvoicePatient: Predicate<String>,
        private val getPatientName: UseCase<CabinetObjIdentifier, String?>,
        private val dispatcher: CoroutineDispatcher
) : PatientSavedPresenter {
    override lateinit var view: PatientSavedView
    private lateinit var patientId: CabinetObjIdentifier
    /**
     * Starts as a plain Job, so calling stop before any start still has a job to cancel.
     */
    private var job: Job = Job()

    override fun setValue(view: PatientSavedView) {
        this.view = view
    }

    override fun setPatientId(patientId: CabinetObjIdentifier) {
        this.patientId = patientId
    }

    override fun start() {
        job = Job()
        // A new Job is needed on each start, because a cancelled parent job would stop any new
        // launch at once.
        val scope = CoroutineScope(dispatcher + job)
        scope.launch {
            // A null name skips showPatientName, but the rest of the view still updates.
            getPatientName.run(patientId)?.let(view::showPatientName)
            val mode = lastPatientSavingModeStateHolder.savingMode
            when (mode) {
                is PatientSavingMode.ExistingPatient -> {
                    if (mode.updated) {
                        view.showExistingPatientSaved()
                    } else {
                        view.showExistingPatientUnsaved()
                    }
                }
                else -> view.showNewPatientSaved()
            }
            // The invoice button is hidden for new patients. It is also hidden for any patient
            // whose cabinet fails canInvoicePatient.
            if (mode is PatientSavingMode.NewPatient || !canInvoicePatient.apply(patientId.cabinetId)) {
                view.hideInvoiceButton()
            }
            // STANDARD is checked before CREATE_FOR_INVOICING, so a cabinet that grants both gets
            // the standard title.
            val titleRes = when {
                rightsDecider.isGranted(Permission.StandardPermission(patientId.cabinetId, Permission.StandardPermission.Kind.STANDARD)) ->
                    ResourceIds.readerPatientSavedTitle
                rightsDecider.isGranted(Permission.StandardPermission(patientId.cabinetId, Permission.StandardPermission.Kind.CREATE_FOR_INVOICING)) ->
                    ResourceIds.readerPatientSavedForInvoicingTitle
                else -> {
                    // The error shows alongside the no-rights title.
                    view.showLoadError()
                    ResourceIds.readerPatientSavedWithoutRightsTitle
                }
            }
            view.hideProgress()
            view.setPrescriptionButtonTitle(titleRes)
        }
    }

    override fun stop() {
        job.cancel()
    }
}
