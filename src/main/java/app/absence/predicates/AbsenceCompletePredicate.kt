/*
 * Treats an absence as complete when it exists and has both a start and an end date-time. A
 * missing absence gives false.
 */
package app.absence.predicates

import app.data2.CabinetModelRepository
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import predicate.Predicate

class AbsenceCompletePredicate(private val modelResolver: CabinetModelRepository) : Predicate<CabinetObjIdentifier> {
    override fun apply(candidate: CabinetObjIdentifier): Boolean {
        val absence = modelResolver.findAbsence(candidate.objectId, candidate.cabinetId)
        return absence?.startDateTime != null && absence.endDateTime != null
    }
}
