/*
 * Maps sync scopes, users and cabinet/entity pairs to group ids. Every getter may return null, and
 * only scope and user entries can be cleared.
 */
package app.sync.store

import app.sync5.SyncReporter

interface SyncGroupStore {
    fun getGroupId(group: SyncReporter.SyncScope): String?
    fun getUserGroupId(userId: String): String?
    fun setCabinetGroup(cabinetId: String, group: SyncReporter.SyncEntity)
    fun clearGroup(group: SyncReporter.SyncScope)
    fun clearUserGroup(userId: String)

    fun getCabinetGroupKey(cabinetId: String, group: SyncReporter.SyncEntity): String?
}
