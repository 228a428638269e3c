/*
 * Tracks whether a sync is running: start sets the flag, and either complete or fail clears it for
 * isSyncing to read.
 */
package app.sync.listeners

import app.sync5.SyncReporter

class SyncStateListener : SyncReporter {

    private var syncing: Boolean = false

    override fun start() {
        syncing = true
    }

    override fun fail(t: Throwable) {
        syncing = false
    }

    override fun complete() {
        syncing = false
    }

    fun isSyncing(): Boolean {
        return syncing
    }
}
