/*
 * A single suspending action, so execute can only be called from a coroutine.
 */
package app.sync5

interface SuspendableAction {
    suspend fun execute()
}
