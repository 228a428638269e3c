/*
 * Keeps mutable state for one sync run: scheduling flags, the cabinet ids requested, and
 * per-cabinet lists of deletions and merges, plus speciality, mode and auto-sync. Callers add
 * entries as they discover them and read snapshots back. The entries are emptied by
 * startFinalization, clearDeletions, clearMerges and clear. The user id comes from the current
 * session, and the cabinets to sync are only those that already have a sync timestamp.
 */
package sync

import app.session.SessionRepository
import app.sync.model.DeletedObject
import app.sync.model.ObjectReference
import app.sync.store.SyncTimeStampRepository
import app.sync5.SyncMode
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.sync.errors.AnonymousUserException
import holders.SyncDataHolder

/**
 * Holds the cabinet ids, deletions and merges pending for a sync,
 * together with the sync flags, speciality and mode.
 */
open class PendingSync(
    private val sessionRepository: SessionRepository,
    private val syncDatesRepository: SyncTimeStampRepository,
): SyncDataHolder {

    override var mergeScheduled: Boolean = false
    override var deletionScheduled: Boolean = false
    override var fullSyncScheduled: Boolean = false
    override var refreshRequired: Boolean = false
    /**
     * Requested cabinet ids; getCabinetIdsToSync filters them.
     */
    private val pendingCabinetIds: MutableSet<String> = mutableSetOf()
    /**
     * Keyed by cabinet id; each list keeps entries in the order they were added, duplicates
     * included.
     */
    private val deletions: MutableMap<String, MutableList<ObjectReference>> = mutableMapOf()
    private val merges: MutableMap<String, MutableList<DeletedObject>> = mutableMapOf()

    /**
     * The speciality starts at INFIRMIER, and clear sets it back to that value.
     */
    override var speciality: SpecialityCode =  SpecialityCode.INFIRMIER
    override var type: SyncMode = SyncMode.DEFAULT
    override var autoSync: Boolean = false
    private var pullRescheduled = false
    private var pushRescheduled = false
    private var pullRdvRescheduled = false

    override fun isPullRescheduled() = pullRescheduled
    override fun setPullRescheduled(value: Boolean) { pullRescheduled = value }
    override fun isPushRescheduled() = pushRescheduled
    override fun setPushRescheduled(value: Boolean) { pushRescheduled = value }
    override fun isPullRdvRescheduled() = pullRdvRescheduled
    override fun setPullRdvRescheduled(value: Boolean) { pullRdvRescheduled = value }

    /** The deletions and merges gathered so far are applied by now; a pull run again gathers its own. */
    override fun startFinalization() {
        clearDeletions()
        clearMerges()
    }

    /**
     * Copies each list into a new list, so entries added after the call do not appear in the
     * returned pairs.
     */
    private fun <E> Map<String, List<E>>.copyToList() =
        this.map { it.key to it.value.toList() }

    private fun <E> addToMap(
        src: MutableMap<String, MutableList<E>>,
        cabinetId: String,
        id: E
    ) {
        // A cabinet's list is created on its first entry; later entries are appended to the same
        // list.
        val existingList = src[cabinetId] ?: mutableListOf<E>().also {
            src[cabinetId] = it
        }
        existingList.add(id)
    }

    override fun addMerge(cabinetId: String, merge: DeletedObject) {
        addToMap(merges, cabinetId, merge)
    }

    override fun clearMerges() {
        merges.clear()
    }

    override fun addDeletion(cabinetId: String, deletion: ObjectReference) {
        addToMap(deletions, cabinetId, deletion)
    }

    /**
     * Resets the speciality, the deletions and the cabinet ids only; merges, flags, mode and
     * auto-sync keep their values.
     */
    override fun clear() {
        speciality = SpecialityCode.INFIRMIER
        deletions.clear()
        pendingCabinetIds.clear()
    }

    override fun getUserId(): String {
        // Throws AnonymousUserException when there is no session or it has no user id.
        return sessionRepository.getSession()?.userId ?: throw AnonymousUserException()
    }

    override fun getMerges() = merges.copyToList()
    override fun getDeletions() = deletions.copyToList()

    override fun clearDeletions() = deletions.clear()

    override fun addCabinetId(cabinetId: String) {
        pendingCabinetIds.add(cabinetId)
    }

    /**
     * Example: with ids {A, B} added and only A timestamped, the result is {A}.
     */
    override fun getCabinetIdsToSync(): Set<String> =
        pendingCabinetIds.filter { syncDatesRepository.hasTimeStamp(it) }.toSet()
}
