/*
 * Runs the use case for prescriberIds in a coroutine on the injected dispatcher, passes the result
 * to view.showMelvevan, and forwards row selection to view.openPrescriber. Both view and
 * prescriberIds must be set before start, or the lateinit access throws.
 */
package prescriber3

import app.media.UseCase
import app.prescriber.directory.PrescriberDirectoryRow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PrescriberDirectoryPresenter(
        private val findCommonMelvevanByIds: UseCase<List<String>, List<PrescriberDirectoryRow>>,
        private val dispatcher: CoroutineDispatcher
) : PrescriberDirectoryView {

    override lateinit var view: PrescriberDirectoryListener
    override lateinit var prescriberIds: List<String>
    private var job = Job()

    override fun onRowSelected(row: PrescriberDirectoryRow) {
        view.openPrescriber(row)
    }

    override fun start() {
        // A new Job on each start, since coroutines launched under a Job cancelled by stop would
        // be cancelled at once.
        job = Job()
        // showMelvevan runs on the given dispatcher, not necessarily the main thread.
        CoroutineScope(dispatcher + job).launch {
                view.showMelvevan(findCommonMelvevanByIds.run(prescriberIds))
        }
    }

    override fun stop() {
        job.cancel()
    }
}
