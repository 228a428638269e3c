package app.repository3

import com.dornebex.albusair.models.enums.rdvs.RdvTreatmentCareState
import com.dornebex.albusair.models.invoices.InvoiceItem
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.utils.filterByObjIdentifiers
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.whereNeedsSync
import com.dornebex.albusair.utils.whereStringEqualToCased
import com.dornebex.albusair.utils.whereStringIn
import io.realm.Realm

/**
 * Returns true if any RDV treatment-care linked to the treatment-cares of the given
 * prescription is not in the CREATED state, or if any invoice item referencing one of
 * those RDV treatment-cares still needs syncing.
 *
 * Returns false when all of them are in the CREATED state and no such invoice item exists.
 */
internal class TreatmentCareStateCheck(
    private val cabinetId: String,
    private val prescriptionId: String,
) : (Realm) -> Boolean {
    /**
     * Follows prescription to treatments to treatment-cares to RDV treatment-cares, restricting
     * every step to the same cabinet.
     */
    override fun invoke(realm: Realm): Boolean {
        val treatmentIds = realm.queryOfType<Treatment>()
            .whereStringEqualToCased(Treatment::cabinetId, cabinetId)
            .whereStringEqualToCased(Treatment::prescriptionId, prescriptionId)
            .findAll()
            .map(Treatment::id)
        val treatmentCareIds = realm.queryOfType<TreatmentCare>()
            .whereStringEqualToCased(TreatmentCare::cabinetId, cabinetId)
            .whereStringIn(TreatmentCare::treatmentId, treatmentIds)
            .findAll()
            .map(TreatmentCare::id)
        val rdvTreatmentCares = realm.queryOfType<RdvTreatmentCare>()
            .whereStringEqualToCased(RdvTreatmentCare::cabinetId, cabinetId)
            .whereStringIn(RdvTreatmentCare::treatmentCareId, treatmentCareIds)
            .findAll()

        // Any RDV treatment-care outside CREATED settles the answer, so the invoice lookup runs
        // only when all of them are still CREATED.
        if (
            rdvTreatmentCares.any { it.state != RdvTreatmentCareState.CREATED.rawValue }
        ) {
            return true
        }

        // Invoice items point at RDV treatment-cares through their cabinetObjId rather than their
        // id, so that field is what gets matched here.
        return realm.queryOfType<InvoiceItem>()
            .filterByObjIdentifiers(
                InvoiceItem::rdvTreatmentCareId,
                rdvTreatmentCares.map(RdvTreatmentCare::cabinetObjId),
            )
            .whereNeedsSync()
            .count() > 0L
    }
}
