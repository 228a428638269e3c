/*
 * Builds the review list of post-it events, split into patient sections in alphabetical order of
 * the capitalized name. Each post-it is keyed by its own patient, or by the referenced
 * prescription's patient when it has a prescription id. Each section emits a label, then the
 * patient-level entry, then one dated entry per prescription, newest first. A section with no
 * entries is left out.
 */
package app.altemex

import app.cabinet2.toValidOrNull
import app.data2.CabinetModelRepository
import app.data2.PrescriptionDao
import app.dispense.state.DispenseEvent
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import app.media.UseCase
import app.prescription.mapping.PrescriptionTitleResolver
import com.dornebex.albusair.models.core.PostIt
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.addFlaggedItem
import kotlinx.coroutines.CoroutineDispatcher

class GetChecklistPostIts(
    private val modelResolver: CabinetModelRepository,
    private val prescriptionRepository: PrescriptionDao,
    private val capitalizer: Transform<String, String>,
    private val periodResolver: Transform<Pair<Prescription, List<Treatment>>, PrescriptionTitleResolver.Factory.PrescriptionPeriod>,
    private val getPostItsToReview: UseCase<Void?, List<PostIt>>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<Void?, List<DispenseEvent>>(dispatcher) {

    override suspend fun suspendRun(arg: Void?): List<DispenseEvent> {
        val listOfEvents = mutableListOf<DispenseEvent>()

        val postIts = getPostItsToReview.run(null)
        // Post-its bound to a prescription are grouped under the prescription's patient
        val postItsGroupedByHpId = postIts
            .groupBy { postIt ->
                if (postIt.prescriptionId.isNotEmpty()) {
                    // If the prescription cannot be found, the key is null, and all such post-its
                    // share the null group.
                    modelResolver.findPrescription(postIt.prescriptionId, postIt.cabinetId)?.let {
                        CabinetObjIdentifier.fromSameCabinet(it, Prescription::patientId)
                    }
                } else {
                    CabinetObjIdentifier.fromSameCabinet(postIt, PostIt::patientId)
                }
            }
        // Only keys that pass toValidOrNull and resolve to a patient produce a section. Post-its
        // under any other key are not emitted. The stable string sort keeps first-appearance order
        // for identical names.
        val orderedHpLabels = postItsGroupedByHpId.keys
            .mapNotNull { it.toValidOrNull() }
            .mapNotNull { modelResolver.findPatient(it.objectId, it.cabinetId) }
            .map { it.cabinetObjId() to capitalizer.apply("${it.lastName} ${it.firstName}".trim()) }
            .sortedWith { left, right -> compareValues(left.second, right.second) }

        orderedHpLabels.forEach { hpLabel ->
            val listOfPostIts = mutableListOf<DispenseEvent>()
            // The lookup uses the patient's own identifier and falls back to an empty list when no
            // group matches it.
            val selectedPostIts = postItsGroupedByHpId[hpLabel.first] ?: emptyList()

            val hpLevelPostIts = selectedPostIts.count { postIt -> postIt.prescriptionId.isEmpty() }
            // The flag is true only when at least one post-it in the section has no prescription
            // id, and the count is passed along with it.
            listOfPostIts.addFlaggedItem(hpLevelPostIts > 0, DispenseEvent.PatientSelected(hpLabel.first, hpLevelPostIts))

            // Prescription-bound post-its are regrouped per prescription, so three post-its on A
            // and one on B yield entries counting 3 and 1. Prescriptions that cannot be found are
            // dropped.
            selectedPostIts
                .filter { postIt -> postIt.prescriptionId.isNotEmpty() }
                .groupBy { CabinetObjIdentifier.fromSameCabinet(it, PostIt::prescriptionId) }
                .mapNotNull { entry ->
                    modelResolver.findPrescription(entry.key.objectId, entry.key.cabinetId)?.let { prescription ->
                        val treatmentList = prescriptionRepository.getTreatments(prescription.id, prescription.cabinetId)
                        val prescriptionPeriod = periodResolver.apply(prescription to treatmentList)
                        DispenseEvent.PrescriptionDated(
                            prescription.cabinetObjId(),
                            entry.value.size,
                            prescriptionPeriod.title
                        ) to prescriptionPeriod.date
                    }
                }
                .sortedWith { left, right -> compareValues(right.second?.time, left.second?.time) }
                .map { it.first }
                .also(listOfPostIts::addAll)

            // Emitting the label only when the section has entries prevents empty headers. An
            // accepted section produces the label followed by its events.
            if (listOfPostIts.isNotEmpty()) {
                listOfEvents += DispenseEvent.LabelAction(hpLabel.second)
                listOfEvents += listOfPostIts
            }
        }

        return listOfEvents
    }
}
