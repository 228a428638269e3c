/*
 * Marks an rdv context as charged when its rtcStates hold CHARGED or
 * CHARGED_BUT_EXCLUDED_BY_NGAP_ENGINE. Any other mix of states, including an empty one, gives
 * false.
 */
package agenda.predicates

import com.dornebex.albusair.models.enums.rdvs.RdvTreatmentCareState
import com.dornebex.albusair.resolvers.agenda.RdvTagResolver
import com.dornebex.albusair.utils.containsAnyVararg
import predicate.Predicate

class HasChargedStatePredicate
constructor() :
    Predicate<RdvTagResolver.RdvContext> {
    override fun apply(candidate: RdvTagResolver.RdvContext): Boolean {
        return candidate.rtcStates.containsAnyVararg(
            RdvTreatmentCareState.CHARGED,
            RdvTreatmentCareState.CHARGED_BUT_EXCLUDED_BY_NGAP_ENGINE
        )
    }
}
