/*
 * Serves per-cabinet checklist counts from Realm and can wipe them. Each count method runs a query
 * for the cabinet's ChecklistMetadata through the RealmExecutor and reads one field from it,
 * giving null when no record matches. Clear deletes every ChecklistItem and ChecklistMetadata
 * record for all cabinets.
 */
package app.repository.decorators

import app.appointments.CabinetCounts
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.system.ChecklistItem
import com.dornebex.albusair.models.system.ChecklistMetadata
import com.dornebex.albusair.utils.deleteAllAndCount
import com.dornebex.albusair.utils.whereStringEqualToCased
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.kotlin.where

class ChecklistCountRepository(private val realmExecutor: RealmExecutor) : CabinetCounts {
  override fun countAppointments(cabinetId: String): Int? {
    return findMetadata(cabinetId)?.toRenewToValidateCount
  }

  override fun countDocuments(cabinetId: String): Int? {
    return findMetadata(cabinetId)?.rdvToValidateCount
  }

  override fun countPending(cabinetId: String): Int? {
    return findMetadata(cabinetId)?.missingDocumentToValidateCount
  }

  override fun clear() {
    realmExecutor.execute(ClearChecklistTransaction)
  }

  /**
   * Each count call runs its own query, so three counts read one after another may come from
   * different states of the record.
   */
  private fun findMetadata(cabinetId: String): ChecklistMetadata? {
    return realmExecutor.execute(ChecklistMetadataQuery(cabinetId))
  }

  private object ClearChecklistTransaction : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
      // Both deletions run in one transaction, so they are committed together; the counts that
      // deleteAllAndCount returns are not used.
      realm.executeTransaction {
        realm.where(ChecklistItem::class.java)
            .let(RealmQuery<ChecklistItem>::deleteAllAndCount)
        realm.where(ChecklistMetadata::class.java)
            .let(RealmQuery<ChecklistMetadata>::deleteAllAndCount)
      }
    }
  }

  // Returns a detached copy so the result outlives the Realm instance
  private class ChecklistMetadataQuery(private val cabinetId: String) : (Realm) -> ChecklistMetadata? {
    override fun invoke(realm: Realm): ChecklistMetadata? {
      // The cabinet id must match with the same letter case.
      return realm.where<ChecklistMetadata>()
                 .whereStringEqualToCased(ChecklistMetadata::cabinetId, cabinetId)
                 .findFirst()
                 ?.let(realm::copyFromRealm)
    }
  }
}
