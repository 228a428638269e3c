/*
 * Collects every appointment of a cabinet that belongs to one prescription by chaining four
 * queries. They fetch the prescription's treatments, then their cares, then the appointment-care
 * links of those cares, then the appointments, sorted by date-time ascending. Each query takes the
 * previous one's ids and filters by cabinet again.
 */
package app.repository3

import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.sortByDateField
import com.dornebex.albusair.utils.whereCabinetIdEquals
import com.dornebex.albusair.utils.whereStringEqualToCased
import com.dornebex.albusair.utils.whereStringIn
import io.realm.Realm
import io.realm.Sort

class RdvsByTreatmentLoader(
    private val cabinetId: String,
    private val prescriptionId: String,
) : (Realm) -> List<Rdv> {
    override fun invoke(realm: Realm): List<Rdv> {
        val treatmentIds = realm
            .queryOfType(Treatment::class)
            .whereStringEqualToCased(Treatment::cabinetId, cabinetId)
            .whereStringEqualToCased(Treatment::prescriptionId, prescriptionId)
            .findAll()
            .map { it.id }

        val treatmentCareIds = realm
            .queryOfType(TreatmentCare::class)
            .whereStringEqualToCased(TreatmentCare::cabinetId, cabinetId)
            .whereStringIn(TreatmentCare::treatmentId, treatmentIds)
            .findAll()
            .map { it.id }

        // Unlike RdvsByCareStateLoader, no state filter applies here, so a link counts whatever
        // its charged or done state.
        val rdvIds = realm
            .queryOfType(RdvTreatmentCare::class)
            .whereStringEqualToCased(RdvTreatmentCare::cabinetId, cabinetId)
            .whereStringIn(RdvTreatmentCare::treatmentCareId, treatmentCareIds)
            .findAll()
            .map { it.rdvId }

        return realm
            .queryOfType(Rdv::class)
            .whereCabinetIdEquals(cabinetId)
            .whereStringIn(Rdv::id, rdvIds)
            .sortByDateField(Rdv::rdvDateTime, Sort.ASCENDING)
            .findAll()
            .map { realm.copyFromRealm(it) }
    }
}
