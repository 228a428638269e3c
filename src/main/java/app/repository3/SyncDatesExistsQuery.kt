/*
 * Reports whether any SyncDates record carries the given cabinet id; any count above zero,
 * including several matches, yields true.
 */
package app.repository3

import com.dornebex.albusair.models.system.SyncDates
import com.dornebex.albusair.utils.whereStringEqualToCased
import io.realm.Realm

internal class SyncDatesExistsQuery(
    private val cabinetId: String
) : (Realm) -> Boolean {

    override fun invoke(realm: Realm): Boolean {
        return realm.where(SyncDates::class.java)
                .whereStringEqualToCased(CabinetIdProperty, cabinetId)
                .count() > 0
    }
}
