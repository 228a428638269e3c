/*
 * Finds the Allowance rows of one cabinet, optionally narrowed by a date, and returns them as
 * unmanaged copies. The instance is itself a function of a Realm, so callers run the query by
 * invoking it with an open Realm.
 */
package app.repository3

import com.dornebex.albusair.models.prescriptions.Allowance
import com.dornebex.albusair.utils.equalToDateIfPresent
import com.dornebex.albusair.utils.greaterThanDateIfPresent
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.whereCabinetIdEquals
import com.dornebex.albusair.utils.whereFieldIsNotEmpty
import io.realm.Realm
import kotlin.reflect.KMutableProperty1
import java.util.Date

internal class AllowanceDateRangeQuery(
    private val cabinetId: String,
    private val date: Date?
) : (Realm) -> List<Allowance> {
    override fun invoke(realm: Realm) =
        realm.queryOfType(Allowance::class)
            .whereCabinetIdEquals(cabinetId)
            .also { query ->
                if (date != null) {
                    query.greaterThanDateIfPresent(StartApplicationDateProperty, date)
                }
                // The group must be closed at endGroup. Without a date it holds only the not-empty
                // end-date test; with a date it also accepts an end date equal to that date.
                query.beginGroup()
                query.whereFieldIsNotEmpty(EndApplicationDateProperty)
                if(date != null){
                    query.or()
                        .equalToDateIfPresent(EndApplicationDateProperty, date)
                }
                query.endGroup()
            }
            .findAll()
            .map { realm.copyFromRealm(it) }

    object StartApplicationDateProperty : KMutableProperty1<Allowance, Date> by Allowance::startApplicationDate
    object EndApplicationDateProperty : KMutableProperty1<Allowance, Date?> by Allowance::endApplicationDate
}
