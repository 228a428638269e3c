/*
 * Decides whether a timeline item belongs to the current user. It compares creator ids when both
 * sides have one, and otherwise compares the item's HP id against the one mapped for its cabinet.
 */
package app.timeline.predicates

import app.data2.UserContext
import app.mapping.api.Transform
import com.dornebex.albusair.models.timeline.TimelineItem
import com.dornebex.albusair.utils.nullIfBlank
import predicate.Predicate

class IsOwnTimelineItemPredicate constructor(
    private val userRepository: UserContext,
    private val cabinetIdToHpIdMapper: Transform<String, String?>
) : Predicate<TimelineItem> {

    /**
     * creatorUserId wins, userStamp is used when it is blank, and null means both are blank.
     */
    private fun TimelineItem.creatorId(): String? = creatorUserId.nullIfBlank() ?: userStamp.nullIfBlank()

    override fun apply(candidate: TimelineItem): Boolean {
        val userId = userRepository.user?.id
        if (userId != null) {
            // Compare creators when the item has one, otherwise fall back to the HP id
            val creatorId = candidate.creatorId()
            if (creatorId != null) {
                // Once both ids exist, a mismatch returns false directly, without trying the HP
                // id.
                return creatorId == userId
            }
        }
        return candidate.hpId == cabinetIdToHpIdMapper.apply(candidate.cabinetId)
    }
}
