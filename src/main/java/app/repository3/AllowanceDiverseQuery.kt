/*
 * Loads the AllowanceDiverse records of one cabinet, optionally narrowed by speciality codes and
 * category codes. Each optional filter is a pair of an Int property and enum values, compared
 * through their raw values. A null pair skips that filter. Results are returned as detached
 * copies.
 */
package app.repository3

import com.dornebex.albusair.models.enums.prescriptions.CategoryCode
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.models.prescriptions.AllowanceDiverse
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.whereCabinetIdEquals
import com.dornebex.albusair.utils.whereIntIn
import com.dornebex.albusair.utils.whereIntegerEqualTo
import io.realm.Realm
import kotlin.reflect.KProperty

class AllowanceDiverseQuery(
    private val cabinetId: String,
    private val specialityCodes: Pair<KProperty<Int>, Iterable<SpecialityCode>>?,
    private val categoryCodes: Pair<KProperty<Int>, Iterable<CategoryCode>>?
) : (Realm) -> List<AllowanceDiverse> {

    override fun invoke(realm: Realm): List<AllowanceDiverse> {
        val query = realm.queryOfType(AllowanceDiverse::class).whereCabinetIdEquals(cabinetId)
        specialityCodes?.also { (property, values) ->
            // Matches the given specialities or entries without a speciality
            query.beginGroup()
            query.whereIntIn(property, values.map { it.rawValue })
            query.or().whereIntegerEqualTo(property, SpecialityCode.NONE.rawValue)
            query.endGroup()
        }
        // Category codes are added as a further condition and have no NONE fallback.
        categoryCodes?.also { (property, values) ->
            query.whereIntIn(property, values.map { it.rawValue })
        }
        return query.findAll()
                .map { realm.copyFromRealm(it) }
    }
}
