/*
 * Fetches the AmcConvention rows of one cabinet, filtered by optional speciality and category
 * codes on fields the caller picks, and returns unmanaged copies; a null pair skips that filter.
 */
package app.repository3

import com.dornebex.albusair.models.core.am.AmcConvention
import com.dornebex.albusair.models.enums.prescriptions.CategoryCode
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.whereCabinetIdEquals
import com.dornebex.albusair.utils.whereIntIn
import com.dornebex.albusair.utils.whereIntegerEqualTo
import io.realm.Realm
import kotlin.reflect.KProperty1

class AmcConventionQuery(
    private val cabinetId: String,
    private val specialities: Pair<KProperty1<AmcConvention, Int>, List<SpecialityCode>>?,
    private val categories: Pair<KProperty1<AmcConvention, Int>, List<CategoryCode>>?
) : (Realm) -> List<AmcConvention> {
    override fun invoke(realm: Realm) =
        realm.queryOfType(AmcConvention::class)
            .whereCabinetIdEquals(cabinetId).also {
                // Grouping confines the or to the speciality tests, so the cabinet match still
                // holds; with codes [A, B] a row passes on A, B or NONE.
                if (specialities != null) {
                    it.beginGroup()
                    it.whereIntIn(specialities.first, specialities.second.map { code -> code.rawValue })
                    it.or()
                        .whereIntegerEqualTo(specialities.first, SpecialityCode.NONE.rawValue)
                    it.endGroup()
                }
                // Category codes are ANDed after the speciality group, with no NONE fallback.
                if (categories != null) {
                    it.whereIntIn(categories.first, categories.second.map { code -> code.rawValue })
                }
            }
            .findAll()
            .map { realm.copyFromRealm(it) }
}
