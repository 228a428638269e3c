/*
 * Loads a patient's prescriptions through a use case on the injected dispatcher and passes the
 * result to the attached view, which shows either the list or an empty state. The view and the
 * patient id must both be set before start or reload, because both are read inside the load. Stop
 * cancels any load that is still running.
 */
package app.prescriptions

import app.media.UseCase
import app.prescription.PatientPrescription
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PatientPrescriptionsPresenterImpl(
    private val getPatientPrescriptions: UseCase<CabinetObjIdentifier, List<PatientPrescription>>,
    private val dispatcher: CoroutineDispatcher
) : PrescriptionsPresenter {

    override lateinit var view: PrescriptionsView
    private var loadJob: Job? = null
    private lateinit var patientId: CabinetObjIdentifier

    override fun setValue(view: PrescriptionsView) {
        this.view = view
    }

    override fun setPatientId(patientId: CabinetObjIdentifier) {
        this.patientId = patientId
    }

    override fun reload() {
        loadData()
    }

    override fun start() {
        loadData()
    }

    override fun stop() {
        loadJob?.cancel()
    }

    private fun loadData() {
        // Drop any load still running before starting a new one
        loadJob?.cancel()
        // Each load runs in a fresh scope on the injected dispatcher, so only loadJob ties it to
        // this presenter and lets a later call cancel it.
        loadJob = CoroutineScope(dispatcher).launch {
            view.hideProgress()
            val prescriptions = getPatientPrescriptions.run(patientId)
            if (!prescriptions.isNullOrEmpty()) {
                view.showPrescriptions(prescriptions)
            } else {
                view.showEmpty()
            }
        }
    }
}
