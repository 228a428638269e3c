/*
 * Matches a care for which a BDK is found under its treatment care id and cabinet.
 */
package app.filter.planning

import app.data2.CabinetModelRepository
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import predicate.Predicate

class TreatmentCarePresenceFilter(
    private val modelResolver: CabinetModelRepository
) : Predicate<RdvTreatmentCare> {

    /**
     * The lookup keys on treatmentCareId, not on the care's own id.
     */
    override fun apply(candidate: RdvTreatmentCare): Boolean {
        // matches when a BDK exists for the treatment care
        return modelResolver.findBdk(
            id = candidate.treatmentCareId,
            cabinetId = candidate.cabinetId
        ) != null
    }
}
