/*
 * Restricts a Realm query of timeline items to those linked to any of the given tags within one
 * cabinet. It finds the tag links first, then limits the item query to their item ids, and returns
 * that query.
 */
package app.timeline6

import com.dornebex.albusair.models.timeline.TimelineItem
import com.dornebex.albusair.models.timeline.TimelineItemTag
import com.dornebex.albusair.utils.mapToLinkedSet
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.whereCabinetIdEquals
import com.dornebex.albusair.utils.whereIn
import io.realm.RealmQuery

data class TimelineTagFilter(
    val tagIds: Set<String>,
    val cabinetId: String
) : (RealmQuery<TimelineItem>) -> RealmQuery<TimelineItem> {
    override fun invoke(query: RealmQuery<TimelineItem>): RealmQuery<TimelineItem> {
        query.apply {
            // With no tag ids, the tag lookup is skipped and an empty id set is used.
            val timelineItemIds = if (tagIds.isEmpty()) {
                emptySet()
            } else {
                // An item linked to several selected tags appears only once, because its ids are
                // collected into a set.
                realm.queryOfType(TimelineItemTag::class)
                    .whereCabinetIdEquals(cabinetId)
                    .whereIn(TimelineItemTag::timelineTagId, tagIds)
                    .findAll()
                    .mapToLinkedSet { it.timelineItemId }
            }
            return whereIn(TimelineItem::id, timelineItemIds)
        }
    }
}
