/*
 * Sends recorded exceptions and messages to the local Logger instead of a remote service, and
 * leaves the other calls to NoOpLogger.
 */
package app.logging3

import app.logging4.NoOpLogger
import logging.Logger

internal class DebugErrorLogger : NoOpLogger() {
    override fun recordException(t: Throwable) {
        Logger.error(t)
    }

    override fun logMessage(message: String) {
        Logger.log(message)
    }
}
