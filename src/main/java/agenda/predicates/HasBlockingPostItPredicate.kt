/*
 * Decides whether an rdv is blocked by post-its. It reads the rdv's prescriptions, collects the
 * post-its on each one, checks the post-its on the patient, and then applies the user-state check.
 */
package agenda.predicates

import com.dornebex.albusair.models.rdv.Rdv
import app.data2.PrescriptionDao
import app.permission.CabinetFeatureDecider
import app.postit.repository.PostItRepository
import predicate.Predicate

class HasBlockingPostItPredicate
constructor(
    private val userStateDecider: CabinetFeatureDecider,
    private val postItRepository: PostItRepository,
    private val prescriptionRepository: PrescriptionDao
) :
    Predicate<Rdv> {

    override fun apply(candidate: Rdv): Boolean {
        // Both post-it lookups run before isHolderOnly is checked, so the repositories are queried
        // for every rdv. Each prescription is looked up with its own cabinetId.
        val hasEntityPostIt = prescriptionRepository.getRdvPrescriptions(
            candidate.id,
            candidate.cabinetId
        ).flatMap {
            postItRepository.fetchPostItsByPrescription(
                cabinetId = it.cabinetId,
                prescriptionId = it.id
            )
        }.isNotEmpty()

        val hasPatientPostIt = postItRepository.fetchPostIts(
            cabinetId = candidate.cabinetId,
            patientId = candidate.patientId
        ).isNotEmpty()
        // The result is true only for a holder-only user with at least one post-it. For example, a
        // patient post-it plus a user for whom isHolderOnly returns false gives false.
        return userStateDecider.isHolderOnly() && (hasEntityPostIt || hasPatientPostIt)
    }
}
