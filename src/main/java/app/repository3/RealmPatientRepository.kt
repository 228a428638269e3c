/*
 * Serves patient lookups from Realm, with each query run inside realmExecutor.execute. The paged
 * methods go through queryPatients, which sorts by last name then first name, applies the caller's
 * filters, limits results to userRepository.cabinets, and pages them. The ID-based lookups skip
 * sorting and the cabinet filter, and return detached copies made with copyFromRealm.
 */
package app.repository3

import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.Situation
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.filterByCabinets
import com.dornebex.albusair.utils.filterByObjIdentifiers
import com.dornebex.albusair.utils.filterByTextInFields
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.saveListWithPagination
import com.dornebex.albusair.utils.whereIntIn
import com.dornebex.albusair.utils.whereStringIn
import app.data2.PatientDao
import app.data2.UserContext
import app.realm.migration.RealmExecutor
import io.realm.RealmQuery
import io.realm.Sort
import app.paging.ListExtract

class RealmPatientRepository(
    private val userRepository: UserContext,
    private val realmExecutor: RealmExecutor,
) : PatientDao {

    // Patients sorted by name, narrowed by whereClosure and the user's cabinets, then paged.
    private fun queryPatients(
        limit: Long? = null,
        offset: Int = 0,
        whereClosure: (RealmQuery<Patient>) -> RealmQuery<Patient> = { it }
    ): ListExtract<Patient> = realmExecutor.execute { realm ->
        val sorted = realm.queryOfType(Patient::class)
            .sort(arrayOf("lastName", "firstName"), arrayOf(Sort.ASCENDING, Sort.ASCENDING))
        // The closure runs after sorting and before the cabinet filter, so caller filters can only
        // narrow the user's cabinets, never widen them.
        whereClosure(sorted)
            .filterByCabinets(userRepository.cabinets)
            .saveListWithPagination(limit, offset)
    }

    override fun searchPatients(
        filter: String?,
        cabinetIds: Set<String>,
        situations: Set<Situation>,
        limit: Long?,
        offset: Int
    ): ListExtract<Patient> = queryPatients(limit, offset) {
        // Situations are matched by their Int rawValue, which is why the enum set is mapped first.
        it.whereIntIn(Patient::situation, situations.map(Situation::rawValue))
            .whereStringIn(Patient::cabinetId, cabinetIds)
            .filterByTextInFields(
                filter,
                Patient::normalizedLastName,
                Patient::normalizedFirstName,
                Patient::normalizedPhoneNumber,
                Patient::normalizedCellNumber
            )
    }

    /**
     * Uses the default identity closure, so this returns every patient in the user's cabinets,
     * paged.
     */
    override fun getPatients(limit: Long?, offset: Int): ListExtract<Patient> = queryPatients(limit, offset)

    /**
     * Unlike queryPatients, this applies no cabinet filter or sort order.
     */
    override fun getPatientsByZoneIds(zoneIds: Set<CabinetObjIdentifier>): List<Patient> = realmExecutor.execute { realm ->
        realm.queryOfType(Patient::class)
            .filterByObjIdentifiers(Patient::zoneId, zoneIds)
            .findAll()
            .map { realm.copyFromRealm(it) }
    }

    /**
     * Only the key of each identifier is compared against pk.
     */
    override fun getPatientsByIds(patientIds: Set<CabinetObjIdentifier>): List<Patient> = realmExecutor.execute { realm ->
        realm.queryOfType(Patient::class)
            .whereStringIn(Patient::pk, patientIds.map { it.key })
            .findAll()
            .map { realm.copyFromRealm(it) }
    }
}
