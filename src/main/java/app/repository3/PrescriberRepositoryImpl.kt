/*
 * Reads Prescriber records from a Realm store through the shared queryMelvevan helper, which opens
 * the realm via realmExecutor, applies caller-supplied conditions, optionally sorts by name and
 * returns detached copies. Each public read method only builds a different set of conditions for
 * that helper. Cabinet scoping comes from userRepository.cabinets unless a specific cabinet id is
 * given. deletePrescriber is the only method that writes, inside its own transaction.
 */
package app.repository3

import app.data2.PrescriberDao
import app.data2.UserContext
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.applyIf
import com.dornebex.albusair.utils.filterByCabinets
import com.dornebex.albusair.utils.filterByTextInFields
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.sortByFields
import com.dornebex.albusair.utils.whereBooleanIs
import com.dornebex.albusair.utils.whereBooleanNotEqualTo
import com.dornebex.albusair.utils.whereStringEqualToCased
import io.realm.RealmQuery
import io.realm.Sort

internal class PrescriberRepositoryImpl(
        private val userRepository: UserContext,
        private val realmExecutor: RealmExecutor
) : PrescriberDao {

    /**
     * queryMod runs before sorting, so it only narrows the result set. With sorted true, ties on
     * normalizedLastName fall back to normalizedFirstName, both ascending. Each hit is copied with
     * copyFromRealm, so callers get unmanaged objects detached from the realm.
     */
    private fun queryMelvevan(queryMod: RealmQuery<Prescriber>.() -> Unit = {}, sorted: Boolean = true): List<Prescriber> {
        return realmExecutor.execute { realm ->
            realm
                    .queryOfType(Prescriber::class)
                    .apply(queryMod)
                    .applyIf(sorted) { sortByFields(listOf(Prescriber::normalizedLastName, Prescriber::normalizedFirstName), arrayOf(Sort.ASCENDING, Sort.ASCENDING)) }
                    .findAll()
                    .map { realm.copyFromRealm(it) }
        }
    }

    /**
     * Scoped to the user's cabinets and sorted by name.
     */
    override fun getMelvevan(): List<Prescriber> = queryMelvevan({ filterByCabinets(userRepository.cabinets) })

    /**
     * Unlike getMelvevan, this does not restrict to the user's cabinets, and results keep store
     * order.
     */
    override fun getMelvevanByInvoicingNumber(cabinetId: String, invoicingNumber: String): List<Prescriber> = queryMelvevan({
        whereStringEqualToCased(Prescriber::cabinetId, cabinetId)
        whereStringEqualToCased(Prescriber::invoicingNumber, invoicingNumber)
    }, sorted = false)

    override fun deletePrescriber(prescriberId: CabinetObjIdentifier) {
        // Looks up the first prescriber whose pk equals prescriberId.key; when none matches, the
        // chain stops at null and nothing is written.
        realmExecutor.execute { realm ->
            realm
                    .queryOfType(Prescriber::class)
                    .whereStringEqualToCased(Prescriber::pk, prescriberId.key)
                    .findFirst()
                    ?.let { realm.copyFromRealm(it) }
                    ?.apply {
                        // An inactive prescriber is reactivated and written back
                        if (isInactive) {
                            isInactive = false
                            SyncModel.touch(this)
                            // The edits were made on the detached copy, so they reach the store
                            // only through this insertOrUpdate inside the transaction.
                            realm.executeTransaction { realm.insertOrUpdate(this) }
                        }
                    }
        }
    }

    override fun searchMelvevan(cabinetId: String?, filter: String?, shouldBeActive: Boolean?, onlyHadSsiad: Boolean): List<Prescriber> {
        return queryMelvevan({
            // A non-null cabinetId replaces the user's cabinet list with that single cabinet.
            if (cabinetId == null) filterByCabinets(userRepository.cabinets)
            else whereStringEqualToCased(Prescriber::cabinetId, cabinetId)

            // true keeps only melvevan with isInactive false, false keeps only inactive ones,
            // and null applies no activity filter.
            if (shouldBeActive != null) whereBooleanNotEqualTo(Prescriber::isInactive, shouldBeActive)

            // false adds no condition at all, so it does not exclude isHadSsiad records.
            if (onlyHadSsiad) whereBooleanIs(Prescriber::isHadSsiad, true)

            // All conditions apply together and results use the default name sort; for example,
            // searchMelvevan(null, "dup", true, false) returns active prescribers from the user's
            // cabinets matching "dup" in any of these seven fields.
            filterByTextInFields(filter, Prescriber::normalizedLastName, Prescriber::normalizedFirstName, Prescriber::invoicingNumber, Prescriber::normalizedPhoneNumber, Prescriber::normalizedCellNumber, Prescriber::normalizedFaxNumber, Prescriber::normalizedPersonalNumber)
        })
    }
}
