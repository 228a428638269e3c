/*
 * Loads the constant-type timeline rows for one patient and passes them to the view on a
 * coroutine. The patient id and the view must be set before start, because both are lateinit. Each
 * start runs under a new Job, which stop cancels, so a pending load never reaches the view once
 * stopped.
 */
package app.timeline.select

import app.media.UseCase
import app.timeline2.TimelineSelectRow
import com.dornebex.albusair.models.timeline.enums.TimelineItemType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timeline.item.select.GetEvbeLorRows

class TimelineSelectConstantPresenter(
        private val getEvbeLorRows: UseCase<GetEvbeLorRows.Arg, List<TimelineSelectRow>>,
        private val dispatcher: CoroutineDispatcher) : TimelineSelectPresenter {

    override lateinit var view: TimelineView
    private lateinit var patientId: CabinetObjIdentifier
    /**
     * Replaced in start, since a cancelled Job cannot run new coroutines.
     */
    private var job = Job()

    override fun setPatientId(patientId: CabinetObjIdentifier) {
        this.patientId = patientId
    }

    override fun setValue(value: TimelineView) {
        view = value
    }

    override fun start() {
        job = Job()
        CoroutineScope(dispatcher + job).launch {
            // Calls showItems on the given dispatcher, which must suit whatever the view does with
            // the rows.
            view.showItems(getEvbeLorRows.run(GetEvbeLorRows.Arg(patientId, TimelineItemType.CONSTANT)))
        }
    }

    override fun stop() {
        job.cancel()
    }
}
