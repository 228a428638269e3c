/*
 * Finds a cabinet's appointments tied to one treatment, using three queries against the same
 * Realm. The first gets the treatment's cares, the second gets the care links in the wanted state,
 * and the third gets the appointments those links point at, oldest first. Only ids pass from one
 * step to the next, and only the last step returns detached copies.
 */
package app.repository3

import com.dornebex.albusair.models.enums.rdvs.RdvTreatmentCareState
import com.dornebex.albusair.models.enums.rdvs.RtcDoneState
import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.runIf
import com.dornebex.albusair.utils.sortByDateField
import com.dornebex.albusair.utils.whereCabinetIdEquals
import com.dornebex.albusair.utils.whereIntegerEqualTo
import com.dornebex.albusair.utils.whereStringEqualToCased
import com.dornebex.albusair.utils.whereStringIn
import io.realm.Realm
import io.realm.Sort

class RdvsByCareStateLoader(
    private val cabinetId: String,
    private val treatmentId: String,
    private val chargedOnly: Boolean,
) : (Realm) -> List<Rdv> {
    override fun invoke(realm: Realm): List<Rdv> {
        val treatmentCareIds = realm
            .queryOfType(TreatmentCare::class)
            .whereStringEqualToCased(TreatmentCare::cabinetId, cabinetId)
            .whereStringEqualToCased(TreatmentCare::treatmentId, treatmentId)
            .findAll()
            .map { it.id }

        // Charged care links, plus done ones unless only charged links are wanted
        val rdvIds = realm
            .queryOfType(RdvTreatmentCare::class)
            .whereStringEqualToCased(RdvTreatmentCare::cabinetId, cabinetId)
            .whereStringIn(RdvTreatmentCare::treatmentCareId, treatmentCareIds)
            .beginGroup()
            .whereIntegerEqualTo(RdvTreatmentCare::state, RdvTreatmentCareState.CHARGED.rawValue)
            .runIf(!chargedOnly) {
                // or() must stay between beginGroup and endGroup so the alternative applies only
                // to the two state tests, not to the cabinet and care-id filters before them.
                or().whereIntegerEqualTo(RdvTreatmentCare::doneState, RtcDoneState.DONE.rawValue)
            }
            .endGroup()
            .findAll()
            .map { it.rdvId }

        // An appointment reached through several matching links appears once, because appointments
        // are matched by id rather than by link.
        return realm
            .queryOfType(Rdv::class)
            .whereCabinetIdEquals(cabinetId)
            .whereStringIn(Rdv::id, rdvIds)
            .sortByDateField(Rdv::rdvDateTime, Sort.ASCENDING)
            .findAll()
            .map { realm.copyFromRealm(it) }
    }
}
