package app.sync.store

import app.sync5.SyncObserver

interface SyncGroupStore {
    fun getGroupId(group: SyncObserver.CommonGroup): String
    fun getUserGroupId(userId: String): String
    fun setCabinetGroup(cabinetId: String, group: SyncObserver.CabinetGroup)
    fun clearGroup(group: SyncObserver.CommonGroup)
    fun clearUserGroup(userId: String)

    /**
     * Unlike the common and user group ids, the cabinet group key is nullable, so callers must
     * handle the unset case.
     */
    fun getCabinetGroupKey(cabinetId: String, group: SyncObserver.CabinetGroup): String?
}
