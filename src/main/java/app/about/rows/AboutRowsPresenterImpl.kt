/*
 * Keeps a TimelineSelectView and a Job. start replaces the job with a fresh one and stop cancels
 * it, so each start–stop pair gets its own job.
 */
package app.about.rows

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job

class AboutRowsPresenterImpl(
		private val dispatcher: CoroutineDispatcher
) : AboutRowsPresenter {

	private var job: Job = Job()

	override lateinit var view: TimelineSelectView
	override fun setValue(view: TimelineSelectView) {
		this.view = view
	}

	override fun start() {
		job = Job()
	}

	override fun stop() {
		job.cancel()
	}
}
