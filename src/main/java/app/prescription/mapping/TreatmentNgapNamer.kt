/*
 * Lists the names of the rules linked to treatments. It loads every care of each treatment, pairs
 * each care with its looked-up rule, and returns the keys of the map produced by the name
 * resolver.
 */
package app.prescription.mapping

import app.data2.NgapRuleRepository
import app.data2.PrescriptionDao
import app.mapping.api.Transform
import com.dornebex.albusair.models.prescriptions.Ngap
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.prescriptions.TreatmentCare

class TreatmentNgapNamer(
    private val ngapRepository: NgapRuleRepository,
    private val prescriptionRepository: PrescriptionDao,
    private val ngapNameResolver: Transform<Map<TreatmentCare, Ngap>, Map<String, Ngap>>
) : Transform<List<Treatment>, List<String>> {

    override fun apply(arg: List<Treatment>): List<String> {
        val treatmentCares = mutableListOf<TreatmentCare>()
        arg.forEach {
            treatmentCares.addAll(prescriptionRepository.getTreatmentCares(it.id, it.cabinetId))
        }
        // toMap keys on TreatmentCare, so equal cares collapse into one entry, and the last one
        // wins.
        val treatmentCaresAndNgaps = treatmentCares.asSequence()
            .map { it to ngapRepository.findNgap(it.ngapId, it.cabinetId) }
            .toMap()
        return ngapNameResolver.apply(treatmentCaresAndNgaps).keys.toList()
    }
}
