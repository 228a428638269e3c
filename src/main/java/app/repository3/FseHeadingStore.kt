/*
 * Stores invoice heading metadata in Realm, one record per user and cabinet, and hands out invoice
 * numbers from it. Reads go through findMetadata, which returns a detached copy of the first
 * match. Writes go through persists, which runs inside a Realm transaction. getNextInvoiceNumber
 * reads the stored counter, advances it by the number of invoices reserved and writes it back.
 * Every lookup builds its key from the current user, so a user must be set before any method is
 * called.
 */
package app.repository3

import app.data2.FseHeadingRepository
import app.data2.UserContext
import app.realm.migration.RealmExecutor
import app.time.DateTimeProvider
import com.dornebex.albusair.models.invoices.FseHeadingMetadata
import com.dornebex.albusair.utils.applyIf
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.whereStringEqualToIfPresent

class FseHeadingStore(
    private val dateTimeProvider: DateTimeProvider,
    private val userRepository: UserContext,
    private val realmExecutor: RealmExecutor
) : FseHeadingRepository {

    override fun getFseHeadingMetadata(cabinetId: String): FseHeadingMetadata? {
        return findMetadata(cabinetId)
    }

    /**
     * Builds a fresh record under the same key as findMetadata uses, so the next lookup for this
     * cabinet finds these values; creationDate is taken from dateTimeProvider at write time.
     */
    override fun updateFseHeading(cabinetId: String, fseHeading: Int, currentInvoiceNumber: Int) {
        FseHeadingMetadata().apply {
            key = keyFor(cabinetId)
            this.fseHeadingPrefix = fseHeading
            this.currentInvoiceNumber = currentInvoiceNumber
            this.creationDate = dateTimeProvider.now()
            persists(this)
        }
    }

    /**
     * Worked example: prefix 12, stored counter 41, invoiceCount 3 gives 12*1000000 + 41 + 1 =
     * 12000042, and 44 is saved. The returned number comes from the counter read before the
     * increment. With no stored record the result is 0 and nothing is written.
     */
    override fun getNextInvoiceNumber(cabinetId: String, invoiceCount: Int): Int {
        return findMetadata(cabinetId)
            ?.let { metadata ->
                val nextValue = metadata.currentInvoiceNumber
                // Combines the heading prefix with the next sequence number
                metadata
                    .applyIf(invoiceCount > 0) {
                        currentInvoiceNumber += invoiceCount
                        modificationDate = dateTimeProvider.now()
                    }
                    .applyIf(invoiceCount > 0) { persists(this) }
                    .fseHeadingPrefix * 1000000 + nextValue + 1
            } ?: 0
    }

    /**
     * The key is per user and cabinet.
     */
    private fun keyFor(cabinetId: String): String {
        // For user id "u1" and cabinet "c7" the key is "u1-c7"; the !! throws if no user is set.
        return userRepository.user!!.id + "-" + cabinetId
    }

    /**
     * copyFromRealm detaches the result, so callers can read and modify it after the executor's
     * block ends.
     */
    private fun findMetadata(cabinetId: String): FseHeadingMetadata? {
        return realmExecutor.execute { realm ->
            realm.queryOfType(FseHeadingMetadata::class)
                .whereStringEqualToIfPresent(FseHeadingMetadata::key, keyFor(cabinetId))
                .findFirst()
                ?.let { realm.copyFromRealm(it) }
        }
    }

    private fun persists(metadata: FseHeadingMetadata) {
        realmExecutor.execute { realm ->
            realm.executeTransaction {
                realm.g0(metadata)
            }
        }
    }

}
