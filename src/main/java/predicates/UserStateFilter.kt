/*
 * Ignores the candidate and passes only when the cabinet feature decider reports holder-only.
 */
package predicates

import app.permission.CabinetFeatureDecider
import predicate.Predicate

internal class UserStateFilter(private val userStateDecider: CabinetFeatureDecider) : Predicate<Void?> {

    override fun apply(candidate: Void?): Boolean {
        return userStateDecider.isHolderOnly()
    }

}
