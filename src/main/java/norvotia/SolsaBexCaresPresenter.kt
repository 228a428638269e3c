/*
 * Loads care-type timeline item definitions for the patient's cabinet in a coroutine on the given
 * dispatcher and hands them to the view. Only the cabinet id of patientId is used. Each start
 * cancels the previous job and launches under a fresh one, so only the latest load can still reach
 * the view, and stop cancels it. view and patientId are lateinit, so both must be set before
 * start.
 */
package norvotia

import app.media.UseCase
import com.dornebex.albusair.models.timeline.enums.TimelineItemDefinitionType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timeline.TimelineItemsLoader
import timelineitems.SolsaBexItem

class SolsaBexCaresPresenter(
    private val getTimelineCareDefinitions: UseCase<TimelineItemsLoader.Arg, List<SolsaBexItem>>,
    private val dispatcher: CoroutineDispatcher
) : NorvoTiaPresenter {

    override lateinit var view: NorvoTiaView
    override lateinit var patientId: CabinetObjIdentifier
    private var job: Job = Job()

    override fun start() {
        // A cancelled job cannot run new children, so each start cancels the previous one and
        // creates a fresh one.
        job.cancel()
        job = Job()

        CoroutineScope(dispatcher + job).launch {
            view.showItems(getTimelineCareDefinitions.run(arg = TimelineItemsLoader.Arg(patientId.cabinetId,
                TimelineItemDefinitionType.CARE)))
        }
    }

    override fun stop() {
        job.cancel()
    }

}
