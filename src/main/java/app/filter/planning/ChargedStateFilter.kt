/*
 * Matches a rdv treatment care whose raw state is one of five charged values.
 */
package app.filter.planning

import com.dornebex.albusair.models.enums.rdvs.RdvTreatmentCareState
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import predicate.Predicate

class ChargedStateFilter : Predicate<RdvTreatmentCare> {
    override fun apply(candidate: RdvTreatmentCare): Boolean {

        // The list is rebuilt on each call; any state outside it, such as an uncharged one, yields
        // false.
        val chargedStates = listOf(
            RdvTreatmentCareState.CHARGED.rawValue,
            RdvTreatmentCareState.CHARGED_BUT_EXCLUDED_BY_NGAP_ENGINE.rawValue,
            RdvTreatmentCareState.CHARGED_FOR_FICTIONAL_HP.rawValue,
            RdvTreatmentCareState.CHARGED_FOR_ARCHIVED.rawValue,
            RdvTreatmentCareState.CHARGED_NOT_DONE.rawValue
        )

        return candidate.state in chargedStates
    }
}
