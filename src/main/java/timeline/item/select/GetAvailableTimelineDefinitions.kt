/*
 * Picks up to six of a patient's item definitions of one type, skipping those whose id already
 * appears among the cabinet's DEFINITION visibility items. The repository's order is kept.
 */
package timeline.item.select

import app.data2.TimelineRepository
import app.media.SyncUseCase
import com.dornebex.albusair.models.timeline.TimelineItemDefinition
import com.dornebex.albusair.models.timeline.enums.TimelineItemType
import com.dornebex.albusair.models.timeline.enums.TimelineVisibilityItemType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher

class GetAvailableTimelineDefinitions(
    private val timelineRepository: TimelineRepository,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<GetAvailableTimelineDefinitions.Arg, List<TimelineItemDefinition>>(dispatcher) {

    data class Arg(
        val patientId: CabinetObjIdentifier,
        val type: TimelineItemType
    )

    override fun compute(arg: Arg): List<TimelineItemDefinition> {
        /**
         * Entity ids of the definitions that already have a visibility item in this cabinet.
         */
        val currentIds = timelineRepository.getVisibilityItems(
            arg.patientId.cabinetId,
            TimelineVisibilityItemType.DEFINITION
        ).map { it.entityId }

        /**
         * The filter runs before the cap. For example, if there are 9 definitions and 2 are
         * already visible, 7 remain and the first 6 are returned.
         */
        return timelineRepository.getPatientItemDefinitions(
            arg.patientId.cabinetId,
            arg.patientId.objectId,
            arg.type
        ).filterNot { currentIds.contains(it.id) }.take(6)
    }
}
