/*
 * Loads a patient's name and COVID positive periods through two use cases and passes them to the
 * PeriodsView. start makes a new Job and loads; reload loads again under that Job, so it must
 * follow start. stop cancels the Job, ending any running load. patientId and view must be set
 * before start.
 */
package app.periods

import app.covid.period.CovidPositivePeriod
import app.media.UseCase
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PatientPeriodsPresenter(
    private val getPatientName: UseCase<CabinetObjIdentifier, String?>,
    private val getCovidPositivePeriods: UseCase<CabinetObjIdentifier, List<CovidPositivePeriod>>,
    private val dispatcher: CoroutineDispatcher
) : PatientPeriodsContract {

    override lateinit var view: PeriodsView
    override lateinit var patientId: CabinetObjIdentifier
    private lateinit var job: Job

    override fun reload() {
        loadPeriods()
    }

    override fun start() {
        job = Job()
        loadPeriods()
    }

    private fun loadPeriods() {
        val scope = CoroutineScope(dispatcher + job)
        scope.launch {
            val patientName = getPatientName.run(patientId)
            // A null name is skipped, but the periods still load.
            if (patientName != null) {
                view.displayPatientName(patientName)
            }
            val periods = getCovidPositivePeriods.run(patientId)
            withListOrElse(periods, view::displayPeriods, view::displayNoPeriodsView)
        }
    }

    override fun stop() {
        job.cancel()
    }

}
