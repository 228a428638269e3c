/*
 * Validates the settings form for a timeline item definition and returns at most one care error.
 * It loads the stored definition by identifier and that definition's visibility item for the
 * cabinet. It then compares the form's name and status against those stored values. It also reads
 * the allowed short-name length from the field descriptions.
 */
package app.timeline.validation

import app.cabinet.repository.CabinetRepository
import app.data2.TimelineRepository
import app.validation.CareError
import app.validation.Validator
import com.dornebex.albusair.models.timeline.TimelineItemDefinition
import com.dornebex.albusair.models.timeline.enums.EvbeLorIcon
import com.dornebex.albusair.models.timeline.enums.TimelineVisibilityItemStatus
import com.dornebex.albusair.models.timeline.enums.TimelineVisibilityItemType
import com.dornebex.albusair.utils.addIfNotNull
import com.dornebex.albusair.validators.fields.FieldDescriptionSource
import timeline.settings.SolsaBexFormData

class TimelineVisibilityValidator(
        private val fieldDescriber: FieldDescriptionSource,
        private val objectRepository: CabinetRepository,
        private val timelineRepository: TimelineRepository
) : Validator<SolsaBexFormData, CareError> {

    /**
     * Read again on every access. This is the max length of the definition short-name field, or -1
     * when no description exists. Initials must match this length exactly: with 2, "AB" passes,
     * while "A" or a null short name fails. With -1 every editable, icon-less candidate fails.
     */
    private val isCardinalValueValid: Int
        get() = fieldDescriber.get(
                "TimelineItemDefinition.ShortName"
        )?.maxLength ?: -1

    override fun validate(candidate: SolsaBexFormData): List<CareError> {
        val cabinetObjIdentifier = candidate.cabinetObjIdentifier
        // A null identifier leaves the definition null, so the visibility lookup searches for a
        // null entity id.
        val definition = if (cabinetObjIdentifier != null) {
            objectRepository.findById(type = TimelineItemDefinition::class, id = cabinetObjIdentifier)
        } else null
        val item = timelineRepository.getVisibilityItems(
                candidate.cabinetId,
                type = TimelineVisibilityItemType.DEFINITION
        ).find { it.entityId == definition?.id }
        // With no matching item, currentStatus is null, so any HIDDEN status in the form counts as
        // a change.
        val currentStatus = item?.run {
            TimelineVisibilityItemStatus.fromIndex(status)
        }
        // Without a definition, this is false for any non-null name, so a non-editable candidate
        // gets the edit warning.
        val hasSameName = candidate.name == definition?.name
        val validations = mutableListOf<CareError>()
        // The first matching branch wins, so the order sets priority. For example, a non-editable
        // definition that is both renamed and newly hidden gets only DEFAULT_CARE_EDIT_WARNING.
        validations.addIfNotNull(when {
            // Check name is not empty
            candidate.name.isNullOrEmpty() -> CareError.MISSING_VALUE
            // Check if Custom EvbeLor's name or icon are set
            candidate.isEditable && candidate.icon == EvbeLorIcon.NONE &&
                    candidate.shortName?.length != isCardinalValueValid
            -> CareError.MISSING_INITIALS
            // Check if Default TimelineDefinitions are edited
            candidate.isEditable.not() && hasSameName.not() -> CareError.DEFAULT_CARE_EDIT_WARNING
            // Check if Default TimelineDefinitions are hidden
            candidate.isEditable.not() &&
                    candidate.status == TimelineVisibilityItemStatus.HIDDEN &&
                    candidate.status != currentStatus
            -> CareError.DEFAULT_CARE_HIDE_WARNING
            // Check if Custom TimelineDefinitions are hidden
            candidate.isCustom &&
                    candidate.status == TimelineVisibilityItemStatus.HIDDEN &&
                    candidate.status != currentStatus ->
                CareError.CUSTOM_CARE_HIDE_WARNING
            else -> null
        })
        return validations
    }
}
