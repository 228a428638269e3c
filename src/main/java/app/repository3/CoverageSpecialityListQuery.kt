/*
 * For one cabinet, finds MelviRel records whose specialityList text fits any of three patterns for
 * each requested code.
 */
package app.repository3

import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.models.prescriptions.MelviRel
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.whereCabinetIdEquals
import io.realm.Realm

/**
 * Query: retrieve MelviRel items where specialityList matches any of the given codes.
 */
internal class CoverageSpecialityListQuery(
    private val cabinetId: String,
    private val specialityCodes: List<SpecialityCode>
) : (Realm) -> List<MelviRel> {
    override fun invoke(realm: Realm): List<MelviRel> {
        val base = realm.queryOfType(MelviRel::class)
            .whereCabinetIdEquals(cabinetId)
            .b()
        // For codes 3 and 12 the calls get ";3;", "3;", "3", then or(), then ";12;", "12;", "12";
        // the or() links each code's group to the previous one.
        specialityCodes.forEachIndexed { index, code ->
            if (index > 0) base.or()
            base.i("specialityList", ";${code.rawValue};")
                .or().d("specialityList", "${code.rawValue};")
                .or().v("specialityList", code.rawValue.toString())
        }
        return base.q().findAll().map { realm.b0(it) }
    }
}
