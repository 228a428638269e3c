package app.logging3

import app.logging4.NoOpLogger
import log.Logger

/**
 * Sends exceptions and messages to the local Logger. Other calls go to NoOpLogger.
 */
internal class DebugErrorLogger : NoOpLogger() {
    override fun recordException(t: Throwable) {
        Logger.recordException(t)
    }

    override fun logMessage(message: String) {
        Logger.logMessage(message)
    }
}
