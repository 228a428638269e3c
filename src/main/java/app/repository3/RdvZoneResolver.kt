/*
 * Answers zone questions for a cabinet: findZones searches stored Zone rows by text, and
 * findRdvZone picks the zone that applies to an appointment. The search runs inside realmExecutor
 * and returns detached copies. findRdvZone reads through modelResolver and rdvRepository only, and
 * returns at the first step that yields a zone.
 */
package app.repository3

import app.data2.CabinetModelRepository
import app.data2.RdvDao
import app.data2.ZoneRepository
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.core.Zone
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.treatment
import com.dornebex.albusair.models.zone
import com.dornebex.albusair.utils.filterByTextInFields
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.sortByField
import com.dornebex.albusair.utils.whereCabinetIdEquals
import io.realm.Sort

class RdvZoneResolver(
    private val modelResolver: CabinetModelRepository,
    private val rdvRepository: RdvDao,
    private val realmExecutor: RealmExecutor
): ZoneRepository {
    /**
     * The OR between normalizedName and initials sits inside beginGroup/endGroup, so the cabinet
     * filter applies to both branches. Results come back sorted ascending by normalizedName, and
     * copyFromRealm turns them into unmanaged copies that stay usable after the executor block
     * ends.
     */
    override fun findZones(cabinetId: String, search: String): List<Zone> {
        return realmExecutor.execute { realm ->
            realm.queryOfType(Zone::class)
                .whereCabinetIdEquals(cabinetId)
                .beginGroup()
                .filterByTextInFields(search, Zone::normalizedName)
                .or()
                .filterByTextInFields(search, Zone::initials)
                .endGroup()
                .sortByField(Zone::normalizedName, Sort.ASCENDING)
                .findAll()
                .map { realm.copyFromRealm(it) }
        }
    }

    // Invoiced zone, then rdv zone, then highest-priority treatment zone, then the patient's zone or locality zone
    override fun findRdvZone(rdv: Rdv): Zone? {
        modelResolver.findZone(rdv.invoicedZoneId, rdv.cabinetId)?.let { return it }
        modelResolver.findZone(rdv.zoneId, rdv.cabinetId)?.let { return it }
        // The zones of the rdv's treatment cares are compared by priorityLevel and the largest
        // wins. On a tie the earlier zone is kept, so priorities 2, 5, 5 return the first 5. Cares
        // or zones that resolve to null are dropped, and an empty list gives null so the search
        // moves on to the patient.
        rdvRepository.getRdvTreatmentCares(rdv.id, rdv.cabinetId)
            .mapNotNull { modelResolver.findTreatmentCare(it.treatmentCareId, it.cabinetId) }
            .mapNotNull { treatmentCare ->
                modelResolver.findZone(treatmentCare.treatment()?.zoneId, treatmentCare.cabinetId)
            }
            .reduceOrNull { acc, zone -> if (acc.priorityLevel < zone.priorityLevel) zone else acc }?.let { return it }
        // The patient's own zone is tried before its locality's zone. If the patient is not found,
        // neither is tried.
        modelResolver.findPatient(rdv.patientId, rdv.cabinetId)?.let { patient ->
            modelResolver.findZone(patient.zoneId, patient.cabinetId)?.let {  return it }
            modelResolver.findLocality(patient.localityId, patient.cabinetId)?.zone()?.let { return it }
        }
        // Reached only when no step produced a zone.
        return null
    }
}
