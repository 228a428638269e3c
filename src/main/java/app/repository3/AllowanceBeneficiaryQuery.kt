/*
 * Loads AllowanceBeneficiary records through one Realm query: text search over the chosen
 * properties, a cabinet restriction that may also admit records without a cabinet, and an optional
 * ascending sort. The matches come back as detached copies.
 */
package app.repository3

import com.dornebex.albusair.models.prescriptions.AllowanceBeneficiary
import com.dornebex.albusair.utils.filterByCabinetIdOrEmpty
import com.dornebex.albusair.utils.filterByTextInFields
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.sortByField
import com.dornebex.albusair.utils.whereCabinetIdEquals
import io.realm.Realm
import io.realm.Sort
import kotlin.reflect.KProperty1

class AllowanceBeneficiaryQuery(
    private val searchText: String,
    private val properties: Array<out KProperty1<AllowanceBeneficiary, *>>,
    private val includeEmpty: Boolean,
    private val cabinetId: String,
    private val sortProperty: KProperty1<AllowanceBeneficiary, *>?
) : (Realm) -> List<AllowanceBeneficiary> {

    override fun invoke(realm: Realm): List<AllowanceBeneficiary> {
        val query = realm.queryOfType(AllowanceBeneficiary::class)
                .filterByTextInFields(searchText, *properties)
        // Both branches call the helper without keeping its result, so each helper is relied on to
        // change the query in place.
        if (includeEmpty) {
            query.filterByCabinetIdOrEmpty(cabinetId)
        } else {
            query.whereCabinetIdEquals(cabinetId)
        }
        // A null sortProperty adds no sort, so the order is whatever Realm returns.
        sortProperty?.also {
            query.sortByField(it, Sort.ASCENDING)
        }
        return query.findAll()
                .map { realm.copyFromRealm(it) }
    }
}
