/*
 * Predicate that ignores its argument and holds when the decider reports masseur, speech therapist
 * or orthoptist, checked in that order and stopping at the first true.
 */
package app.user.targeting

import app.permission.CabinetFeatureDecider
import predicate.Predicate

class UserStateMatchFilter(private val userStateDecider: CabinetFeatureDecider) : Predicate<Void?> {
    override fun apply(candidate: Void?): Boolean {
        return with(CabinetFeatureDecider) {
            userStateDecider.isMasseur() || userStateDecider.isSpeechTherapist() || userStateDecider.isOrthoptist()
        }
    }
}
