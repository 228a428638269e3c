/*
 * Start creates a fresh Job and stop cancels it. Calling stop before start throws, because the
 * lateinit job is still unset.
 */
package app.patient.cabinet

import kotlinx.coroutines.Job

internal class PatientCabinetPresenter: CabinetPresenter {

    override lateinit var view: CabinetView
    private lateinit var job: Job


    override fun start() {
        job = Job()
    }

    override fun stop() {
        job.cancel()
    }

}
