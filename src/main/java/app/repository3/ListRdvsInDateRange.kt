/*
 * Lists up to limit RDVs of one patient in one cabinet, earliest first, as unmanaged copies.
 */
package app.repository3

import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.utils.equalToDateIfPresent
import com.dornebex.albusair.utils.whereStringEqualToCased
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.sortByDateField
import com.dornebex.albusair.utils.whereCabinetIdEquals
import io.realm.Realm
import io.realm.Sort
import java.util.Date

/**
 * Finite query that lists the first [limit] RDVs sorted by date ascending for a patient.
 */
internal class ListRdvsInDateRange(
    private val cabinetId: String,
    private val patientId: String,
    private val date: Date,
    private val limit: Long
) : (Realm) -> List<Rdv> {
    /**
     * Sorting precedes limit, so with limit 2 and RDVs at 9:00, 10:00 and 11:00, those at 9:00 and
     * 10:00 are returned. The date filter is whatever equalToDateIfPresent applies to rdvDateTime.
     */
    override fun invoke(realm: Realm): List<Rdv> =
        realm
            .queryOfType<Rdv>()
            .whereCabinetIdEquals(cabinetId)
            .whereStringEqualToCased(Rdv::patientId, patientId)
            .equalToDateIfPresent(Rdv::rdvDateTime, date)
            .sortByDateField(Rdv::rdvDateTime, Sort.ASCENDING)
            .limit(limit)
            .findAll()
            .map(realm::copyFromRealm)
}
