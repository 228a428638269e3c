/*
 * Saves a timeline item definition from form data. It loads the existing definition when the form
 * carries an identifier, or creates a new one when none is found or a default care is being
 * edited. It then copies the non-null name fields onto it, marks it with SyncModel.touch and
 * stores it with the form's visibility status. For EDIT_DEFAULT_CARE, the original is first set to
 * HIDDEN through the injected visibility use case, so the new copy takes its place and the
 * original is left unchanged.
 */
package app.timeline.definition

import app.cabinet.repository.CabinetRepository
import app.data2.TimelineRepository
import app.media.SuspendingUseCase
import app.media.UseCase
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.timeline.TimelineItemDefinition
import com.dornebex.albusair.models.timeline.enums.TimelineVisibilityItemStatus
import kotlinx.coroutines.CoroutineDispatcher
import timeline.settings.CareVisibility
import timeline.settings.SolsaBexFormData
import java.util.UUID

class SaveDefinitionUseCase(
    private val timelineRepository: TimelineRepository,
    private val objectRepository: CabinetRepository,
    private val deleteDefinition: UseCase<UpdateVisibilityUseCase.Arg, Unit>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<SaveDefinitionUseCase.Arg, Unit>(dispatcher) {

    data class Arg(val data: SolsaBexFormData, val action: CareVisibility)

    /**
     * Mutates and returns the same instance; a null name or shortName leaves the current value as
     * it is.
     */
    private fun applyChanges(definition: TimelineItemDefinition, arg: SolsaBexFormData): TimelineItemDefinition {
        return definition.apply {
            arg.name?.let { name = it }
            arg.shortName?.let { shortName = it }
        }
    }

    override suspend fun suspendRun(arg: Arg) {
        var definition: TimelineItemDefinition? = arg.data.cabinetObjIdentifier?.let { objectRepository.findById(TimelineItemDefinition::class, it) }
        // Editing a default care hides the original one and saves a new cabinet definition instead.
        when (arg.action) {
            CareVisibility.EDIT_DEFAULT_CARE -> arg.data.cabinetObjIdentifier?.let { identifier ->
                deleteDefinition.run(UpdateVisibilityUseCase.Arg(identifier, TimelineVisibilityItemStatus.HIDDEN))
            }
            else -> Unit
        }
        if (definition == null || arg.action == CareVisibility.EDIT_DEFAULT_CARE) {
            // A new definition gets a random UUID and takes its cabinet, type and icon from the
            // form. Its names are set only afterwards, by applyChanges.
            definition = TimelineItemDefinition().apply {
                id = UUID.randomUUID().toString()
                cabinetId = arg.data.cabinetId
                type = arg.data.type.rawValue
                icon = arg.data.icon.rawValue
            }
        }
        applyChanges(definition, arg.data).let {
            SyncModel.touch(it)
            timelineRepository.setDefinitionVisibility(it, arg.data.cabinetId, arg.data.status)
        }
    }
}
