/*
 * Debounces bridge log messages and records only the last one of a burst as an error, 200 ms after
 * it arrives, through the error logger on the main looper.
 */
package bridge

import android.os.Handler
import android.os.Looper
import app.logging3.ErrorLogger
import com.dornebex.albusair.system.dump.DumpingError
import billing.WebBridge as BridgeEventsListener

class DelayedErrorBridgeListener(
    private val errorLogger: ErrorLogger
) : BridgeEventsListener {

    private val handler: Handler
    /**
     * Holds the most recently posted task so the next message can cancel it; it starts as a task
     * that does nothing.
     */
    private var pendingError: Runnable

    private companion object {}

    //region Constructor

    init {
        handler = Handler(Looper.getMainLooper())
        pendingError = Runnable { noop() }
    }

    //endregion

    private fun showDelayedError(message: String) {
        val error = DumpingError.AlbusBridgeError(message = message)
        errorLogger.recordException(error)
    }

    /**
     * Runs nothing
     * */
    private fun noop() {
    }

    override fun logMessage(message: String) {
        val errorTask = Runnable { showDelayedError(message = message) }
        handler.removeCallbacks(pendingError)
        // 8 × 25 = 200 ms; a message at 0 ms followed by one at 150 ms records only the second, at
        // 350 ms.
        handler.postDelayed(errorTask, 8.toLong() * 25)
        pendingError = errorTask
    }
}
