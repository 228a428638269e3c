/*
 * Chooses how a prescription is secured. Paper prescriptions map by their type. Prescriptions that
 * ignore both Ralleno and ADRi data are judged through the allowances of their cares. All others
 * get SV_VISITE. Only the middle branch reads the repositories.
 */
package app.prescription.mapping

import app.data2.AllowanceRepository
import app.data2.PrescriptionDao
import app.mapping.api.Transform
import com.dornebex.albusair.models.enums.PrescriptionType
import com.dornebex.albusair.models.enums.prescriptions.SecureType
import com.dornebex.albusair.models.prescriptions.Allowance
import com.dornebex.albusair.models.prescriptions.Prescription
import predicate.Predicate

class SecureTypeResolver(
    private val prescriptionRepository: PrescriptionDao,
    private val allowanceRepository: AllowanceRepository,
    private val isRemoteMedicineExceptAccompanimentPredicate: Predicate<Allowance?>
) : Transform<Prescription, SecureType?> {

    override fun apply(arg: Prescription): SecureType {
        // A null isPaper counts as not paper, and null ignore flags below count as false.
        return if (arg.isPaper == true) {
            when (PrescriptionType.fromIndex(arg.type)) {
                PrescriptionType.HAD_SSIAD -> SecureType.HAD_SSIAD
                PrescriptionType.HORS_NOMENCLATURE -> SecureType.HORS_NOMENCLATURE
                else -> SecureType.PAPER
            }
        } else if (
            arg.ignoreRallenoDatas == true &&
            arg.ignoreADRiDatas == true
        ) {
            // Gathers every care of every treatment attached to this prescription in its cabinet.
            val treatmentCares = prescriptionRepository.getTreatments(
                arg.id,
                arg.cabinetId
            ).flatMap {
                prescriptionRepository.getTreatmentCares(it.id, it.cabinetId)
            }

            val allowances = treatmentCares.mapNotNull {
                // Cares whose allowance code is not found are dropped and cannot cause
                // SV_SANS_RALLENO.
                allowanceRepository.findAllowance(it.allowanceCode)
            }
            when {
                // One matching allowance is enough. For example, three allowances with one passing
                // the predicate give SV_SANS_RALLENO. No cares at all gives SV_DEGRADED.
                allowances.any { isRemoteMedicineExceptAccompanimentPredicate.apply(it) } ->
                    SecureType.SV_SANS_RALLENO
                else -> SecureType.SV_DEGRADED
            }
        } else {
            SecureType.SV_VISITE
        }
    }
}
