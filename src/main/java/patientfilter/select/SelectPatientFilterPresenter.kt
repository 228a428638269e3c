/*
 * Loads the filter rows and then the current filter on the injected dispatcher, and hands both to
 * the view. It also saves a chosen filter and then closes the view. Both coroutines run inside a
 * Job that start replaces and stop cancels, so start must run again after stop.
 */
package patientfilter.select

import app.media.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import patient.filter.PatientFilter
import patient.filter.PatientFilterRow

class SelectPatientFilterPresenter(
    private val computeFilterRows: UseCase<Nothing?, List<PatientFilterRow>>,
    private val getCurrentFilter: UseCase<Nothing?, PatientFilter>,
    private val persistCurrentFilter: UseCase<PatientFilter, Unit>,
    private val dispatcher: CoroutineDispatcher
) : FilterContract {

    /**
     * Must be assigned before start's coroutine reaches showRows, or reading it throws.
     */
    override lateinit var view: FilterView
    private var job: Job = Job()


    override fun start() {
        job = Job()

        CoroutineScope(dispatcher + job).launch {
            val rows = computeFilterRows.run(null)
            val filter = getCurrentFilter.run(null)

            view.showRows(rows, filter)
        }
    }

    override fun stop() {
        job.cancel()
    }

    override fun persistFilter(filter: PatientFilter) {
        CoroutineScope(dispatcher + job).launch {
            persistCurrentFilter.run(filter)
            view.close()
        }
    }
}
