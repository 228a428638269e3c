/*
 * Decides whether a remote-config user target applies to the current session. A target switched
 * OFF never applies. Otherwise it applies if the session email matches one of its emails, ignoring
 * case, or if any of its feature-target groups has every target accepted by the injected mapper.
 */
package app.user.targeting

import app.mapping.api.Transform
import app.session.SessionRepository
import com.dornebex.albusair.repositories.system.remoteconfig.UserTarget
import predicate.Predicate

class UserTargetFilter(
    private val sessionRepository: SessionRepository,
    private val doesTargetApplyMapper: Transform<UserTarget.FeatureTarget, Boolean>
) : Predicate<UserTarget> {

    private fun matchesFeatureTargets(arg: List<UserTarget.FeatureTarget>): Boolean {
        // Calling all() on an empty list returns true, so this guard stops an empty group from
        // matching every user.
        if (arg.isEmpty()) {
            return false
        }
        return arg.all(doesTargetApplyMapper::apply)
    }

    override fun apply(candidate: UserTarget): Boolean {
        // With no session or no email, no listed email can match, and only the feature-target
        // groups decide.
        val email = sessionRepository.getSession()?.email
        if (candidate.mode == UserTarget.FeatureActivateState.OFF) {
            return false
        }
        candidate.emails().forEach { candidateEmail ->
            if (email != null && email.equals(candidateEmail, ignoreCase = true)) {
                return true
            }
        }
        // Example: groups [[], [a, b]] match only when the mapper accepts both a and b.
        candidate.targets().forEach { featureTargets ->
            if (matchesFeatureTargets(featureTargets)) {
                return true
            }
        }
        return false
    }
}
