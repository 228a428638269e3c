/*
 * Screen callbacks for the sync flow; each status call takes a string resource ID as its subtitle.
 */
package app.invoicing.sync

import androidx.annotation.StringRes

interface SyncView {
    fun showSyncing(@StringRes subtitle: Int)
    fun showNoNetwork(@StringRes subtitle: Int)
    fun showSyncFailed(@StringRes subtitle: Int)
    fun close()
}
