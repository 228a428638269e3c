/*
 * Accepts treatment cares whose state is CHARGED or any state with a higher raw value.
 */
package syrolia

import com.dornebex.albusair.models.enums.rdvs.RdvTreatmentCareState
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import predicate.Predicate

class ChargedCareFilter : Predicate<RdvTreatmentCare> {
    override fun apply(candidate: RdvTreatmentCare): Boolean {
        // The comparison uses rawValue, so it relies on states past CHARGED having larger raw
        // values.
        return RdvTreatmentCareState.fromIndex(candidate.state).rawValue >= RdvTreatmentCareState.CHARGED.rawValue
    }
}
