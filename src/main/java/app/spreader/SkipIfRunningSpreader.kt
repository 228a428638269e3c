/*
 * Wraps a Spreader so that any call made while an earlier one is still running is silently
 * skipped, including a reentrant call from inside the block, on both the plain and suspending
 * paths.
 */
package app.spreader

class SkipIfRunningSpreader(
    private val spreader: Spreader
) : Spreader {

    private var running = false

    override fun execute(block: () -> Boolean) {
        if (!running) {
            running = true
            try {
                spreader.execute(block)
            } finally {
                // Cleared in finally so that a throwing block cannot leave every later call
                // skipped.
                running = false
            }
        }
    }

    override suspend fun executeAsync(block: suspend () -> Boolean) {
        if (!running) {
            running = true
            try {
                spreader.executeAsync(block)
            } finally {
                running = false
            }
        }
    }

    override fun cancel() {
        spreader.cancel()
    }

    companion object {
        fun Spreader.asSkipIfRunning(): Spreader = SkipIfRunningSpreader(this)
    }
}
