/*
 * True when any of the patient's stored absences ends at exactly the given date-time, using Date
 * equality; no absences gives false.
 */
package app.absence.predicates

import app.data2.AbsenceRepository
import predicate.Predicate

class AbsenceEndDateOverlapsPredicate(private val absenceRepository: AbsenceRepository) : Predicate<IsAbsenceEndDateOverlapsData> {
    override fun apply(candidate: IsAbsenceEndDateOverlapsData) = absenceRepository
        .findAbsences(candidate.patientId.objectId, candidate.patientId.cabinetId)
        .any { it.endDateTime == candidate.absenceEndDateTime }
}
