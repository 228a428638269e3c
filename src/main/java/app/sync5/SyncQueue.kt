/*
 * Sync work queued per cabinet, with counts of pending and failed work.
 */
package app.sync5

interface SyncQueue {
    fun pendingCount(): Int
    fun failedCount(): Int
    fun enqueue(group: SyncObserver.SyncEntity, cabinetIds: Collection<String>): Int
}
