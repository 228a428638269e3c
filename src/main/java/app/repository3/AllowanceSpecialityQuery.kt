/*
 * Fetches the AllowanceSpeciality rows of one cabinet, filtered by optional speciality and
 * category codes on fields the caller chooses, and returns unmanaged copies. A null pair skips its
 * filter entirely.
 */
package app.repository3

import com.dornebex.albusair.models.enums.prescriptions.CategoryCode
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.models.prescriptions.AllowanceSpeciality
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.whereCabinetIdEquals
import com.dornebex.albusair.utils.whereIntIn
import com.dornebex.albusair.utils.whereIntegerEqualTo
import io.realm.Realm
import kotlin.reflect.KProperty1

class AllowanceSpecialityQuery(
    private val cabinetId: String,
    private val specialities: Pair<KProperty1<AllowanceSpeciality, Int>, List<SpecialityCode>>?,
    private val categories: Pair<KProperty1<AllowanceSpeciality, Int>, List<CategoryCode>>?
) : (Realm) -> List<AllowanceSpeciality> {
    override fun invoke(realm: Realm) =
        realm.queryOfType(AllowanceSpeciality::class)
            .whereCabinetIdEquals(cabinetId).also {
                // The group keeps the or inside the speciality tests, so the cabinet condition
                // still applies to both branches; codes [A, B] match A, B or NONE.
                if (specialities != null) {
                    it.beginGroup()
                    it.whereIntIn(specialities.first, specialities.second.map { code -> code.rawValue })
                    it.or()
                        .whereIntegerEqualTo(specialities.first, SpecialityCode.NONE.rawValue)
                    it.endGroup()
                }
                // Categories have no NONE fallback: only the listed codes pass.
                if (categories != null) {
                    it.whereIntIn(categories.first, categories.second.map { code -> code.rawValue })
                }
            }
            .findAll()
            .map { realm.copyFromRealm(it) }
}
