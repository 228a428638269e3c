/*
 * Searches CabinetPractitioner records in a Realm. Text matching runs over the supplied properties
 * and is then restricted to one cabinet, with records without a cabinet optionally included. An
 * ascending sort is applied when a sort property is given, and detached copies are returned.
 */
package app.repository3

import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.utils.filterByCabinetIdOrEmpty
import com.dornebex.albusair.utils.filterByTextInFields
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.sortByField
import com.dornebex.albusair.utils.whereCabinetIdEquals
import io.realm.Realm
import io.realm.Sort
import kotlin.reflect.KProperty1

class HpQuery2(
    private val searchText: String,
    private val properties: Array<out KProperty1<CabinetPractitioner, *>>,
    private val includeEmpty: Boolean,
    private val cabinetId: String,
    private val sortProperty: KProperty1<CabinetPractitioner, *>?
) : (Realm) -> List<CabinetPractitioner> {

    override fun invoke(realm: Realm): List<CabinetPractitioner> {
        val query = realm.queryOfType(CabinetPractitioner::class)
                .filterByTextInFields(searchText, *properties)
        // The helper call's result is ignored, so each helper must mutate the query it is called
        // on.
        if (includeEmpty) {
            query.filterByCabinetIdOrEmpty(cabinetId)
        } else {
            query.whereCabinetIdEquals(cabinetId)
        }
        sortProperty?.also {
            query.sortByField(it, Sort.ASCENDING)
        }
        // Copying detaches the practitioners from the Realm before they are returned.
        return query.findAll()
                .map { realm.copyFromRealm(it) }
    }
}
