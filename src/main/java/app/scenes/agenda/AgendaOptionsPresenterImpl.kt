/*
 * Keeps the display date and view its caller assigns; start creates a fresh Job and stop cancels
 * it, so stop must follow start.
 */
package app.scenes.agenda

import kotlinx.coroutines.Job
import java.util.Date

class AgendaOptionsPresenterImpl : AgendaOptionsPresenter {

    private lateinit var job: Job
    override lateinit var displayDate: Date
    override lateinit var view: AgendaOptionsListener


    override fun start() {
        job = Job()
    }

    override fun stop() {
        job.cancel()
    }
}
