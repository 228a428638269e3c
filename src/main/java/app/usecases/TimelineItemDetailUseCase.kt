/*
 * Finds the definition among the cabinet's definitions and the patient's item for it through
 * getItemByDefinition, then builds the details in constantDetails, which TimelineItemByIdUseCase
 * also calls. constantDetails gathers the definition's sorted options, its specificity, the form
 * values and the patient's height. It passes them to the mappers that produce the options title,
 * the previous measurement and the IMC.
 */
package app.usecases

import app.data2.TimelineRepository
import app.mapping.api.Transform
import app.media.SyncUseCase
import app.timeline.ImcMapper
import app.timeline.PreviousMeasurementMapper
import app.timeline.details.ConstantDetails
import app.timeline.details.EditableValues
import com.dornebex.albusair.models.timeline.TimelineItem
import com.dornebex.albusair.models.timeline.TimelineItemDefinition
import com.dornebex.albusair.models.timeline.enums.EvbeLorSpecificity
import com.dornebex.albusair.models.timeline.enums.TimelineItemDefinitionType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Details of a constant being created for a patient: its definition with the values typed so far,
 * the options of the definition, the patient's latest measurement of it and the IMC for a weight.
 * Null when the definition is not found.
 */
class TimelineItemDetailUseCase(
    private val timelineRepository: TimelineRepository,
    private val optionsTitleMapper: Transform<TimelineItemDefinition, String>,
    private val previousMeasurementMapper: Transform<PreviousMeasurementMapper.Arg, PreviousMeasurementMapper.PreviousMeasurement>,
    private val imcMapper: Transform<ImcMapper.Arg, ImcMapper.ImcResult>,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<TimelineItemDetailUseCase.DetailParams, ConstantDetails?>(dispatcher) {

    /**
     * Identifies the definition, patient and cabinet of the constant being created, along with the
     * values typed so far.
     */
    data class DetailParams(
        val cabinetId: String,
        val definitionId: String,
        val patientId: String,
        val editable: EditableValues
    )

    override fun compute(arg: DetailParams): ConstantDetails? {
        /**
         * Scans every definition of the cabinet. If none matches, it returns null before the
         * patient's item is read.
         */
        val definition = timelineRepository.getAllDefinitions(arg.cabinetId)
            .firstOrNull { it.id == arg.definitionId } ?: return null
        /**
         * Whatever the repository returns becomes the previous measurement. A null result leaves
         * the previous measurement out.
         */
        val previousItem = timelineRepository.getItemByDefinition(arg.cabinetId, arg.definitionId, arg.patientId)
        return constantDetails(
            timelineRepository, optionsTitleMapper, previousMeasurementMapper, imcMapper,
            definition, CabinetObjIdentifier(arg.patientId, arg.cabinetId), previousItem, arg.editable
        )
    }

    /**
     * Both use cases pass in their own repository and mappers, so this builder holds no state of
     * its own.
     */
    companion object {
        /** Builds the details shown for a constant of [definition], for creation and edition alike. */
        internal fun constantDetails(
            timelineRepository: TimelineRepository,
            optionsTitleMapper: Transform<TimelineItemDefinition, String>,
            previousMeasurementMapper: Transform<PreviousMeasurementMapper.Arg, PreviousMeasurementMapper.PreviousMeasurement>,
            imcMapper: Transform<ImcMapper.Arg, ImcMapper.ImcResult>,
            definition: TimelineItemDefinition,
            patientId: CabinetObjIdentifier,
            previousItem: TimelineItem?,
            editable: EditableValues
        ): ConstantDetails {
            // Keeps only this definition's options and sorts them by their order field, so orders
            // 2, 1, 3 come out as 1, 2, 3. This same list fills optionsData and is searched for
            // the previous item's option.
            val options = timelineRepository.getOptions(definition.cabinetId)
                .filter { it.definitionId == definition.id }
                .sortedBy { it.order }
            // Decoded once and used both in the details and in the IMC mapper's argument.
            val specificity = EvbeLorSpecificity.fromIndex(definition.specificity)
            // The previous item's option is found by its selectedOptionsItemId and is null when
            // the list lacks it. The IMC mapper is always called, even with no medical info, in
            // which case it receives a null height.
            return ConstantDetails(
                name = definition.name,
                optionsTitle = optionsTitleMapper.apply(definition),
                definitionType = TimelineItemDefinitionType.fromIndex(definition.type),
                specificity = specificity,
                value1 = editable.value1,
                unitLabel1 = definition.unitLabel1,
                unit1 = definition.unit1,
                value2 = editable.value2,
                unitLabel2 = definition.unitLabel2,
                unit2 = definition.unit2,
                optionsData = ConstantDetails.OptionsData(options, editable.selectedOptionsItemId),
                previousMeasurement = previousItem?.let { item ->
                    previousMeasurementMapper.apply(
                        PreviousMeasurementMapper.Arg(item, definition, options.firstOrNull { it.id == item.selectedOptionsItemId })
                    )
                },
                imcInfos = imcMapper.apply(
                    ImcMapper.Arg(editable.value1, timelineRepository.getPatientMedicalInfo(patientId)?.height, specificity)
                )
            )
        }
    }
}
