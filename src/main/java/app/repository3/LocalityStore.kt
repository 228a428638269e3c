/*
 * Reads Locality records from Realm for one or more cabinets through realmExecutor. Results are
 * copied out of the realm before they are returned. It offers three reads: a text search over name
 * and postal code, a lookup by exact field values, and a plain listing. The search and the listing
 * are sorted by normalizedName in ascending order.
 */
package app.repository3

import app.data2.LocalityRepository
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.core.Locality
import com.dornebex.albusair.utils.filterByCabinetIds
import com.dornebex.albusair.utils.filterByTextInFields
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.sortByField
import com.dornebex.albusair.utils.whereStringEqualToIfPresent
import io.realm.Sort

class LocalityStore(
    private val realmExecutor: RealmExecutor
) : LocalityRepository {

    /**
     * The text filter sits inside a group, so a locality matches when its normalizedName or its
     * zipCode matches the filter, and it must still belong to one of cabinetIds. Without the
     * group, the OR would escape the cabinet restriction.
     */
    override fun searchLocalities(cabinetIds: Set<String>, filter: String): List<Locality> {
        return realmExecutor.execute { realm ->
            realm.queryOfType(Locality::class)
                .filterByCabinetIds(cabinetIds)
                .beginGroup()
                .filterByTextInFields(filter, Locality::normalizedName)
                .or()
                .filterByTextInFields(filter, Locality::zipCode)
                .endGroup()
                .sortByField(Locality::normalizedName, Sort.ASCENDING)
                .findAll()
                .map { realm.copyFromRealm(it) }
        }
    }

    /**
     * Each filter that is applied narrows the result with AND. The results are not sorted, so they
     * come back in Realm's default order.
     */
    override fun findLocalities(cabinetId: String, zipCode: String?, name: String?): List<Locality> {
        return realmExecutor.execute { realm ->
            realm.queryOfType(Locality::class)
                .whereStringEqualToIfPresent(Locality::cabinetId, cabinetId)
                .whereStringEqualToIfPresent(Locality::zipCode, zipCode)
                .whereStringEqualToIfPresent(Locality::name, name)
                .findAll()
                .map { realm.copyFromRealm(it) }
        }
    }

    /**
     * Lists every locality of the given cabinets, sorted the same way as searchLocalities but with
     * no text filter.
     */
    override fun findLocalitiesByCabinets(cabinetIds: Set<String>): List<Locality> {
        return realmExecutor.execute { realm ->
            realm.queryOfType(Locality::class)
                .filterByCabinetIds(cabinetIds)
                .sortByField(Locality::normalizedName, Sort.ASCENDING)
                .findAll()
                .map { realm.copyFromRealm(it) }
        }
    }

}
