/*
 * Loads the info text through a use case in a coroutine and shows a loading state on the view
 * around it; view must be set before start, and stop cancels the pending load.
 */
package app.infos

import app.media.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class InfosPresenterImpl(
        private val getInfoContent: UseCase<Any?, String>,
        private val dispatcher: CoroutineDispatcher
) : InfosPresenter {

    override lateinit var view: InfosView

    private var job: Job = Job()

    private fun refreshInfos() {
        view.showLoading()
        CoroutineScope(dispatcher + job).launch {
            view.showInfos(getInfoContent.run(null))
            view.hideLoading()
        }
    }

    override fun start() {
        // A fresh Job is needed because launching under a cancelled Job would cancel each new
        // coroutine at once.
        job = Job()
        refreshInfos()
    }

    override fun stop() {
        job.cancel()
    }
}
