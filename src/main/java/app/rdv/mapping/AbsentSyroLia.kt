/*
 * Narrows a list of rdvs to those still awaiting a care outcome and whose patient is not absent.
 * Inside one realm execution it loads the RdvTreatmentCare records matching the rdvs' cabinet
 * object identifiers, pairs each care's rdvId with its done state and groups those pairs by rdvId.
 * It then filters the input list against that grouping before the absence check, and the input
 * order is kept.
 */
package app.rdv.mapping

import app.data2.AbsenceRepository
import app.mapping.api.Transform
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.enums.rdvs.RdvState
import com.dornebex.albusair.models.enums.rdvs.RtcDoneState
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.utils.filterByObjIdentifiers
import com.dornebex.albusair.utils.queryOfType

class AbsentSyroLia(
    private val realmExecutor: RealmExecutor,
    private val absenceRepository: AbsenceRepository,
) : Transform<List<Rdv>, List<Rdv>> {

    override fun apply(rdvs: List<Rdv>): List<Rdv> {
        return realmExecutor.execute { realm ->
            val treatmentCaresByRdvId = realm.queryOfType(RdvTreatmentCare::class)
                .filterByObjIdentifiers(
                    field = RdvTreatmentCare::rdvId,
                    values = rdvs.map { it.cabinetObjId() },
                )
                .findAll()
                .map { treatmentCare ->
                    val rdvId = treatmentCare.rdvId
                    val treatmentCareDoneState = treatmentCare.doneState
                    rdvId to treatmentCareDoneState
                }
                .groupBy { it.first }

            // The grouped map is keyed by rdvId and read with rdv.id; an rdv with no entry gets an
            // empty list and falls to the rdv-state branch.
            rdvs.filter { rdv ->
                val treatmentCareDoneStates = treatmentCaresByRdvId[rdv.id] ?: emptyList()
                // Keeps rdvs with a care still in unknown state, or rdvs without cares that are not done.
                val isDoneState = if (treatmentCareDoneStates.isEmpty()) {
                    rdv.state != RdvState.DONE.rawValue
                } else {
                    treatmentCareDoneStates.any { it.second == RtcDoneState.UNKNOWN.rawValue }
                }
                isDoneState
            }.filterNot {
                // Runs only for rdvs that passed the state filter, with one repository call each,
                // still inside the realm block.
                absenceRepository.isAbsentOn(it.patientId, it.cabinetId, it.rdvDateTime)
            }
        }
    }
}
