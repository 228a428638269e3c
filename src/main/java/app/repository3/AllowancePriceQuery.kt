/*
 * Looks up the AllowancePrice rows of one cabinet whose speciality is among the requested codes or
 * NONE, and returns unmanaged copies. Invoking the instance with an open Realm runs the query.
 */
package app.repository3

import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.models.prescriptions.AllowancePrice
import com.dornebex.albusair.utils.greaterThanDateIfPresent
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.sortByDateField
import com.dornebex.albusair.utils.whereCabinetIdEquals
import com.dornebex.albusair.utils.whereIntIn
import com.dornebex.albusair.utils.whereIntegerEqualTo
import io.realm.Realm
import io.realm.Sort
import java.util.Date

internal class AllowancePriceQuery(
    private val cabinetId: String,
    private val specialityCodes: List<SpecialityCode>,
    private val date: Date?
) : (Realm) -> List<AllowancePrice> {
    /**
     * For codes [A, B], a row passes if its specialityCode equals the raw value of A, B or NONE.
     */
    override fun invoke(realm: Realm) =
        realm.queryOfType(AllowancePrice::class)
            .whereCabinetIdEquals(cabinetId).also {
                // Only when a date is given are rows sorted newest applicationDate first and
                // filtered against that date; without one, no date condition or sort applies.
                if (date != null) {
                    it.sortByDateField(AllowancePrice::applicationDate, Sort.DESCENDING)
                    it.greaterThanDateIfPresent(AllowancePrice::applicationDate, date)
                }
            }
            .beginGroup()
            .whereIntIn(AllowancePrice::specialityCode, specialityCodes.map { it.rawValue })
            .or()
            .whereIntegerEqualTo(AllowancePrice::specialityCode, SpecialityCode.NONE.rawValue)
            .endGroup()
            .findAll()
            .map { realm.copyFromRealm(it) }
}
