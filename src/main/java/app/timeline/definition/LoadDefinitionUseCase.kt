/*
 * Loads a timeline item definition by its identifier and turns it into SolsaBexFormData for
 * editing. It returns null when the repository finds no definition. The stored raw type, icon and
 * visibility status indexes are mapped back to their enums through fromIndex. The status is taken
 * from the cabinet's visibility items of the DEFINITION type.
 */
package app.timeline.definition

import app.cabinet.repository.CabinetRepository
import app.data2.TimelineRepository
import app.media.SyncUseCase
import com.dornebex.albusair.models.timeline.TimelineItemDefinition
import com.dornebex.albusair.models.timeline.enums.EvbeLorIcon
import com.dornebex.albusair.models.timeline.enums.TimelineItemDefinitionType
import com.dornebex.albusair.models.timeline.enums.TimelineVisibilityItemStatus
import com.dornebex.albusair.models.timeline.enums.TimelineVisibilityItemType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import timeline.settings.SolsaBexFormData

class LoadDefinitionUseCase(
    private val timelineRepository: TimelineRepository,
    private val objectRepository: CabinetRepository,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<CabinetObjIdentifier, SolsaBexFormData?>(dispatcher) {

    override fun compute(arg: CabinetObjIdentifier): SolsaBexFormData? {
        val definition = objectRepository.findById(TimelineItemDefinition::class, arg)
        return definition?.let { def ->
            val visibilities = timelineRepository.getVisibilityItems(arg.cabinetId, TimelineVisibilityItemType.DEFINITION)
            // The match is on the definition id alone. When no visibility item matches, the status
            // passed on is null.
            val visibility = visibilities.firstOrNull { it.entityId == def.id }
            // The final argument is true whenever the stored definition has a non-empty cabinetId.
            SolsaBexFormData(
                TimelineItemDefinitionType.fromIndex(def.type),
                arg.cabinetId,
                def.id,
                def.name,
                def.shortName,
                visibility?.let { TimelineVisibilityItemStatus.fromIndex(it.status) },
                EvbeLorIcon.fromIndex(def.icon),
                def.cabinetId.isNotEmpty()
            )
        }
    }
}
