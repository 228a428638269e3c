/*
 * Runs one Realm search for Amo records when invoked with an open Realm: a text match over the
 * given properties, a cabinet filter, an optional ascending sort, then unmanaged copies of each
 * hit.
 */
package app.repository3

import com.dornebex.albusair.models.core.am.Amo
import com.dornebex.albusair.utils.filterByCabinetIdOrEmpty
import com.dornebex.albusair.utils.filterByTextInFields
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.sortByField
import com.dornebex.albusair.utils.whereCabinetIdEquals
import io.realm.Realm
import io.realm.Sort
import kotlin.reflect.KProperty1

class AmoQuery(
    private val searchText: String,
    private val searchProperties: Array<KProperty1<Amo, *>>,
    private val includeEmptyCabinet: Boolean,
    private val cabinetId: String,
    private val sortProperty: KProperty1<Amo, *>?
) : (Realm) -> List<Amo> {
    override fun invoke(realm: Realm): List<Amo> {
        val q = realm.queryOfType(Amo::class)
            .filterByTextInFields(searchText, *searchProperties)
        // The flag picks the OrEmpty cabinet helper or strict equality; the return value is not
        // kept, so findAll runs on q itself.
        if (includeEmptyCabinet) q.filterByCabinetIdOrEmpty(cabinetId) else q.whereCabinetIdEquals(cabinetId)
        sortProperty?.let { q.sortByField(it, Sort.ASCENDING) }
        // copyFromRealm detaches each result so the list can still be read after the Realm closes.
        return q.findAll().map { realm.copyFromRealm(it) }
    }
}
