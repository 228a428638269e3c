/*
 * Callbacks for sync outcomes, each carrying the last sync date string, plus close.
 */
package app.synchronize

interface SynchronizeView {
    fun showSyncError(lastSyncDate: String)
    fun showLastSyncDate(lastSyncDate: String)
    fun close()
    fun showSyncedDate(lastSyncDate: String)
}
