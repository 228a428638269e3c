/*
 * Matches a prescription where any treatment care, gathered across all its treatments, has a
 * without-NGAP info id.
 */
package app.filter.planning

import app.data2.PrescriptionDao
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.isNotNullOrEmpty
import predicate.Predicate

class WithoutNgapFilter(
    private val prescriptionRepository: PrescriptionDao
) : Predicate<CabinetObjIdentifier> {

    override fun apply(candidate: CabinetObjIdentifier): Boolean {
        // Cares are fetched with each treatment's own cabinet id, one query per treatment, and all
        // are loaded before the check runs.
        val treatmentCares = prescriptionRepository.getTreatments(candidate.objectId, candidate.cabinetId)
            .flatMap { treatment ->
                prescriptionRepository.getTreatmentCares(
                    treatmentId = treatment.id,
                    cabinetId = treatment.cabinetId
                )
            }

        // A null or empty info id does not count, and with no treatments or cares the result is
        // false.
        return treatmentCares.any { treatmentCare -> treatmentCare.withoutNgapTreatmentCareInfoId.isNotNullOrEmpty() }
    }
}
