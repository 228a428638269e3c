/*
 * Runs a Realm query for the AmcGrouping records of one cabinet and returns unmanaged copies. Two
 * optional filters narrow the results, one by speciality codes and one by category codes, each on
 * the integer property the caller supplies. The class is itself a function from Realm to a list,
 * so it can be passed wherever such a function is expected.
 */
package app.repository3

import com.dornebex.albusair.models.core.am.AmcGrouping
import com.dornebex.albusair.models.enums.prescriptions.CategoryCode
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.whereCabinetIdEquals
import com.dornebex.albusair.utils.whereIntIn
import com.dornebex.albusair.utils.whereIntegerEqualTo
import io.realm.Realm
import kotlin.reflect.KProperty

class AmcGroupingQuery(
    private val cabinetId: String,
    private val specialityFilter: Pair<KProperty<Int>, Iterable<SpecialityCode>>?,
    private val categoryFilter: Pair<KProperty<Int>, Iterable<CategoryCode>>?
) : (Realm) -> List<AmcGrouping> {

    override fun invoke(realm: Realm): List<AmcGrouping> {
        val query = realm.queryOfType<AmcGrouping>().whereCabinetIdEquals(cabinetId)

        // Speciality in the given codes, or no speciality at all
        specialityFilter?.let { (property, codes) ->
            query.beginGroup()
            query.whereIntIn(property, codes.map { it.rawValue })
            // A grouping whose speciality is NONE also passes this filter. The begin and end group
            // calls keep this OR inside the speciality condition, so it does not override the
            // cabinet or category conditions.
            query.or().whereIntegerEqualTo(property, SpecialityCode.NONE.rawValue)
            query.endGroup()
        }

        // The category filter is ANDed with the conditions before it and has no NONE fallback.
        categoryFilter?.let { (property, codes) ->
            query.whereIntIn(property, codes.map { it.rawValue })
        }

        // copyFromRealm gives unmanaged copies, so the results can still be used after the Realm
        // is closed.
        return query.findAll().map { realm.copyFromRealm(it) }
    }
}
