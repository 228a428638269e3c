/*
 * Returns the repository's tags for the given string as filter entries. Tags whose ids appear
 * among the TAG visibility items are dropped. The rest are ordered by type, then by name, and
 * turned into FilteringTag values.
 */
package timeline.usecases

import android.graphics.Color
import app.data2.TimelineRepository
import app.media.SuspendingUseCase
import app.timeline3.FilteringTag
import com.dornebex.albusair.models.timeline.TimelineTag
import com.dornebex.albusair.models.timeline.enums.TimelineTagType
import com.dornebex.albusair.models.timeline.enums.TimelineVisibilityItemType
import com.dornebex.albusair.utils.parseColorOrNull
import kotlinx.coroutines.CoroutineDispatcher

class TimelineTagsUseCase(
    private val repository: TimelineRepository,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<String, List<FilteringTag>>(dispatcher) {

    override suspend fun suspendRun(arg: String): List<FilteringTag> {
        // These are the ids of hidden tags. It is a List, so each contains check below scans it in
        // full.
        val hiddenTagsId = repository.getVisibilityItems(arg, TimelineVisibilityItemType.TAG).map { it.entityId }

        return repository.getTags(arg)
            .filter { !hiddenTagsId.contains(it.id) }
            .sortedWith(
                TagNameComparator(
                    TagTypeComparator()
                )
            )
            .map {
                FilteringTag(
                    it.cabinetObjId(),
                    it.name,
                    it.color.parseColorOrNull() ?: Color.WHITE,
                    TimelineTagType.fromIndex(it.type)
                )
            }

    }

    private class TagTypeComparator : Comparator<TimelineTag> {
        /**
         * The arguments are swapped, so higher type values sort first, for example type 2 before
         * type 1.
         */
        override fun compare(lhs: TimelineTag, rhs: TimelineTag) = compareValues(rhs.type, lhs.type)
    }

    /**
     * Breaks the primary comparator's ties by ascending name. As built above, the order is type
     * descending, then name.
     */
    private class TagNameComparator(private val primary: Comparator<TimelineTag>) : Comparator<TimelineTag> {
        override fun compare(lhs: TimelineTag, rhs: TimelineTag): Int {
            val result = primary.compare(lhs, rhs)
            if (result == 0) {
                return compareValues(lhs.name, rhs.name)
            }
            return result
        }
    }
}
