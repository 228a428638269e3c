package app.repository3

import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.utils.equalToText
import com.dornebex.albusair.utils.inValues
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
                .equalToText(TreatmentCare::cabinetId, cabinetId)
                .equalToText(TreatmentCare::treatmentId, treatmentId)
                .findAll()
        val careIds = cares.map { it.id }
        // The cabinet filter is repeated on the joins, so join records from another cabinet are
        // excluded even if they reference these care ids. Results are detached copies.
        return realm
            .queryOfType<RdvTreatmentCare>()
            .equalToText(RdvTreatmentCare::cabinetId, cabinetId)
            .inValues(RdvTreatmentCare::treatmentCareId, careIds)
            .findAll()
            .map(realm::copyFromRealm)
    }
}
