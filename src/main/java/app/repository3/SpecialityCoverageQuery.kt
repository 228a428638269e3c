/*
 * For one cabinet, selects MelviRelSpeciality records, optionally narrowed by speciality code and
 * by category code, with each filter naming the integer field it applies to.
 */
package app.repository3

import com.dornebex.albusair.models.enums.prescriptions.CategoryCode
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.models.prescriptions.MelviRelSpeciality
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.whereCabinetIdEquals
import com.dornebex.albusair.utils.whereIntIn
import com.dornebex.albusair.utils.whereIntegerEqualTo
import io.realm.Realm
import kotlin.reflect.KProperty

/**
 * Query: retrieve MelviRelSpeciality items by cabinet, with optional filters on speciality and category codes.
 */
class SpecialityCoverageQuery(
    private val cabinetId: String,
    private val specialityCodeFilter: Pair<KProperty<Int>, Iterable<SpecialityCode>>?,
    private val categoryFilter: Pair<KProperty<Int>, Iterable<CategoryCode>>?
) : (Realm) -> List<MelviRelSpeciality> {
    override fun invoke(realm: Realm): List<MelviRelSpeciality> {
        val base = realm.queryOfType(MelviRelSpeciality::class)
        val query = base.whereCabinetIdEquals(cabinetId)
        // specialityCode filter: one of the given codes, or SpecialityCode.NONE
        specialityCodeFilter?.let { (field, codes) ->
            query.b()
            // Codes become their rawValue integers; for raw values 4 and 7 the field must be 4 or
            // 7, or else equal NONE's rawValue, with or() joining the two.
            query.whereIntIn(field, codes.map { it.rawValue })
            query.or()
                .whereIntegerEqualTo(field, SpecialityCode.NONE.rawValue)
            query.q()
        }
        // category filter
        categoryFilter?.let { (field, cats) ->
            query.whereIntIn(field, cats.map { it.rawValue })
        }
        // The category condition follows the speciality group with no or() between them, so a
        // record must pass both; a null filter adds nothing.
        return query.findAll().map { realm.b0(it) }
    }
}
