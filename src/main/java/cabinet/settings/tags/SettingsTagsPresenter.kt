/*
 * Loads one cabinet's tags through the use case and passes the list to the view; cabinetId and
 * view must be set before start.
 */
package cabinet.settings.tags

import app.media.UseCase
import timelineitems.SolsaBexItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SettingsTagsPresenter(
    private val getTags: UseCase<String, List<SolsaBexItem>>,
    private val dispatcher: CoroutineDispatcher
) : TagsPresenter {

    override lateinit var view: TagsView
    override lateinit var cabinetId: String

    private var job: Job = Job()

    override fun start() {
        // A fresh job on each start lets loading resume after stop cancelled the previous one.
        job = Job()
        CoroutineScope(dispatcher + job).launch {
            view.showTags(getTags.run(cabinetId))
        }
    }

    override fun stop() {
        job.cancel()
    }

}
