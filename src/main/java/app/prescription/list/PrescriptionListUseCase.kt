/*
 * Lists the prescriptions of a patient that a pending document can be linked to, most recent
 * first. suspendRun loads the patient's prescriptions and keeps those whose documents match the
 * pending nature. buildSummary then turns each kept prescription into a SuitablePrescription
 * paired with its period date, so DateComparator can order them before the dates are dropped. All
 * data comes from the prescription DAO and the NGAP rule repository. Titles, subtitles, statuses,
 * periods and NGAP names are all produced by the injected Transform instances.
 */
package app.prescription.list

import app.data2.NgapRuleRepository
import app.data2.PrescriptionDao
import app.document3.DocumentStatus
import app.documents.association.PendingAssociation
import app.documents.association.SuitablePrescription
import app.media.SuspendingUseCase
import app.mapping.api.Transform
import app.prescription.mapping.PrescriptionTitleResolver
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.models.prescriptions.Ngap
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.prescriptions.TreatmentCare
import kotlinx.coroutines.CoroutineDispatcher
import java.util.Date

class PrescriptionListUseCase(
    private val prescriptionRepository: PrescriptionDao,
    private val ngapRepository: NgapRuleRepository,
    private val natureResolver: Transform<Document, DocumentNature>,
    private val subtitleProducer: Transform<CabinetModel, CharSequence?>,
    private val ngapNameResolver: Transform<Map<TreatmentCare, Ngap>, Map<String, Ngap>>,
    private val periodResolver: Transform<Pair<Prescription, List<Treatment>>, PrescriptionTitleResolver.Factory.PrescriptionPeriod>,
    private val statusResolver: Transform<Prescription, DocumentStatus>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<PendingAssociation, List<SuitablePrescription>>(dispatcher) {

    // Orders by date, most recent first.
    private class DateComparator : Comparator<Pair<SuitablePrescription, Date?>> {
        override fun compare(lhs: Pair<SuitablePrescription, Date?>, rhs: Pair<SuitablePrescription, Date?>): Int {
            // The arguments are swapped to sort in descending order. compareValues ranks null
            // below any value, so prescriptions without a date go last: times 200, 100 and null
            // sort as 200, 100, null.
            return compareValues(rhs.second?.time, lhs.second?.time)
        }
    }

    private fun buildSummary(prescription: Prescription): Pair<SuitablePrescription, Date?> {
        val treatments = prescriptionRepository.getTreatments(prescription.id, prescription.cabinetId)
        val period = periodResolver.apply(prescription to treatments)
        // This makes one query per treatment for its cares, then one NGAP lookup per care, so the
        // cost grows with treatments times cares.
        val dependencies = treatments.flatMap { treatment -> prescriptionRepository.getTreatmentCares(treatment.id, treatment.cabinetId) }
        val rules = dependencies.asSequence().map { it to ngapRepository.findNgap(it.ngapId, it.cabinetId) }
        // Building the map merges cares that are equal keys. Only the keys of the resolved map
        // become the names, in that map's iteration order.
        val names = ngapNameResolver.apply(rules.toMap()).keys
        return SuitablePrescription(
            prescription.cabinetObjId(),
            period.title,
            subtitleProducer.apply(prescription) ?: "",
            statusResolver.apply(prescription),
            names.toList()
        ) to period.date
    }

    override suspend fun suspendRun(arg: PendingAssociation): List<SuitablePrescription> {
        val patientRelated = prescriptionRepository.getPatientPrescriptions(arg.patientId.objectId, arg.patientId.cabinetId)
        val filteredRelated = patientRelated.filter {
            val documents = prescriptionRepository.getPrescriptionDocuments(it.id, it.cabinetId)
            // A prescription with no documents always qualifies. Otherwise all its documents must
            // share one nature equal to the pending one, and the prescription is excluded when their
            // natures differ.
            documents.isEmpty() || documents.map(natureResolver::apply).distinct().singleOrNull() == arg.descriptor.nature
        }
        // sortedWith is stable, so prescriptions with the same date keep the order in which the
        // DAO returned them.
        return filteredRelated.map { buildSummary(it) }.sortedWith(DateComparator()).map { it.first }
    }
}
