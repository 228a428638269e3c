/*
 * Loads everything listed for one patient: their prescriptions and, only when the feature decider
 * reports holder-only, their documents. Each model becomes a PatientPrescription paired with a
 * sort date, the pairs are sorted newest first with undated ones last, and the dates are then
 * dropped. Prescriptions pull treatments, appointments, a period and, when the waiting predicate
 * holds, NGAP codes from the injected repositories and transforms; documents use only their own
 * fields and the subtitle and date transforms.
 */
package app.home.documents

import android.content.res.Resources
import app.data2.NgapRuleRepository
import app.data2.PrescriptionDao
import app.data2.RdvDao
import app.ids.ResourceIds
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import app.permission.CabinetFeatureDecider
import app.prescription.PatientPrescription
import app.prescription.mapping.PrescriptionTitleResolver.Factory.PrescriptionPeriod
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.prescriptions.Ngap
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.CollectionUtils
import kotlinx.coroutines.CoroutineDispatcher
import predicate.Predicate
import java.util.Date

class JalreLioLoader(
        private val resources: Resources,
        private val prescriptionRepository: PrescriptionDao,
        private val rdvRepository: RdvDao,
        private val ngapRepository: NgapRuleRepository,
        private val userStateDecider: CabinetFeatureDecider,
        private val dateMapper: Transform<Date, String>,
        private val subtitleProducer: Transform<CabinetModel, CharSequence>,
        private val ngapNameResolver: Transform<Map<TreatmentCare, Ngap>, Map<String, Ngap>>,
        private val periodResolver: Transform<Pair<Prescription, List<Treatment>>, PrescriptionPeriod>,
        private val statusResolver: Transform<Prescription, app.document3.DocumentStatus>,
        private val isPrescriptionWaitingForGdcPredicate: Predicate<CabinetObjIdentifier>,
        dispatcher: CoroutineDispatcher
) : SuspendingUseCase<CabinetObjIdentifier, List<PatientPrescription>>(dispatcher) {

    /**
     * Models that are neither Prescription nor Document are dropped by mapNotNull. sortedWith is
     * stable, so items with equal dates keep load order, prescriptions ahead of documents.
     */
    override suspend fun suspendRun(arg: CabinetObjIdentifier): List<PatientPrescription> {
        return collectCabinetModels(arg)
                .mapNotNull { cabinetModel ->
                    when (cabinetModel) {
                        is Prescription -> prescriptionToItem(cabinetModel)
                        is Document -> documentToItem(cabinetModel)
                        else -> null
                    }
                }.sortedWith(DateDescendingComparator())
                .map { (prescription, _) -> prescription }
    }

    /**
     * Converti une [Document] en [PatientPrescription].
     */
    private fun documentToItem(document: Document): Pair<PatientPrescription, Date?> {
        // A missing timeStamp gives an empty title rather than a formatted one.
        val contentTitle = document.timeStamp?.let { resources.getString(ResourceIds.document_date_title, dateMapper.apply(it)) } ?: ""
        val serialization = subtitleProducer.apply(document)
        // Documents held only locally show ATL_PENDING; all others show ATL_IN_PROGRESS.
        val status = if (document.isLocalOnly()) app.document3.DocumentStatus.ATL_PENDING else app.document3.DocumentStatus.ATL_IN_PROGRESS
        // Documents never report an appointment and carry no NGAP codes; their sort date is
        // prescriptionDate, not timeStamp.
        return PatientPrescription(
                CabinetObjIdentifier(document.id, document.cabinetId),
                false,
                contentTitle,
                serialization,
                status,
                emptyList()
        ) to document.prescriptionDate
    }

    /**
     * Converti une [Prescription] en [PatientPrescription].
     */
    private fun prescriptionToItem(prescription: Prescription): Pair<PatientPrescription, Date?> {
        val treatments = prescriptionRepository.getTreatments(prescription.id, prescription.cabinetId)
        // The resolved period supplies both the displayed title and the date used for sorting.
        val period = periodResolver.apply(prescription to treatments)

        // Récupération des codes NGAP
        val productCodes =
                CollectionUtils.takeIfMatching(treatments) { isPrescriptionWaitingForGdcPredicate.apply(prescription.cabinetObjId()) }
                        ?.flatMap { prescriptionRepository.getTreatmentCares(it.id, it.cabinetId) }
                        ?.map { care ->
                            care to ngapRepository.findNgap(care.ngapId, care.cabinetId)
                        }
                        ?.toMap()
                        ?.let { ngapMap ->
                            ngapNameResolver.apply(ngapMap)
                        }
                        ?.keys?.toList() ?: emptyList()

        // productCodes falls back to an empty list when any step of its chain yields null;
        // otherwise the cares of the treatments are paired with their Ngap, a repeated care keeps
        // its last pairing through toMap, and the codes are the keys of the map ngapNameResolver
        // returns. The predicate is tested on the prescription's identifier, not on each
        // treatment.
        return PatientPrescription(
                CabinetObjIdentifier(prescription.id, prescription.cabinetId),
                rdvRepository.hasPrescriptionRdv(prescription.id, prescription.cabinetId),
                period.title,
                subtitleProducer.apply(prescription),
                statusResolver.apply(prescription),
                productCodes
        ) to period.date
    }

    /*
     * Lance le chargement des prescriptions.
     */
    private fun collectCabinetModels(patientId: CabinetObjIdentifier): List<CabinetModel> =
            mutableListOf<CabinetModel>().apply {
                addAll(prescriptionRepository.getPatientPrescriptions(patientId.objectId, patientId.cabinetId))
                if (userStateDecider.isHolderOnly()) {
                    addAll(prescriptionRepository.getPatientDocuments(patientId.objectId, patientId.cabinetId))
                }
            }

    /**
     * Compare les [Date].
     */
    class DateDescendingComparator<T> : Comparator<Pair<T, Date?>> {
        /**
         * Arguments are swapped so later dates come first; compareValues ranks null below any
         * value, so after the swap undated pairs sort last. Example: times 1000, null and 3000
         * sort to 3000, 1000, null.
         */
        override fun compare(o1: Pair<T, Date?>, o2: Pair<T, Date?>): Int = compareValues<Long>(o2.second?.time, o1.second?.time)
    }
}
