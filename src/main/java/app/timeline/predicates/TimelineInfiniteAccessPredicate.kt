/*
 * Grants infinite timeline access to a cabinet only when the user is its holder and its display
 * mode is exactly TIMELINE_INF.
 */
package app.timeline.predicates

import app.permission.CabinetFeatureDecider
import app.permission.CabinetFeatureDecider.CabinetTarget
import app.timeline.TimelineDisplayDecider.TimelineDisplayMode
import app.mapping.api.Transform
import predicate.Predicate

class TimelineInfiniteAccessPredicate constructor(
    private val userStateDecider: CabinetFeatureDecider,
    private val cabinetIdToTimelineAccessTypeMapper: Transform<CabinetTarget, TimelineDisplayMode>
) : Predicate<String> {

    override fun apply(candidate: String): Boolean {
        // One target is built and shared by both checks. The holder check runs first, so the
        // mapper is skipped for non-holders.
        val cabinetTarget = CabinetTarget.NoTarget.forCabinet(candidate)

        return userStateDecider.isHolder(cabinetTarget) && cabinetIdToTimelineAccessTypeMapper.apply(cabinetTarget) == TimelineDisplayMode.TIMELINE_INF
    }
}
