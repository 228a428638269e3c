/*
 * Searches AllowanceQualifier rows for text in the given fields, limited by cabinet, and returns
 * unmanaged copies in an optional ascending order. Invoking the instance with an open Realm runs
 * the query, and each step changes the same query object.
 */
package app.repository3

import com.dornebex.albusair.models.prescriptions.AllowanceQualifier
import com.dornebex.albusair.utils.filterByCabinetIdOrEmpty
import com.dornebex.albusair.utils.filterByTextInFields
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.sortByField
import com.dornebex.albusair.utils.whereCabinetIdEquals
import io.realm.Realm
import io.realm.Sort
import kotlin.reflect.KProperty1

class AllowanceQualifierQuery(
    private val searchText: String,
    private val searchFields: Array<KProperty1<AllowanceQualifier, *>>,
    private val includeEmptyCabinet: Boolean,
    private val cabinetId: String,
    private val sortProperty: KProperty1<AllowanceQualifier, *>?
) : (Realm) -> List<AllowanceQualifier> {
    override fun invoke(realm: Realm) =
        realm
            .queryOfType(AllowanceQualifier::class)
            .filterByTextInFields(searchText, *searchFields)
            .also {
                // True widens the cabinet condition through filterByCabinetIdOrEmpty; false keeps
                // an exact match on cabinetId.
                when (includeEmptyCabinet) {
                    true -> it.filterByCabinetIdOrEmpty(cabinetId)
                    false -> it.whereCabinetIdEquals(cabinetId)
                }
            }
            .also {
                // With no sortProperty the result keeps Realm's own order.
                if (sortProperty != null) {
                    it.sortByField(sortProperty, Sort.ASCENDING)
                }
            }
            .findAll()
            .map { realm.copyFromRealm(it) }
}
