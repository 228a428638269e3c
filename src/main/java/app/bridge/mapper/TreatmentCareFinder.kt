/*
 * Collects the appointment treatment cares reachable from a patient's prescriptions. The
 * prescriptions are resolved first, then each one expands to its treatments and each treatment to
 * its cares, and the query's filter narrows the result. Every repository call is scoped by the
 * cabinet id.
 */
package app.bridge.mapper

import app.data2.PrescriptionDao
import app.data2.RdvDao
import app.mapping.api.Transform
import com.dornebex.albusair.models.enums.rdvs.RtcDoneState
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.nullIfEmptyList
import predicate.Predicate

class TreatmentCareFinder(
    private val prescriptionRepository: PrescriptionDao,
    private val rdvRepository: RdvDao,
    private val isRtcInvoicablePredicate: Predicate<RdvTreatmentCare>
) : Transform<TreatmentCareFinder.TreatmentCareQuery, List<RdvTreatmentCare>> {
    override fun apply(arg: TreatmentCareQuery): List<RdvTreatmentCare> {
        // A null patientId yields empty object and cabinet ids, which are still passed to each
        // repository call.
        val patientId = arg.patientId?.objectId.orEmpty()
        val cabinetId = arg.patientId?.cabinetId.orEmpty()

        // Falls back to all the patient's prescriptions when no ids are given or the lookup yields nothing
        return (arg.prescriptionIds.nullIfEmptyList()
            ?.let { prescriptionRepository.getPrescriptionsByIds(it, cabinetId) }
            ?: prescriptionRepository.getPatientPrescriptions(patientId, cabinetId))
            .flatMap { prescription -> prescriptionRepository.getTreatments(prescription.id, cabinetId) }
            .flatMap { treatment -> rdvRepository.getRdvTreatmentCaresByTreatment(treatment.id, cabinetId) }
            .filter { rtc ->
                when (arg.filter) {
                    // NOT_DONE_YET compares raw values, keeping only cares whose stored done state
                    // equals UNKNOWN's raw value. INVOICABLE_ONLY delegates to the injected
                    // predicate.
                    TreatmentCareQuery.Filter.NOT_DONE_YET -> rtc.doneState == RtcDoneState.UNKNOWN.rawValue
                    TreatmentCareQuery.Filter.INVOICABLE_ONLY -> isRtcInvoicablePredicate.apply(rtc)
                }
            }
    }

    /**
     * Represents a query for selecting RdvTreatmentCares according to different parameters.
     */
    data class TreatmentCareQuery(
        val prescriptionIds: List<String>,
        val filter: Filter,
        val patientId: CabinetObjIdentifier?
    ) {
        /**
         * A new constant here needs a matching branch in apply's filter, because that when is used
         * as a Boolean expression without an else.
         */
        enum class Filter { INVOICABLE_ONLY, NOT_DONE_YET }
    }
}
