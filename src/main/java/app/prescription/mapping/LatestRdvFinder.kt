/*
 * Finds the most recent rdv across all treatments of a prescription, identified by object and
 * cabinet id.
 */
package app.prescription.mapping

import app.data2.PrescriptionDao
import app.data2.RdvDao
import app.mapping.api.Transform
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

class LatestRdvFinder(
    private val prescriptionRepository: PrescriptionDao,
    private val rdvRepository: RdvDao
) : Transform<CabinetObjIdentifier, Rdv?> {

    /**
     * maxByOrNull returns null when no treatment has any rdv. If two rdvs share the latest date,
     * the first one found is kept.
     */
    override fun apply(arg: CabinetObjIdentifier) =
        prescriptionRepository.getTreatments(
            arg.objectId, arg.cabinetId
        )
            .flatMap { treatment ->
                rdvRepository.getTreatmentRdvs(
                    treatment.id, treatment.cabinetId,
                    true
                )
            }.maxByOrNull { it.rdvDateTime }
}
