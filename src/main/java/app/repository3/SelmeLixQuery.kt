/*
 * Searches SelmeLix rows for text in the chosen fields within a cabinet and returns unmanaged
 * copies, ascending by sortProperty when it is set. Invoking the instance with an open Realm runs
 * the query.
 */
package app.repository3

import com.dornebex.albusair.models.core.am.SelmeLix
import com.dornebex.albusair.utils.filterByCabinetIdOrEmpty
import com.dornebex.albusair.utils.filterByTextInFields
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.sortByField
import com.dornebex.albusair.utils.whereCabinetIdEquals
import io.realm.Realm
import io.realm.Sort
import kotlin.reflect.KProperty1

class SelmeLixQuery(
    private val searchText: String,
    private val searchFields: Array<KProperty1<SelmeLix, *>>,
    private val includeEmptyCabinet: Boolean,
    private val cabinetId: String,
    private val sortProperty: KProperty1<SelmeLix, *>?
) : (Realm) -> List<SelmeLix> {
    override fun invoke(realm: Realm) =
        realm
            .queryOfType(SelmeLix::class)
            .filterByTextInFields(searchText, *searchFields)
            .also {
                // When includeEmptyCabinet is true, filterByCabinetIdOrEmpty replaces the exact
                // cabinetId match.
                when (includeEmptyCabinet) {
                    true -> it.filterByCabinetIdOrEmpty(cabinetId)
                    false -> it.whereCabinetIdEquals(cabinetId)
                }
            }
            .also {
                // Without a sortProperty no sort is applied.
                if (sortProperty != null) {
                    it.sortByField(sortProperty, Sort.ASCENDING)
                }
            }
            .findAll()
            .map {
                // Copies are unmanaged, so they remain usable once the Realm closes.
                realm.copyFromRealm(it)
            }
}
