/*
 * Loads a patient's name through a use case on the given dispatcher and hands it to the view.
 * start creates the job that every load runs under, and stop cancels it, which ends any load still
 * in flight.
 */
package app.patient.show

import app.media.UseCase
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ShowPatientPresenter(
    private val getPatientName: UseCase<CabinetObjIdentifier, String?>,
    private val dispatcher: CoroutineDispatcher
) : PatientShowPresenter {
    override lateinit var patientId: CabinetObjIdentifier
    override lateinit var view: ShowPatientView
    private lateinit var job: Job

    private fun loadPatientName() {
        CoroutineScope(dispatcher + job).launch {
            // A null name leaves the view unchanged.
            getPatientName.run(patientId)
                ?.let { view.showPatientName(it) }
        }
    }

    override fun reload() {
        loadPatientName()
    }

    /**
     * patientId and view must be set, and this must run before reload or stop, since all three
     * rely on lateinit properties.
     */
    override fun start() {
        job = Job()
        loadPatientName()
    }

    override fun stop() {
        job.cancel()
    }
}
