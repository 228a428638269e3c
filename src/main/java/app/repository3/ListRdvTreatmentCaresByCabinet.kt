/*
 * Reads the RdvTreatmentCare join rows that match both the cabinet id and the RDV id. It returns
 * them as copyFromRealm copies, so callers can keep them after the Realm closes.
 */
package app.repository3

import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.utils.whereStringEqualToCased
import com.dornebex.albusair.utils.queryOfType
import io.realm.Realm

/**
 * Lists raw RDV treatment join records for a RDV without any downstream filtering.
 */
internal class ListRdvTreatmentCaresByCabinet(
    private val cabinetId: String,
    private val rdvId: String
) : (Realm) -> List<RdvTreatmentCare> {
    /**
     * The class name mentions only the cabinet, but rows must also match rdvId.
     */
    override fun invoke(realm: Realm): List<RdvTreatmentCare> =
        realm
            .queryOfType<RdvTreatmentCare>()
            .whereStringEqualToCased(RdvTreatmentCare::cabinetId, cabinetId)
            .whereStringEqualToCased(RdvTreatmentCare::rdvId, rdvId)
            .findAll()
            .map(realm::copyFromRealm)
}
