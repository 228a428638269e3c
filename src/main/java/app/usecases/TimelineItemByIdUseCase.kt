/*
 * Loads the stored item and its definition and picks the patient's nearest earlier item of that
 * definition. It then passes everything to TimelineItemDetailUseCase.constantDetails, the same
 * builder that creation uses.
 */
package app.usecases

import app.data2.CabinetModelRepository
import app.data2.TimelineRepository
import app.mapping.api.Transform
import app.media.SyncUseCase
import app.timeline.ImcMapper
import app.timeline.PreviousMeasurementMapper
import app.timeline.details.ConstantDetails
import app.timeline.details.EditableValues
import com.dornebex.albusair.models.timeline.TimelineItemDefinition
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Details of a stored constant being edited, with the values of the form; the previous measurement
 * is the patient's latest one of the same definition taken before this item. Null when the item or
 * its definition is not found.
 */
class TimelineItemByIdUseCase(
    private val timelineRepository: TimelineRepository,
    private val modelResolver: CabinetModelRepository,
    private val optionsTitleMapper: Transform<TimelineItemDefinition, String>,
    private val previousMeasurementMapper: Transform<PreviousMeasurementMapper.Arg, PreviousMeasurementMapper.PreviousMeasurement>,
    private val imcMapper: Transform<ImcMapper.Arg, ImcMapper.ImcResult>,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<TimelineItemByIdUseCase.ItemParams, ConstantDetails?>(dispatcher) {

    /**
     * The form values, not the stored item's own, fill value1, value2 and the selected option of
     * the details.
     */
    data class ItemParams(
        val itemIdentifier: CabinetObjIdentifier,
        val editable: EditableValues
    )

    override fun compute(arg: ItemParams): ConstantDetails? {
        /**
         * If the item or its definition is missing, the method stops with null before the timeline
         * is read.
         */
        val item = modelResolver.findTimelineItem(arg.itemIdentifier.objectId, arg.itemIdentifier.cabinetId) ?: return null
        val definition = modelResolver.findTimelineItemDefinition(item.definitionId, item.cabinetId) ?: return null
        /**
         * For example, with items at 9:00, 10:00 and 11:00, editing the 10:00 one picks the 9:00
         * one. The item itself is excluded by id, the 11:00 one is later, and an item at exactly
         * 10:00 is never chosen.
         */
        val previousItem = timelineRepository
            .getItems(item.cabinetId, patientIds = setOf(item.patientId), definitionId = item.definitionId)
            .items
            .filter { it.id != item.id && it.dateTime < item.dateTime }
            .maxByOrNull { it.dateTime }
        /**
         * The patient identifier is built from the item's patient and cabinet. constantDetails
         * reads the height for the IMC with it.
         */
        return TimelineItemDetailUseCase.constantDetails(
            timelineRepository, optionsTitleMapper, previousMeasurementMapper, imcMapper,
            definition, CabinetObjIdentifier(item.patientId, item.cabinetId), previousItem, arg.editable
        )
    }
}
