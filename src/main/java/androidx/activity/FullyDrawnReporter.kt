/*
 * Reports the fully drawn state at most once, guarded by one lock.
 */
package androidx.activity

import java.util.ArrayList
import java.util.concurrent.Executor

internal class FullyDrawnReporter internal constructor(
    private val executor: Executor,
    private val reportFullyDrawn: () -> Unit,
) {
    private val lock = Any()
    private val reporters = ArrayList<() -> Unit>()
    private val reportRunnable = Runnable { runReport() }

    private var reported = false
    private var isScheduled = false
    private var counter = 0

    /**
     * The report function runs only when counter is zero and nothing was reported yet;
     * markFullyDrawn then sets reported, runs each queued listener once and empties the queue.
     */
    private fun runReport() {
        synchronized(lock) {
            isScheduled = false
            if (counter == 0 && !reported) {
                reportFullyDrawn()
                markFullyDrawn()
            }
        }
    }

    internal fun markFullyDrawn() {
        synchronized(lock) {
            reported = true
            reporters.forEach { it() }
            reporters.clear()
        }
    }

    internal val isFullyDrawn get() = synchronized(lock) { reported }
}
