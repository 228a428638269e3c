/*
 * Gates on two feature flags and ignores its input entirely.
 */
package app.filter.planning

import com.dornebex.albusair.deciders.feature.FeatureDecider
import predicate.Predicate

class CabinetFeatureFilter(
    private val featureStateDecider: FeatureDecider
) : Predicate<Void?> {
    /**
     * The candidate is never read, so null is fine; true only when both flags are enabled, and the
     * second is queried only if the first is.
     */
    override fun apply(candidate: Void?): Boolean {
        return featureStateDecider.isEnabled(FeatureDecider.Feature.CABINET_FEATURE_SET) &&
                featureStateDecider.isEnabled(FeatureDecider.Feature.PARTIAL_PRESCRIPTION)
    }
}
