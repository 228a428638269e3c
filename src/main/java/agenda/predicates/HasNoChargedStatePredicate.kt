/*
 * Picks out rdv contexts that carry one of the other charged states but neither state tested by
 * HasChargedStatePredicate. The two predicates can therefore never both be true for the same
 * context.
 */
package agenda.predicates

import com.dornebex.albusair.models.enums.rdvs.RdvTreatmentCareState
import com.dornebex.albusair.resolvers.agenda.RdvTagResolver
import com.dornebex.albusair.utils.containsAnyVararg
import predicate.Predicate

class HasNoChargedStatePredicate
constructor() :
    Predicate<RdvTagResolver.RdvContext> {
    override fun apply(candidate: RdvTagResolver.RdvContext): Boolean {
        // For example, {CHARGED_NOT_DONE} gives true, {CHARGED_NOT_DONE, CHARGED} gives false, and
        // an empty set gives false because the first check already fails.
        return candidate.rtcStates.containsAnyVararg(
            RdvTreatmentCareState.CHARGED_FOR_FICTIONAL_HP,
            RdvTreatmentCareState.CHARGED_FOR_ARCHIVED,
            RdvTreatmentCareState.CHARGED_NOT_DONE
        ) && candidate.rtcStates.containsAnyVararg(
            RdvTreatmentCareState.CHARGED,
            RdvTreatmentCareState.CHARGED_BUT_EXCLUDED_BY_NGAP_ENGINE
        ).not()
    }
}
