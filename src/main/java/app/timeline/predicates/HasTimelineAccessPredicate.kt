/*
 * Grants timeline access for a cabinet id only when the ANY_TIMELINE feature is enabled. The
 * cabinet's display mode, resolved with no target, must also be anything but NONE.
 */
package app.timeline.predicates

import app.permission.CabinetFeatureDecider.CabinetTarget
import app.timeline.TimelineDisplayDecider.TimelineDisplayMode
import app.mapping.api.Transform
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.deciders.feature.FeatureDecider.Feature
import predicate.Predicate

class HasTimelineAccessPredicate constructor(
    private val featureStateDecider: FeatureDecider,
    private val cabinetIdToTimelineAccessTypeMapper: Transform<CabinetTarget, TimelineDisplayMode>
) : Predicate<String> {

    /**
     * Because && short-circuits, the mapper is not called when the feature is off.
     */
    override fun apply(candidate: String): Boolean = featureStateDecider.isEnabled(Feature.ANY_TIMELINE) && cabinetIdToTimelineAccessTypeMapper.apply(CabinetTarget.NoTarget.forCabinet(candidate)) != TimelineDisplayMode.NONE
}
