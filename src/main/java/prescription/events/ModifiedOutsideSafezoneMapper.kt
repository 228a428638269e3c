/*
 * Turns a batch of saved model updates into named events with optional Bundle tags, and emits at
 * most one prescription_modified_outside_safezone event. Only the first local-only prescription in
 * the batch is checked. Its stored treatments are read, and the event is added if any treatment's
 * care begin date has no appointment on that date in that treatment's cabinet.
 */
package prescription.events

import android.os.Bundle
import app.bridge.handlers.SavePrescriptionHandler
import app.data2.PrescriptionDao
import app.data2.RdvDao
import app.mapping.api.Transform
import com.dornebex.albusair.models.prescriptions.Prescription

class ModifiedOutsideSafezoneMapper(
    private val prescriptionRepository: PrescriptionDao,
    private val rdvRepository: RdvDao
) : Transform<List<SavePrescriptionHandler.ModelUpdate>,
        List<Pair<String, Bundle?>>> {
    override fun apply(arg: List<SavePrescriptionHandler.ModelUpdate>): List<Pair<String, Bundle?>> {

        val events = mutableListOf<Pair<String, Bundle?>>()

        arg.map { it.model }.filterIsInstance<Prescription>().let { prescription ->

            val localPrescription = prescription.firstOrNull { it.isLocalOnly() } ?: return@let

            // Treatments are read from storage using both the prescription id and its cabinet id.
            val dbTreatmentItems = prescriptionRepository.getTreatments(localPrescription.id, localPrescription.cabinetId)

            // A null or empty treatment list leaves the result empty.
            if (dbTreatmentItems.isNullOrEmpty()) {
                return@let
            }

            // A treatment starting on a day without any appointment is outside the safe zone
            for (treatment in dbTreatmentItems) {
                // A treatment without a begin date is skipped rather than counted as outside the
                // zone.
                val treatmentBeginDate = treatment.careBeginDate ?: continue

                val hasMathingRdvs = rdvRepository.hasRdvsOnDate(treatment.cabinetId, treatmentBeginDate)

                if (!hasMathingRdvs) {
                    events.add("prescription_modified_outside_safezone" to null)
                    // One unmatched treatment is enough, so the loop breaks to avoid adding
                    // duplicate events.
                    break
                }
            }
        }

        return events
    }

}
