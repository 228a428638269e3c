/*
 * Searches AmcCorrespondence rows for text in the given fields within a cabinet and returns
 * unmanaged copies, sorted ascending when a sort property is given. Invoking the instance with an
 * open Realm builds and runs the query in one pass.
 */
package app.repository3

import com.dornebex.albusair.models.core.am.AmcCorrespondence
import com.dornebex.albusair.utils.filterByCabinetIdOrEmpty
import com.dornebex.albusair.utils.filterByTextInFields
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.sortByField
import com.dornebex.albusair.utils.whereCabinetIdEquals
import io.realm.Realm
import io.realm.Sort
import kotlin.reflect.KProperty1

class AmcCorrespondenceQuery(
    private val searchText: String,
    private val searchFields: Array<KProperty1<AmcCorrespondence, *>>,
    private val includeEmptyCabinet: Boolean,
    private val cabinetId: String,
    private val sortProperty: KProperty1<AmcCorrespondence, *>?
) : (Realm) -> List<AmcCorrespondence> {
    override fun invoke(realm: Realm) =
        realm
            .queryOfType(AmcCorrespondence::class)
            .filterByTextInFields(searchText, *searchFields)
            .also {
                // True uses filterByCabinetIdOrEmpty in place of an exact cabinetId match.
                when (includeEmptyCabinet) {
                    true -> it.filterByCabinetIdOrEmpty(cabinetId)
                    false -> it.whereCabinetIdEquals(cabinetId)
                }
            }
            .also {
                if (sortProperty != null) {
                    it.sortByField(sortProperty, Sort.ASCENDING)
                }
            }
            .findAll()
            .map {
                // Detached copies stay readable after the Realm is closed.
                realm.copyFromRealm(it)
            }
}
