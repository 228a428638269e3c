/*
 * Saves tag form data as a new timeline tag and returns the new tag's identifier. Editing never
 * rewrites the old record. When a tag id is passed, that tag is hidden and a fresh record with a
 * new id is stored in its place. The new tag is then hidden too if the form marks it inactive.
 */
package timeline.usecase

import app.cabinet.repository.CabinetRepository
import app.data2.TimelineRepository
import app.media.SuspendingUseCase
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.timeline.TimelineTag
import com.dornebex.albusair.models.timeline.enums.TimelineVisibilityItemStatus
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.applyIf
import kotlinx.coroutines.CoroutineDispatcher
import tags.color.TagColor
import tags.color.TagFormData
import java.util.UUID

class CreateTagUseCase(
        private val objectRepository: CabinetRepository,
        private val timelineRepository: TimelineRepository,
        private val uuidFactory: () -> String = { UUID.randomUUID().toString() },
        dispatcher: CoroutineDispatcher
) : SuspendingUseCase<CreateTagUseCase.Arg, CabinetObjIdentifier>(dispatcher) {

    data class Arg(
            val cabinetId: String,
            val tagId: CabinetObjIdentifier?,
            val data: TagFormData
    )

    override suspend fun suspendRun(arg: Arg): CabinetObjIdentifier {
        // Hide the previous tag, if one is given
        if (arg.tagId != null) {
            timelineRepository.updateTagStatus(arg.tagId, TimelineVisibilityItemStatus.HIDDEN)
        }

        return TimelineTag()
                .apply {
                    // The id is always new, even when editing, so the returned identifier never
                    // equals arg.tagId.
                    id = uuidFactory()
                    cabinetId = arg.cabinetId

                    name = arg.data.name
                    // Form data with no chosen color is stored as red's hex value.
                    color = (arg.data.color ?: TagColor.RED).hexColor

                    SyncModel.touch(this)

                    // The tag is stored before the inactive check, so the hide below targets a tag
                    // that already exists.
                    objectRepository.insertOrUpdate(this)
                }
                // An inactive tag is hidden right away
                .applyIf(!arg.data.isActive) {
                    timelineRepository.updateTagStatus(cabinetObjId(), TimelineVisibilityItemStatus.HIDDEN)
                }
                .cabinetObjId()
    }
}
