/*
 * Finds the latest RDV of a treatment by walking three tables in turn. TreatmentCare rows of the
 * treatment give care ids, RdvTreatmentCare join rows pointing to those cares give RDV ids, and
 * Rdv rows with those ids are the candidates. Every step filters on the same cabinet.
 */
package app.repository3

import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.utils.whereStringEqualToCased
import com.dornebex.albusair.utils.whereStringIn
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.sortByDateField
import com.dornebex.albusair.utils.whereCabinetIdEquals
import io.realm.Realm
import io.realm.Sort

/**
 * Returns the most recent RDV linked to a treatment care of [treatmentId] within [cabinetId].
 */
internal class FindRdvForCareIds(
    private val cabinetId: String,
    private val treatmentId: String
) : (Realm) -> Rdv? {
    override fun invoke(realm: Realm): Rdv? {
        val cares =
            realm
                .queryOfType<TreatmentCare>()
                .whereStringEqualToCased(TreatmentCare::cabinetId, cabinetId)
                .whereStringEqualToCased(TreatmentCare::treatmentId, treatmentId)
                .findAll()
        val careIds = cares.map { it.id }
        val joins =
            realm
                .queryOfType<RdvTreatmentCare>()
                .whereStringEqualToCased(RdvTreatmentCare::cabinetId, cabinetId)
                .whereStringIn(RdvTreatmentCare::treatmentCareId, careIds)
                .findAll()
        // One RDV linked to several cares appears once per join, so rdvIds may hold duplicates.
        val rdvIds = joins.map { it.rdvId }
        // Descending date order makes findFirst the latest RDV: of RDVs on day 3 and day 10, day
        // 10 is returned. The result is null when none match.
        return realm
            .queryOfType<Rdv>()
            .whereCabinetIdEquals(cabinetId)
            .whereStringIn(Rdv::id, rdvIds)
            .sortByDateField(Rdv::rdvDateTime, Sort.DESCENDING)
            .findFirst()
            ?.let(realm::copyFromRealm)
    }
}
