/*
 * Accepts a prescriber only when the prescriptions fetched for its id and cabinetId include at
 * least one whose type equals PrescriptionType.HAD_SSIAD's raw value. An empty list yields false.
 */
package app.prescriber2

import app.data2.PrescriptionDao
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.models.enums.PrescriptionType
import predicate.Predicate

class PrescriberFilter(private val prescriptionRepository: PrescriptionDao) : Predicate<Prescriber> {

    override fun apply(candidate: Prescriber): Boolean {
        val prescriptions = prescriptionRepository.getPatientPrescriptions(candidate.id, candidate.cabinetId)

        val hasHadPrescription = prescriptions.any { prescription ->
            prescription.type == PrescriptionType.HAD_SSIAD.rawValue
        }

        return hasHadPrescription
    }
}
