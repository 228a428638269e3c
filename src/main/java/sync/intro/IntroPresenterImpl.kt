/*
 * Drives the intro screen. start loads the cabinet list and shows either the cabinets or setup.
 * retry first refreshes the user, then shows the cabinets, setup or logged out. Every coroutine
 * shares the job created in start, so stop cancels them all. setValue must come before start, and
 * start before retry or stop.
 */
package sync.intro

import app.media.UseCase
import app.permission.CabinetFeatureDecider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Presenter for the initial sync intro screen
 */
class IntroPresenterImpl(private val retrieveCabinetsList: UseCase<Unit?, List<*>>,
                         private val refreshUser: UseCase<Unit?, Boolean>,
                         private val userDecider: CabinetFeatureDecider,
                         private val dispatcher: CoroutineDispatcher) : IntroPresenter {

    /**
     * Accessing this before setValue throws.
     */
    override lateinit var view: IntroView
    /**
     * Created only in start, so calling retry or stop first throws.
     */
    private lateinit var job: Job

    override fun setValue(value: IntroView) {
        view = value
    }

    private suspend fun refresh() {
        val cabinets = retrieveCabinetsList.run(null)
        if (cabinets.isEmpty()) {
            view.showSetupRequired()
        } else {
            view.showCabinets()
        }
    }

    override fun retry() {
        view.showLoading()
        // Joins the start job; after stop, this job is cancelled, and the launched block does not
        // run.
        CoroutineScope(dispatcher + job).launch {
            val loggedIn = refreshUser.run(null)
            if (loggedIn) {
                // A user who is logged in but is not shared with is shown as logged out.
                if (userDecider.isSharedWith()) {
                    refresh()
                } else {
                    view.showLoggedOut()
                }
            } else {
                view.showSetupRequired()
            }
        }
    }

    override fun start() {
        job = Job()
        CoroutineScope(dispatcher + job).launch {
            refresh()
        }
    }

    override fun stop() {
        job.cancel()
    }
}
