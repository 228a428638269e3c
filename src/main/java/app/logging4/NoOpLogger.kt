/*
 * Implements ErrorLogger with empty bodies that ignore all arguments; being open, subclasses can
 * override just the calls they need.
 */
package app.logging4

import app.logging3.ErrorLogger
import app.session.Session

/**
 * A no-op [ErrorLogger] implementation.
 */
open class NoOpLogger : ErrorLogger {
    override fun setCustomKey(
        key: String,
        value: String,
    ) {
    }

    override fun recordException(t: Throwable) {
    }

    override fun storeFenraTixFirmware(readerId: String?) {
    }

    override fun logMessage(message: String) {
    }

    override fun setUser(session: Session?) {
    }
}
