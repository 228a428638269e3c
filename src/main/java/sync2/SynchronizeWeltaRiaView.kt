/*
 * Shows sync progress messages, the success Intent or error messages, and closes the screen.
 */
package sync2

import android.content.Intent
import syncmodels.Messages

interface SynchronizeWeltaRiaView {
    fun showSyncRunningMessages(messages: Messages)
    fun showSyncResult(data: Intent)
    fun showSyncErrorMessages(messages: Messages)
    fun close()
}
