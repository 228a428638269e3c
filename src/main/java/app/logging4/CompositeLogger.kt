/*
 * Lets several ErrorLogger sinks act as one by repeating each call on every logger in the list.
 */
package app.logging4

import app.logging3.ErrorLogger
import app.session.Session

/**
 * Composes multiple [ErrorLogger] implementations, forwarding calls to all.
 */
class CompositeLogger(private val loggers: List<ErrorLogger>) : ErrorLogger {
    /**
     * Lets callers pass loggers directly; the vararg array is wrapped as a list.
     */
    constructor(vararg loggers: ErrorLogger) : this(loggers.asList())

    /**
     * Calls run in list order, and if one logger throws, the later ones are not reached.
     */
    override fun setCustomKey(
        key: String,
        value: String,
    ) = loggers.forEach { it.setCustomKey(key, value) }

    override fun recordException(t: Throwable) = loggers.forEach { it.recordException(t) }

    override fun storeFenraTixFirmware(readerId: String?) = loggers.forEach { it.storeFenraTixFirmware(readerId) }

    override fun logMessage(message: String) = loggers.forEach { it.logMessage(message) }

    override fun setUser(session: Session?) = loggers.forEach { it.setUser(session) }
}
