/*
 * This screen contract holds a CategoryPresenter, can be reloaded, and receives category display,
 * sync start and stop, and error updates.
 */
package app.todo2

import app.cardreader2.ValueHolder
import app.lifecycle4.ReloadReceiver
import com.dornebex.albusair.sync.io.network.models.WebServiceError

interface CategoryScreen : ReloadReceiver.Reloadable, ValueHolder<CategoryPresenter> {
    fun showCategories()
    fun onSyncStopped()
    fun showError(category: ErrorCategory, error: WebServiceError?)
    fun onSelectedHpExecutesChanged()
    fun setSyncing(isSyncStarted: Boolean)
    fun stop()
}
