/*
 * Loads care-type timeline rows for the stored patient on the injected dispatcher and hands the
 * result to the view. setValue and setPatientId must both run before any refresh, because both
 * fields are lateinit and reading them early throws. Each refresh launches in a scope built from
 * the current job, so stop cancels every load still in flight.
 */
package Rg

import app.media.UseCase
import app.timeline2.TimelineSelectRow
import com.dornebex.albusair.models.timeline.enums.TimelineItemType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timeline.item.select.GetEvbeLorRows

class TimelineSelectCarePresenterImpl(
    private val getEvbeLorRows: UseCase<GetEvbeLorRows.Arg, List<@JvmSuppressWildcards TimelineSelectRow>>,
    private val dispatcher: CoroutineDispatcher,
) : TimelineSelectCarePresenter {

    // Presenter live cycle handling
    private var job: Job = Job()

    override lateinit var view: TimelineSelectCareView
    private lateinit var patientId: CabinetObjIdentifier

    override fun setValue(value: TimelineSelectCareView) {
        view = value
    }

    override fun setPatientId(patientId: CabinetObjIdentifier) {
        this.patientId = patientId
    }

    override fun refresh() {
        doRefresh()
    }

    override fun start() {
        // A fresh job is needed here because after stop the old job is cancelled and cannot launch
        // new coroutines.
        job = Job()
        doRefresh()
    }

    override fun stop() = job.cancel()

    private fun doRefresh() {
        CoroutineScope(dispatcher + job).launch {

            view.showItems(
                getEvbeLorRows.run(
                    GetEvbeLorRows.Arg(
                        patientId,
                        TimelineItemType.CARE
                    )
                )
            )
        }
    }

}
