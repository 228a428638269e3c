package agenda.predicates

import com.dornebex.albusair.resolvers.agenda.RdvTagResolver
import app.data2.PrescriptionDao
import predicate.Predicate

class HasPrescriptionsPredicate
constructor(private val prescriptionRepository: PrescriptionDao) :
    Predicate<RdvTagResolver.RdvContext> {
    // True when at least one of the prescriptions has no documents.
    override fun apply(candidate: RdvTagResolver.RdvContext): Boolean {
        // map fetches the documents of every prescription id before any is checked, so each id
        // costs one repository call even after an empty result. No prescription ids gives false.
        return candidate.prescriptionIds.map {
            prescriptionRepository.getPrescriptionDocuments(
                it,
                candidate.cabinetId
            )
        }.any { it.isEmpty() }
    }
}
