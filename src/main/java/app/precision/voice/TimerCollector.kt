/*
 * Forwards each formatted duration string from the timer flow to the presenter's view through
 * showTime.
 */
package app.precision.voice

import kotlinx.coroutines.flow.FlowCollector

class TimerCollector(
    private val presenter: PrecisionRecorderPresenter
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        showDuration(value)
    }

    private suspend fun showDuration(value: String) {
        presenter.view.showTime(value)
    }
}
