/*
 * Collects the RdvTreatmentCare join rows for all cares of a treatment in a cabinet using two
 * queries. The first finds the treatment's TreatmentCare rows, and the second finds the joins
 * whose treatmentCareId is among their ids. Unlike FindRdvForCareIds, it stops at the joins and
 * loads no RDVs.
 */
package app.repository3

import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.utils.whereStringEqualToCased
import com.dornebex.albusair.utils.whereStringIn
import com.dornebex.albusair.utils.queryOfType
import io.realm.Realm

/**
 * Finds all RDV treatment join records linked to the treatment cares of a treatment.
 */
internal class ListRdvTreatmentCaresByTreatmentCare(
    private val cabinetId: String,
    private val treatmentId: String
) : (Realm) -> List<RdvTreatmentCare> {
    override fun invoke(realm: Realm): List<RdvTreatmentCare> {
        val cares =
            realm
                .queryOfType<TreatmentCare>()
                .whereStringEqualToCased(TreatmentCare::cabinetId, cabinetId)
                .whereStringEqualToCased(TreatmentCare::treatmentId, treatmentId)
                .findAll()
        // A treatment with three cares gives three ids, and each id may match several join rows.
        val careIds = cares.map { it.id }
        // Results are copied out of the Realm, so they stay usable after it closes.
        return realm
            .queryOfType<RdvTreatmentCare>()
            .whereStringEqualToCased(RdvTreatmentCare::cabinetId, cabinetId)
            .whereStringIn(RdvTreatmentCare::treatmentCareId, careIds)
            .findAll()
            .map(realm::copyFromRealm)
    }
}
