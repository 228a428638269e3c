/*
 * Sends each error-logging call to every logger passed in, in argument order. With no loggers each
 * call does nothing. An exception from one logger stops the call before it reaches the later ones.
 */
package app.logging.composite

import app.logging3.ErrorLogger
import app.session.Session

/** Hands every call to each of its loggers, in the order given. */
class CompositeErrorLogger(private vararg val loggers: ErrorLogger) : ErrorLogger {

    override fun setCustomKey(key: String, value: String) = loggers.forEach { it.setCustomKey(key, value) }

    override fun recordException(t: Throwable) = loggers.forEach { it.recordException(t) }

    override fun storeFenraTixFirmware(readerId: String?) = loggers.forEach { it.storeFenraTixFirmware(readerId) }

    override fun logMessage(message: String) = loggers.forEach { it.logMessage(message) }

    override fun setUser(session: Session?) = loggers.forEach { it.setUser(session) }
}
