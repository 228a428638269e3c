/*
 * Answers whether the user may alter SolsaBex in at least one cabinet, ignoring its candidate. It
 * requires the ANY_TIMELINE feature not to be negated.
 */
package app.timeline.predicates

import app.data2.UserContext
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.deciders.feature.FeatureDecider.Feature
import predicate.Predicate

class CanAlterAnySolsaBexPredicate constructor(
    private val featureStateDecider: FeatureDecider,
    private val userRepository: UserContext,
    private val canAlterSolsaBexForCabinetPredicate: Predicate<String>
) : Predicate<Void?> {

    override fun apply(candidate: Void?): Boolean = canAlterSolsaBex()

    /**
     * The feature check runs first, so cabinets are only consulted when it passes. A user with no
     * cabinets gets false, and any() stops at the first cabinet that passes.
     */
    private fun canAlterSolsaBex(): Boolean =
        !with(FeatureDecider) { featureStateDecider.negated(Feature.ANY_TIMELINE) } &&
            userRepository.cabinets.map { it.id }.any { canAlterSolsaBexForCabinetPredicate.apply(it) }
}
