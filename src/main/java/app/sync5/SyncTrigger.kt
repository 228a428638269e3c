/*
 * Contract for starting, stopping, aborting and scheduling syncs; force defaults to false.
 */
package app.sync5

interface SyncTrigger {
    fun start()
    fun stop()
    fun abort(cause: SyncEvent)
    fun schedule(force: Boolean = false)
}
