/*
 * Removes a tag from the visibility list by marking its TAG visibility items in the tag's cabinet
 * as deleted.
 */
package timeline.usecase

import app.cabinet.repository.CabinetRepository
import app.data2.TimelineRepository
import app.media.SuspendingUseCase
import com.dornebex.albusair.models.timeline.enums.TimelineVisibilityItemType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher

class DeleteTagUseCase(
        private val timelineRepository: TimelineRepository,
        private val objectRepository: CabinetRepository,
        dispatcher: CoroutineDispatcher
) : SuspendingUseCase<CabinetObjIdentifier, Unit>(dispatcher) {

    override suspend fun suspendRun(arg: CabinetObjIdentifier) {
        // Items are matched on entityId against the tag's objectId. Several matches are all
        // deleted, and no match leaves everything unchanged.
        timelineRepository.getVisibilityItems(arg.cabinetId, TimelineVisibilityItemType.TAG)
                .filter { it.entityId == arg.objectId }
                .forEach { objectRepository.markDeleted(it) }
    }
}
