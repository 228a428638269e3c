/*
 * Loads each prescription of an rdv context through the cabinet model repository and reports
 * whether any of them is marked for renewal.
 */
package agenda.predicates

import com.dornebex.albusair.resolvers.agenda.RdvTagResolver
import com.dornebex.albusair.utils.anyMatches
import app.data2.CabinetModelRepository
import predicate.Predicate

class HasRenewablePrescriptionPredicate constructor(private val modelResolver: CabinetModelRepository) :
    Predicate<RdvTagResolver.RdvContext> {
    override fun apply(candidate: RdvTagResolver.RdvContext): Boolean {
        // mapNotNull drops ids whose prescription is not found, so a context whose prescriptions
        // are all missing behaves like one with no prescriptions.
        return candidate.prescriptionIds.mapNotNull {
            modelResolver.findPrescription(
                it, candidate.cabinetId
            )
        }.anyMatches {
            // The explicit == true treats a null treatmentToRenew the same as false.
            it.treatmentToRenew == true
        }
    }
}
