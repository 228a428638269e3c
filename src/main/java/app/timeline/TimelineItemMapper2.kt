/*
 * Builds the edit form data for a stored timeline item by copying its fields and adding its tags
 * and attached documents. Tags and documents are each read from their own repository by cabinet id
 * and item id.
 */
package app.timeline

import com.dornebex.albusair.models.timeline.TimelineItem
import com.dornebex.albusair.models.timeline.enums.TimelineItemType
import com.dornebex.albusair.utils.mapToLinkedSet
import com.dornebex.albusair.utils.mapToSet
import com.dornebex.albusair.utils.parseColorOrNull
import app.timeline.form.TimelineItemFormData
import app.mapping.api.Transform
import app.data2.DocumentRepository
import app.data2.TimelineRepository
import app.timeline3.FilteringTag

class TimelineItemMapper2(
    private val timelineRepository: TimelineRepository,
    private val documentRepository: DocumentRepository,
) : Transform<TimelineItem, TimelineItemFormData> {

    override fun apply(arg: TimelineItem): TimelineItemFormData {
        // Each call makes two repository calls, one here for tags and one below for documents.
        val itemTags = timelineRepository.getTags(
            arg.cabinetId,
            arg.id
        )

        // The stored type index is converted by TimelineItemType.fromIndex. Documents are kept
        // only as their cabinet object ids, and a missing observation becomes an empty string.
        return TimelineItemFormData(
            type = TimelineItemType.fromIndex(arg.type),
            patientId = arg.patientId,
            zoneId = arg.zoneId,
            cabinetId = arg.cabinetId,
            itemId = arg.id,
            value1 = arg.value1,
            value2 = arg.value2,
            selectedOptionsItemId = arg.selectedOptionsItemId,
            date = arg.dateTime,
            tags = itemTags.mapToLinkedSet {
                // Each tag becomes a filtering tag keyed by its cabinet object id, with color 0
                // when its color string does not parse.
                FilteringTag(
                    id = it.cabinetObjId(),
                    label = it.name,
                    color = it.color.parseColorOrNull() ?: 0
                )
            },
            documents = documentRepository.findTimelineItemDocuments(
                arg.cabinetId,
                arg.id
            ).mapToSet { it.cabinetObjId() },
            observation = arg.observation ?: "",
            isPinned = arg.isPinned,
            isImportant = arg.isImportant,
            hpId = arg.hpId,
            rdvId = arg.rdvId,
            definitionId = arg.definitionId,
        )
    }

}
