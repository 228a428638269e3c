/*
 * Wraps a logger so each message is queued on an executor and written later on that executor's
 * thread instead of the caller's.
 */
package app.logging.core

import java.util.concurrent.Executor
import java.util.concurrent.Executors

class AsyncLogger(
    private val innerLogger: Logger,
    private val executor: Executor
) : Logger {
    companion object {
        /**
         * One worker thread, so messages logged through async() run one at a time in submission
         * order.
         */
        var sharedExecutor: Executor = Executors.newSingleThreadExecutor()
            private set

        fun Logger.async(): Logger = AsyncLogger(this, sharedExecutor)
    }

    override fun log(arg: String) {
        executor.execute { innerLogger.log(arg) }
    }
}
