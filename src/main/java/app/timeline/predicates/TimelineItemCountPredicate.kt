/*
 * Allows something while a timeline holds fewer than three items.
 */
package app.timeline.predicates

import app.data2.TimelineRepository
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import predicate.Predicate

class TimelineItemCountPredicate(
    private val timelineRepository: TimelineRepository
) : Predicate<CabinetObjIdentifier> {

    /**
     * For example, a count of 2 gives true, while 3 or more gives false.
     */
    override fun apply(candidate: CabinetObjIdentifier): Boolean = timelineRepository.getItemCount(candidate) < 3L
}
