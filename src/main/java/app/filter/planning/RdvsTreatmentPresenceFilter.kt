/*
 * Matches a prescription that has at least one treatment whose care duration type is RDVS.
 */
package app.filter.planning

import app.data2.PrescriptionDao
import com.dornebex.albusair.models.enums.prescriptions.CareDurationType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import predicate.Predicate

class RdvsTreatmentPresenceFilter(
    private val prescriptionRepository: PrescriptionDao
) : Predicate<CabinetObjIdentifier> {
    /**
     * A prescription with no treatments gives an empty list, so any returns false.
     */
    override fun apply(candidate: CabinetObjIdentifier) =
        // if one of those care durations types are RDVS
            prescriptionRepository.getTreatments(candidate.objectId, candidate.cabinetId).any { it.careDurationType == CareDurationType.RDVS.rawValue }
}
