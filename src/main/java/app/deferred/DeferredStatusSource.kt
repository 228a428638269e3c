/*
 * Exposes nullable snapshot, activity and progress values; refresh defaults to a suspending no-op.
 */
package app.deferred

import kotlin.time.Duration

interface DeferredStatusSource {
    val snapshot: Duration?

    val isActive: Boolean?

    val progress: Double?

    suspend fun refresh() = Unit
}
