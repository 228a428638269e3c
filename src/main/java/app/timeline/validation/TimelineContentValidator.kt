/*
 * Validates a timeline item form according to its type and collects the errors in a list. An empty
 * list means valid. Observations need text and photos need at least one document. Audio items need
 * a zone when the cabinet has zones and no patient is set, and they need either a new recording or
 * a stored voice message. Constant items are checked against the stored definition's kind for
 * required values and options. The audio and constant checks depend on the repositories.
 */
package app.timeline.validation

import app.data2.CabinetDataRepository
import app.data2.CabinetModelRepository
import app.data2.TimelineVoiceMessageRepository
import app.timeline.form.TimelineItemFormData
import app.validation.TimelineError
import app.validation.Validator
import com.dornebex.albusair.models.timeline.enums.TimelineItemDefinitionType
import com.dornebex.albusair.models.timeline.enums.TimelineItemType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.addFlaggedItem
import com.dornebex.albusair.utils.addIfNotNull

class TimelineContentValidator(
        private val voiceMessageRepository: TimelineVoiceMessageRepository,
        private val cabinetRepository: CabinetDataRepository,
        private val modelResolver: CabinetModelRepository
) : Validator<TimelineItemFormData, TimelineError> {

    override fun validate(candidate: TimelineItemFormData): List<TimelineError> {
        val validations = mutableListOf<TimelineError>()
        // Each type check compares against one value, so at most one of these blocks runs for a
        // given candidate.
        if (candidate.type == TimelineItemType.OBSERVATION) {
            if (candidate.observation.isNullOrEmpty()) {
                validations.add(TimelineError.TIMELINE_ITEM_EMPTY_OBSERVATIONS)
            }
        }
        if (candidate.type == TimelineItemType.PHOTO) {
            if (candidate.documents.size == 0) {
                validations.add(TimelineError.NO_IMAGES)
            }
        }
        if (candidate.type == TimelineItemType.AUDIO) {
            // Without an item identifier, a default-constructed identifier is used for the voice
            // message lookup.
            val voiceObjectId = candidate.itemIdentifier ?: CabinetObjIdentifier()
            val voiceMessage = voiceMessageRepository.findVoiceMessages(
                    timelineItemIds = setOf(voiceObjectId)
            )
            // The zone is required only when the patient id is empty, no zone is chosen and the
            // cabinet has at least one zone. Because of short-circuiting, the zone lookup runs
            // only when the first two conditions hold.
            validations.addFlaggedItem(
                    candidate.isPatientIdEmpty && candidate.zoneId == null
                            && cabinetRepository.findCabinetZones(candidate.cabinetId).isNotEmpty(),
                    TimelineError.MISSING_ZONE
            )
            // clearRecord always produces MISSING_AUDIO, even when a stored message exists.
            // Otherwise the error appears only when there is neither a new record nor a stored
            // message. For example, a null record with one stored message passes.
            validations.addFlaggedItem(
                    shouldAdd = candidate.clearRecord ||
                            (candidate.record == null && voiceMessage.isEmpty()),
                    arg = TimelineError.MISSING_AUDIO
            )
        }
        if (candidate.type == TimelineItemType.CONSTANT) {
            // If no definition is found for the id and cabinet, no constant error is added.
            modelResolver.findTimelineItemDefinition(
                    id = candidate.definitionId, cabinetId = candidate.cabinetId
            )?.let { definition ->
                TimelineItemDefinitionType.fromIndex(definition.type).run {
                    // At most one constant error is added, because constantError returns a single
                    // value or null.
                    validations.addIfNotNull(constantError(this, candidate))
                }
            }
        }
        return validations
    }

    /**
     * Returns the first missing field for the definition kind, or null. A null type or a kind not
     * listed matches no branch.
     */
    private fun constantError(
            type: TimelineItemDefinitionType?,
            formData: TimelineItemFormData
    ): TimelineError? {
        // Branches are checked in order and the first match wins. Value1 is reported before
        // value2, and values before options. For example, CONSTANT_DUO_WITH_OPTIONS with
        // everything empty yields only MISSING_VALUE_1, and MISSING_VALUE_2 appears only once
        // value1 is filled.
        return when {
            type == TimelineItemDefinitionType.CONSTANT_MONO &&
                    formData.value1.isNullOrEmpty() -> TimelineError.MISSING_VALUE_1
            type == TimelineItemDefinitionType.CONSTANT_DUO &&
                    formData.value1.isNullOrEmpty() -> TimelineError.MISSING_VALUE_1
            type == TimelineItemDefinitionType.CONSTANT_DUO &&
                    formData.value2.isNullOrEmpty() -> TimelineError.MISSING_VALUE_2
            type == TimelineItemDefinitionType.CONSTANT_WITH_OPTIONS &&
                    formData.selectedOptionsItemId.isNullOrEmpty() -> TimelineError.MISSING_SELECTED_OPTIONS
            type == TimelineItemDefinitionType.CONSTANT_MONO_WITH_OPTIONS &&
                    formData.value1.isNullOrEmpty() -> TimelineError.MISSING_VALUE_1
            type == TimelineItemDefinitionType.CONSTANT_MONO_WITH_OPTIONS &&
                    formData.selectedOptionsItemId.isNullOrEmpty()
            -> TimelineError.MISSING_SELECTED_OPTIONS
            type == TimelineItemDefinitionType.CONSTANT_DUO_WITH_OPTIONS &&
                    formData.value1.isNullOrEmpty() -> TimelineError.MISSING_VALUE_1
            type == TimelineItemDefinitionType.CONSTANT_DUO_WITH_OPTIONS &&
                    formData.value2.isNullOrEmpty() -> TimelineError.MISSING_VALUE_2
            type == TimelineItemDefinitionType.CONSTANT_DUO_WITH_OPTIONS &&
                    formData.selectedOptionsItemId.isNullOrEmpty()
            -> TimelineError.MISSING_SELECTED_OPTIONS
            else -> null
        }
    }
}
