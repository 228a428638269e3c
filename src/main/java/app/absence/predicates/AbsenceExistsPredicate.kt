/*
 * True when the repository finds an absence for the candidate's object and cabinet ids, and false
 * when it returns null.
 */
package app.absence.predicates

import app.data2.AbsenceRepository
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import predicate.Predicate

class AbsenceExistsPredicate(private val absenceRepository: AbsenceRepository) : Predicate<CabinetObjIdentifier> {
    override fun apply(candidate: CabinetObjIdentifier): Boolean = absenceRepository.findAbsence(candidate.objectId, candidate.cabinetId) != null
}
