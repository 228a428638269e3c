/*
 * Deletes and reads voice messages in Realm through a RealmExecutor, scoped by cabinet and
 * timeline item. Deleting a timeline item removes or flags its messages inside one transaction.
 * Lookups return detached copies ordered oldest first.
 */
package app.repository3

import app.data2.TimelineVoiceMessageRepository
import deletion.ModelDeleter
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.VoiceMessage
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.filterByObjIdentifiers
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.sortByDateField
import com.dornebex.albusair.utils.whereStringEqualToCased
import io.realm.Sort

class VoiceMessageRepository(private val realmExecutor: RealmExecutor) : TimelineVoiceMessageRepository {
    override fun deleteTimelineItem(cabinetId: String, timelineItemId: String) {
        // The query and all per-message changes run in one Realm transaction, so an exception
        // partway cancels every change made for that item.
        realmExecutor.execute { realm ->
            realm.executeTransaction {
                // Both cabinetId and timelineItemId must match, so messages of the same timeline
                // item id in another cabinet are left untouched.
                realm.queryOfType(VoiceMessage::class)
                    .whereStringEqualToCased(VoiceMessage::cabinetId, cabinetId)
                    .whereStringEqualToCased(VoiceMessage::timelineItemId, timelineItemId)
                    .findAll()
                    .forEach {
                        // Local-only messages are deleted outright, the others are flagged as deleted
                        if (it.isLocalOnly()) {
                            ModelDeleter.delete(it)
                        } else {
                            // The message is detached with copyFromRealm, flagged and touched,
                            // then written back with copyToRealmOrUpdate, which replaces the
                            // managed object with the same primary key.
                            realm.copyToRealmOrUpdate(realm.copyFromRealm(it).also { it.isDeleted = true; SyncModel.touch(it) })
                        }
                    }
            }
        }
    }

    override fun findVoiceMessages(timelineItemIds: Set<CabinetObjIdentifier>): List<VoiceMessage> {
        // An empty set returns at once, without running the executor or a query.
        if (timelineItemIds.isEmpty()) return emptyList()
        // Matches are ordered by creationDate ascending and copied out with copyFromRealm, so
        // callers get unmanaged objects detached from the Realm instance.
        return realmExecutor.execute { realm ->
            realm.queryOfType(VoiceMessage::class).filterByObjIdentifiers(VoiceMessage::timelineItemId, timelineItemIds)
                .sortByDateField(VoiceMessage::creationDate, Sort.ASCENDING)
                .findAll()
                .map { realm.copyFromRealm(it) }
        }
    }
}
