/*
 * Loads a tag and turns it into form data for editing, or returns null when no tag has the given
 * identifier. Activity is derived rather than stored: a tag counts as active only when no TAG
 * visibility item in its cabinet refers to its id.
 */
package timeline.usecase

import app.cabinet.repository.CabinetRepository
import app.data2.TimelineRepository
import app.media.SuspendingUseCase
import com.dornebex.albusair.models.timeline.TimelineTag
import com.dornebex.albusair.models.timeline.enums.TimelineVisibilityItemType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import tags.color.TagColor
import tags.color.TagFormData

class GetTagItemUseCase(
        private val objectRepository: CabinetRepository,
        private val timelineRepository: TimelineRepository,
        dispatcher: CoroutineDispatcher
) : SuspendingUseCase<CabinetObjIdentifier, TagFormData?>(dispatcher) {

    override suspend fun suspendRun(arg: CabinetObjIdentifier): TagFormData? {
        // These ids are gathered before the lookup. An empty list makes any found tag active.
        val activeIds = timelineRepository.getVisibilityItems(arg.cabinetId, TimelineVisibilityItemType.TAG)
                .map { it.entityId }

        return objectRepository.findById(TimelineTag::class, arg)
                ?.let {
                    TagFormData(
                            name = it.name,
                            color = TagColor.fromHex(it.color),
                            isActive = !activeIds.contains(it.id)
                    )
                }
    }
}
