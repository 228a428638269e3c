/*
 * Searches SelmeLixParam rows for text in the chosen fields within a cabinet, returning unmanaged
 * copies in ascending order of sortProperty when one is set. The instance is run by invoking it
 * with an open Realm.
 */
package app.repository3

import com.dornebex.albusair.models.core.am.SelmeLixParam
import com.dornebex.albusair.utils.filterByCabinetIdOrEmpty
import com.dornebex.albusair.utils.filterByTextInFields
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.sortByField
import com.dornebex.albusair.utils.whereCabinetIdEquals
import io.realm.Realm
import io.realm.Sort
import kotlin.reflect.KProperty1

class SelmeLixParamQuery(
    private val searchText: String,
    private val searchFields: Array<KProperty1<SelmeLixParam, *>>,
    private val includeEmptyCabinet: Boolean,
    private val cabinetId: String,
    private val sortProperty: KProperty1<SelmeLixParam, *>?
) : (Realm) -> List<SelmeLixParam> {
    override fun invoke(realm: Realm) =
        realm
            .queryOfType(SelmeLixParam::class)
            .filterByTextInFields(searchText, *searchFields)
            .also {
                // includeEmptyCabinet picks filterByCabinetIdOrEmpty over the exact
                // whereCabinetIdEquals match.
                when (includeEmptyCabinet) {
                    true -> it.filterByCabinetIdOrEmpty(cabinetId)
                    false -> it.whereCabinetIdEquals(cabinetId)
                }
            }
            .also {
                // A null sortProperty leaves the results in Realm's order.
                if (sortProperty != null) {
                    it.sortByField(sortProperty, Sort.ASCENDING)
                }
            }
            .findAll()
            .map {
                // copyFromRealm detaches each row from the Realm.
                realm.copyFromRealm(it)
            }
}
