/*
 * Builds the select-list rows for one cabinet's tags. suspendRun reads the cabinet's TAG
 * visibility records and its tags from TimelineRepository, drops archived tags and tags with a
 * blank cabinetId, marks hidden ones, sorts the cells by title, then appends a fixed trailing
 * section and info cell. The dispatcher is only handed on to SuspendingUseCase.
 */
package app.timeline.tags

import android.content.res.Resources
import app.data2.TimelineRepository
import app.ids.ResourceIds
import app.media.SuspendingUseCase
import timelineitems.SolsaBexItem
import com.dornebex.albusair.models.timeline.enums.TimelineVisibilityItemStatus
import com.dornebex.albusair.models.timeline.enums.TimelineVisibilityItemType
import com.dornebex.albusair.utils.applyIfNotEmpty
import com.dornebex.albusair.utils.letIf
import kotlinx.coroutines.CoroutineDispatcher

class TimelineTagsLoader(
        private val resources: Resources,
        private val timelineRepository: TimelineRepository,
        dispatcher: CoroutineDispatcher
) : SuspendingUseCase<String, List<SolsaBexItem>>(dispatcher) {

    /**
     * The argument is the cabinet id. Example: records mark tag a HIDDEN and tag b ARCHIVED; with
     * tags a, b and c, b is dropped, a keeps the hidden label, and c gets an empty tag, so hidden
     * tags still appear in the list.
     */
    override suspend fun suspendRun(arg: String): List<SolsaBexItem> {
        val cabinetId = arg
        val items = mutableListOf<SolsaBexItem>()
        // One fetch of visibility records feeds both the hidden and the archived id lists below.
        val visibilityItems = timelineRepository.getVisibilityItems(cabinetId, TimelineVisibilityItemType.TAG)
        val hiddenIds = visibilityItems
                .filter { it.status == TimelineVisibilityItemStatus.HIDDEN.rawValue }
                .map { it.entityId }
        val archivedIds = visibilityItems
                .filter { it.status == TimelineVisibilityItemStatus.ARCHIVED.rawValue }
                .map { it.entityId }

        // Archived tags are removed here, while hidden tags pass through and are only marked
        // inside map.
        val tags = timelineRepository.getTags(cabinetId)
                .filterNot { archivedIds.contains(it.id) }
                .filterNot { it.cabinetId.isBlank() }
                .map {
                    val rowCellId = it.cabinetObjId()
                    val description = it.name
                    // Only hidden tags keep the label text; visible ones get an empty one.
                    val descriptionColor = resources.getString(ResourceIds.timelineTagHidden).letIf(!hiddenIds.contains(it.id)) { "" }
                    SolsaBexItem.SolsaBexSelectRowCell(rowCellId, description, tag = descriptionColor)
                }.sortedWith(Comparator { cell1, cell2 -> compareValues(cell1.title, cell2.title) })
        // The header and the rows are added together, so the tags header never appears without the
        // rows that follow it.
        tags.applyIfNotEmpty { rows ->
            items.add(SolsaBexItem.SolsaBexSelectRowSection(ResourceIds.timelineTagsSection))
            items.addAll(rows)
        }

        // These two entries are added on every call, even when there are no tags, so the result is
        // never empty.
        items.add(SolsaBexItem.SolsaBexSelectRowSection(ResourceIds.solsaBexSection))
        items.add(SolsaBexItem.SolsaBexSelectInfoCell(ResourceIds.solsaBexInfo))
        return items
    }
}
