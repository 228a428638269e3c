/*
 * Applies one fixed visibility status to a tag. The status is fixed when the use case is built,
 * and each run hands the given identifier and that status to the timeline repository. The
 * companion builds ready-made archiving and hiding variants.
 */
package timeline.usecase

import app.data2.TimelineRepository
import app.media.SuspendingUseCase
import app.services.AppServices
import com.dornebex.albusair.models.timeline.enums.TimelineVisibilityItemStatus
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class SetTimelineStatusUseCase(
        private val status: TimelineVisibilityItemStatus,
        private val timelineRepository: TimelineRepository,
        dispatcher: CoroutineDispatcher
) : SuspendingUseCase<CabinetObjIdentifier, Unit>(dispatcher) {

    override suspend fun suspendRun(arg: CabinetObjIdentifier) {
        timelineRepository.updateTagStatus(arg, status)
    }

    /**
     * Each factory call returns a new instance. It resolves the repository through Koin, which
     * must already be started, and runs on the app's secondary dispatcher.
     */
    companion object: KoinComponent {
        fun createArchived() = SetTimelineStatusUseCase(
                status = TimelineVisibilityItemStatus.ARCHIVED,
                timelineRepository = get(),
                dispatcher = AppServices.secondaryService
        )

        fun createHidden() = SetTimelineStatusUseCase(
                status = TimelineVisibilityItemStatus.HIDDEN,
                timelineRepository = get(),
                dispatcher = AppServices.secondaryService
        )
    }

}
