/*
 * Builds the display row for a single timeline item. The item is resolved by object and cabinet
 * id, a patient timeline context is derived from a one-element list holding it, and the item is
 * then mapped to a row against that context.
 */
package app.usecases

import app.data2.CabinetModelRepository
import app.mapping.api.Transform
import app.media.SyncUseCase
import app.timeline3.TimelineRow
import com.dornebex.albusair.models.timeline.TimelineItem
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import timeline2.PatientTimelineContext

class TimelineRowLoader(
        private val modelResolver: CabinetModelRepository,
        private val timelineItemsToTimelineContextMapper: Transform<List<TimelineItem>, PatientTimelineContext>,
        private val timelineItemToTimelineRowMapper: Transform<Pair<PatientTimelineContext, TimelineItem>, TimelineRow>,
        dispatcher: CoroutineDispatcher
) : SyncUseCase<CabinetObjIdentifier, TimelineRow?>(dispatcher) {

    override fun compute(arg: CabinetObjIdentifier): TimelineRow? {
        val item = modelResolver.findTimelineItem(arg.objectId, arg.cabinetId)

        // A missing item gives null instead of a row, and neither mapper is called.
        return item?.let { timelineItem ->
            val context = timelineItemsToTimelineContextMapper.apply(
                    listOf(timelineItem)
            )

            timelineItemToTimelineRowMapper.apply(
                    context to timelineItem
            )
        }
    }
}
