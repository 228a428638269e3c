/*
 * Returns detached copies of Zone records that match the search text in the given properties. The
 * results are limited to one cabinet, or to that cabinet plus records without one when
 * includeEmpty is set, and sorted ascending when a sort property is given.
 */
package app.repository3

import com.dornebex.albusair.models.core.Zone
import com.dornebex.albusair.utils.filterByCabinetIdOrEmpty
import com.dornebex.albusair.utils.filterByTextInFields
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.sortByField
import com.dornebex.albusair.utils.whereCabinetIdEquals
import io.realm.Realm
import io.realm.Sort
import kotlin.reflect.KProperty1

class ZoneQuery(
    private val searchText: String,
    private val properties: Array<out KProperty1<Zone, *>>,
    private val includeEmpty: Boolean,
    private val cabinetId: String,
    private val sortProperty: KProperty1<Zone, *>?
) : (Realm) -> List<Zone> {

    override fun invoke(realm: Realm): List<Zone> {
        val query = realm.queryOfType(Zone::class)
                .filterByTextInFields(searchText, *properties)
        // Neither helper's return value is kept, so both are relied on to modify this query
        // directly.
        if (includeEmpty) {
            query.filterByCabinetIdOrEmpty(cabinetId)
        } else {
            query.whereCabinetIdEquals(cabinetId)
        }
        // Without a sort property the order is left to Realm.
        sortProperty?.also {
            query.sortByField(it, Sort.ASCENDING)
        }
        return query.findAll()
                .map { realm.copyFromRealm(it) }
    }
}
