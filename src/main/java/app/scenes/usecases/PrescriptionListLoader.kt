/*
 * Builds the list of prescriptions attached to an appointment. For each prescription it gathers
 * the treatments and their cares, resolves the period title and date, the subtitle, the status and
 * the sorted NGAP names, and pairs the resulting SuitablePrescription with the period date. The
 * pairs are sorted by that date, and the dates are then dropped from the returned list.
 */
package app.scenes.usecases

import app.data2.NgapRuleRepository
import app.data2.PrescriptionDao
import app.document3.DocumentStatus
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import app.prescription.mapping.PrescriptionTitleResolver
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.prescriptions.Ngap
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import app.documents.association.SuitablePrescription
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher

class PrescriptionListLoader(private val prescriptionRepository: PrescriptionDao
                             , private val ngapRepository: NgapRuleRepository
                             , private val subtitleProducer: Transform<CabinetModel,CharSequence>
                             , private val ngapNameResolver: Transform<Map<TreatmentCare, Ngap?>,Map<String, Ngap?>>
                             , private val periodResolver: Transform<Pair<Prescription, List<Treatment>>, PrescriptionTitleResolver.Factory.PrescriptionPeriod>
                             , private val statusResolver: Transform<Prescription,DocumentStatus>
                             , dispatcher: CoroutineDispatcher) : SuspendingUseCase<CabinetObjIdentifier, List<SuitablePrescription>>(dispatcher) {

    override suspend fun suspendRun(arg: CabinetObjIdentifier): List<SuitablePrescription> {

        // arg identifies the appointment; its object id and cabinet id select the prescriptions
        // linked to it.
        val prescriptions = prescriptionRepository.getRdvPrescriptions(arg.objectId, arg.cabinetId)

        // Each item issues its own repository queries: one for treatments, one per treatment for
        // its cares, and one per care for its NGAP. The cost grows with the number of cares.
        val sorted = prescriptions.map {
            buildPrescriptionItem(it)
        }.sortedWith(
            PeriodDateComparator()
        )

        // The date was needed only for sorting, so only the SuitablePrescription is kept.
        return sorted.map {
            it.first
        }

        }

    private fun buildPrescriptionItem(prescription: Prescription): Pair<SuitablePrescription, Date?> {

        val treatments = prescriptionRepository.getTreatments(prescription.id, prescription.cabinetId)
        val periodData = periodResolver.apply(Pair(prescription, treatments))
        // Cares from all treatments are merged into one flat list before NGAP lookup.
        val treatmentCares = treatments.flatMap {
            prescriptionRepository.getTreatmentCares(it.id, it.cabinetId)
        }

        val titles = treatmentCares
            .asSequence()
            .map {
                // Each care is paired with its NGAP, or null if none is found. In toMap, cares
                // that are equal as keys keep only the last pair.
                Pair(it, ngapRepository.findNgap(it.ngapId, it.cabinetId))
            }
            .toMap()

        // Empty names are dropped, and the rest are deduplicated and sorted in natural String
        // order, which is case-sensitive. For example, ["B", "", "A", "B"] gives ["A", "B"].
        val ngaps = ngapNameResolver.apply(titles).keys.filter { it.isNotEmpty() }.distinct().sorted().toList()

        return Pair(
            SuitablePrescription(
                prescription.cabinetObjId(),
                periodData.title,
                subtitleProducer.apply(prescription),
                statusResolver.apply(prescription),
                ngaps
            ),
            periodData.date
        )
    }

    // Most recent period date first, prescriptions without a date last
    private class PeriodDateComparator: Comparator<Pair<SuitablePrescription, Date?>>{
            override fun compare(left: Pair<SuitablePrescription, Date?>, right: Pair<SuitablePrescription, Date?>): Int {
                // Swapping the arguments reverses the order. For dates 100 and 200,
                // compareValues(200, 100) is positive, so 200 comes first. Because compareValues
                // ranks null lowest, compareValues(null, 100) is negative, which keeps dated items
                // ahead of undated ones. sortedWith is stable, so equal dates keep repository
                // order.
                return compareValues(right.second?.time, left.second?.time)
            }
        }
}
