package app.sync.ui

import app.cardreader2.ValueHolder

/**
 * Runs the cabinet sync and reports progress to the held SyncView.
 */
interface SyncPresenter : ValueHolder<SyncView> {
    /**
     * Starts syncing the cabinets.
     */
    fun start()

    /**
     * Stops the running sync.
     */
    fun stop()

    /**
     * Restart sync.
     */
    fun restart()
}
