/*
 * Returns one patient's appointments in a cabinet, newest first, narrowed further by the nullable
 * rdvDate (exact date-time) and rdvDateAfter (lower bound). The class is itself a function of
 * Realm, so callers hand it to whatever runs it against an open instance.
 */
package app.repository3

import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.utils.equalToDateIfPresent
import com.dornebex.albusair.utils.greaterThanDateIfPresent
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.sortByDateField
import com.dornebex.albusair.utils.whereCabinetIdEquals
import com.dornebex.albusair.utils.whereStringEqualToCased
import io.realm.Realm
import io.realm.Sort
import java.util.Date

class RdvDateRangeLoader(
    private val cabinetId: String,
    private val patientId: String,
    private val rdvDate: Date?,
    private val rdvDateAfter: Date?,
) : (Realm) -> List<Rdv> {
    override fun invoke(realm: Realm): List<Rdv> {
        return realm
            .queryOfType(Rdv::class)
            .whereCabinetIdEquals(cabinetId)
            .whereStringEqualToCased(Rdv::patientId, patientId)
            .equalToDateIfPresent(Rdv::rdvDateTime, rdvDate)
            .greaterThanDateIfPresent(Rdv::rdvDateTime, rdvDateAfter)
            .sortByDateField(Rdv::rdvDateTime, Sort.DESCENDING)
            .findAll()
            .map { realm.copyFromRealm(it) }
    }
}
