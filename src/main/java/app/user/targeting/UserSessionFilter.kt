/*
 * Predicate that ignores its argument and holds only when the decider reports multi-cabinet
 * (called with false) and either holder-only or read-only.
 */
package app.user.targeting

import app.permission.CabinetFeatureDecider
import predicate.Predicate

class UserSessionFilter(private val userStateDecider: CabinetFeatureDecider) : Predicate<Void?> {
    override fun apply(candidate: Void?): Boolean {
        return userStateDecider.isMultiCabinet(false) && (userStateDecider.isHolderOnly() || userStateDecider.isReadOnly())
    }
}
