/*
 * Looks up Prescriber records in the given Realm. searchText is matched against the chosen
 * properties, a cabinet condition follows, an ascending sort is optional, and each result goes
 * through the Realm's b0.
 */
package app.repository3

import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.utils.filterByCabinetIdOrEmpty
import com.dornebex.albusair.utils.filterByTextInFields
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.sortByField
import com.dornebex.albusair.utils.whereCabinetIdEquals
import io.realm.Realm
import io.realm.Sort
import kotlin.reflect.KProperty1

class PrescriberQuery(
    private val searchText: String,
    private val searchProperties: Array<KProperty1<Prescriber, *>>,
    private val includeEmptyCabinet: Boolean,
    private val cabinetId: String,
    private val sortProperty: KProperty1<Prescriber, *>?
) : (Realm) -> List<Prescriber> {

    override fun invoke(realm: Realm): List<Prescriber> {
        val baseQuery = realm.queryOfType(Prescriber::class)
        val filtered = baseQuery.filterByTextInFields(searchText, *searchProperties)
        // The flag only chooses which cabinet helper is called on filtered; its return value is
        // dropped, so the condition counts only as a change to filtered.
        if (includeEmptyCabinet) {
            filtered.filterByCabinetIdOrEmpty(cabinetId)
        } else {
            filtered.whereCabinetIdEquals(cabinetId)
        }
        sortProperty?.let { filtered.sortByField(it, Sort.ASCENDING) }
        return filtered.findAll().map { realm.b0(it) }
    }
}
