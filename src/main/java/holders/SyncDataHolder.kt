package holders

import app.sync.model.DeletedObject
import app.sync.model.ObjectReference
import app.sync5.SyncMode
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode

/**
 * What one sync run gathers as it goes: the cabinets to sync, the deletions and merges to apply
 * after the pull, the user's speciality, the mode, and the reschedule flags read at finalization.
 * Implemented by sync.PendingSync.
 */
interface SyncDataHolder {
    var mergeScheduled: Boolean
    var deletionScheduled: Boolean
    var fullSyncScheduled: Boolean
    var refreshRequired: Boolean
    var speciality: SpecialityCode
    var type: SyncMode
    var autoSync: Boolean

    fun addMerge(cabinetId: String, merge: DeletedObject)
    fun clearMerges()
    fun addDeletion(cabinetId: String, deletion: ObjectReference)
    fun clear()
    fun getUserId(): String
    fun getMerges(): List<Pair<String, List<DeletedObject>>>
    fun getDeletions(): List<Pair<String, List<ObjectReference>>>
    fun clearDeletions()
    fun addCabinetId(cabinetId: String)
    fun getCabinetIdsToSync(): Set<String>

    fun startFinalization()
    fun isPullRescheduled(): Boolean
    fun setPullRescheduled(value: Boolean)
    fun isPushRescheduled(): Boolean
    fun setPushRescheduled(value: Boolean)
    fun isPullRdvRescheduled(): Boolean
    fun setPullRdvRescheduled(value: Boolean)
}
