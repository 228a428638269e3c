/*
 * Changes the visibility status of one timeline definition by passing its identifier and the new
 * status straight to the repository.
 */
package app.timeline.definition

import app.data2.TimelineRepository
import app.media.SyncUseCase
import com.dornebex.albusair.models.timeline.enums.TimelineVisibilityItemStatus
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher

class UpdateVisibilityUseCase(private val timelineRepository: TimelineRepository, dispatcher: CoroutineDispatcher) :
    SyncUseCase<UpdateVisibilityUseCase.Arg, Unit>(dispatcher) {

    data class Arg(val definitionId: CabinetObjIdentifier, val status: TimelineVisibilityItemStatus)

    override fun compute(arg: Arg) {
        updateVisibility(arg)
    }

    /**
     * Public, so code holding this class can call it directly as well as through compute.
     */
    fun updateVisibility(arg: Arg) {
        timelineRepository.updateDefinitionStatus(arg.definitionId, arg.status)
    }
}
