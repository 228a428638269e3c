/*
 * Loads the SpecialitySaturdayIncrease entries of one cabinet. The results may be narrowed by
 * speciality codes, with NONE entries always admitted, and by category codes, which have no such
 * fallback. Each filter arrives as an Int property paired with enum values whose raw values are
 * compared. A null pair leaves that filter out, and the matches are returned as detached copies.
 */
package app.repository3

import com.dornebex.albusair.models.enums.prescriptions.CategoryCode
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.models.prescriptions.SpecialitySaturdayIncrease
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.whereCabinetIdEquals
import com.dornebex.albusair.utils.whereIntIn
import com.dornebex.albusair.utils.whereIntegerEqualTo
import io.realm.Realm
import kotlin.reflect.KProperty

class SaturdayIncreaseQuery(
    private val cabinetId: String,
    private val specialityCodes: Pair<KProperty<Int>, Iterable<SpecialityCode>>?,
    private val categoryCodes: Pair<KProperty<Int>, Iterable<CategoryCode>>?
) : (Realm) -> List<SpecialitySaturdayIncrease> {

    override fun invoke(realm: Realm): List<SpecialitySaturdayIncrease> {
        val query = realm.queryOfType(SpecialitySaturdayIncrease::class).whereCabinetIdEquals(cabinetId)
        specialityCodes?.also { (property, values) ->
            // Matches the given specialities or entries without a speciality
            query.beginGroup()
            query.whereIntIn(property, values.map { it.rawValue })
            query.or().whereIntegerEqualTo(property, SpecialityCode.NONE.rawValue)
            query.endGroup()
        }
        // These values are ANDed with the earlier conditions, so an entry must match both the
        // speciality and the category filters.
        categoryCodes?.also { (property, values) ->
            query.whereIntIn(property, values.map { it.rawValue })
        }
        return query.findAll()
                .map { realm.copyFromRealm(it) }
    }
}
