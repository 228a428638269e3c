/*
 * Keeps the view passed to setValue and renders it on refresh; start creates a Job that stop
 * cancels. Calling refresh before setValue, or stop before start, throws because the lateinit
 * property is not yet set.
 */
package app.presenter

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job

class ViewPresenter(private val dispatcher: CoroutineDispatcher) : Presenter {

    override lateinit var view: View2
    private lateinit var job: Job

    override fun setValue(value: View2) {
        view = value
    }

    override fun refresh() {
        view.render()
    }

    override fun start() {
        job = Job()
    }

    override fun stop() {
        job.cancel()
    }
}
