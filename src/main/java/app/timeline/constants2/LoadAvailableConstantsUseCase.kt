/*
 * Lists one cabinet object's constant definitions that have no DEFINITION visibility item in the
 * cabinet, as AvailableConstant values sorted by name. Two repository reads feed a filter, then a
 * mapping.
 */
package app.timeline.constants2

import app.media.SuspendingUseCase
import com.dornebex.albusair.models.timeline.enums.TimelineItemType
import com.dornebex.albusair.models.timeline.enums.TimelineVisibilityItemType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.timeline.history.models.AvailableConstant
import app.data2.TimelineRepository
import kotlinx.coroutines.CoroutineDispatcher

class LoadAvailableConstantsUseCase(
    private val timelineRepository: TimelineRepository,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<CabinetObjIdentifier, List<AvailableConstant>>(dispatcher) {

    override suspend fun suspendRun(arg: CabinetObjIdentifier): List<AvailableConstant> {

        val visibilityItems = timelineRepository.getVisibilityItems(
            arg.cabinetId,
            TimelineVisibilityItemType.DEFINITION
        )
        // Ids of definitions that already have a visibility item; used only to exclude them below.
        val visibilityItemsId = visibilityItems.map { it.entityId }
        // Each constant whose id appears in that list is dropped; contains scans the whole list
        // once per definition.
        val constants = timelineRepository.getItemDefinitions(
            arg.cabinetId,
            arg.objectId,
            TimelineItemType.CONSTANT
        )
            .filter { !visibilityItemsId.contains(it.id) }

        // A null shortName becomes an empty string; sorting runs after mapping, so the comparator
        // compares the mapped names.
        return constants.map { AvailableConstant(
            it.cabinetObjId(),
            it.name,
            it.shortName ?: ""
        ) }.sortedWith(AvailableConstantComparator())

    }

}
