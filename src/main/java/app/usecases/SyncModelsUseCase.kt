package app.usecases

import app.cabinet.repository.CabinetRepository
import app.data2.CabinetModelRepository
import app.data2.TimelineRepository
import app.media.SyncUseCase
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Deletes a timeline item from the timeline form: the item and its tag links are marked deleted,
 * so the next synchronization sends the deletions. An item that is not found is left alone.
 */
class SyncModelsUseCase(
    private val modelResolver: CabinetModelRepository,
    private val objectRepository: CabinetRepository,
    private val timelineRepository: TimelineRepository,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<CabinetObjIdentifier, Unit>(dispatcher) {

    override fun compute(arg: CabinetObjIdentifier) {
        val item = modelResolver.findTimelineItem(arg.objectId, arg.cabinetId) ?: return
        timelineRepository.getTagsForItems(arg.cabinetId, listOf(arg.objectId)).forEach(objectRepository::markDeleted)
        objectRepository.markDeleted(item)
    }
}
