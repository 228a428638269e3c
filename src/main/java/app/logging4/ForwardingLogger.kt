/*
 * Hands every ErrorLogger call unchanged to one wrapped logger. Because the class is open,
 * subclasses can override single calls and keep the rest forwarded.
 */
package app.logging4

import app.logging3.ErrorLogger
import app.session.Session

/**
 * Forwards [ErrorLogger] calls to a delegate.
 */
open class ForwardingLogger(innerLogger: ErrorLogger) : ErrorLogger {
    /**
     * Private, so a subclass reaches the wrapped logger only through super calls.
     */
    private val delegate: ErrorLogger = innerLogger

    override fun setCustomKey(
        key: String,
        value: String,
    ) = delegate.setCustomKey(key, value)

    override fun recordException(t: Throwable) = delegate.recordException(t)

    override fun storeFenraTixFirmware(readerId: String?) = delegate.storeFenraTixFirmware(readerId)

    override fun logMessage(message: String) = delegate.logMessage(message)

    override fun setUser(session: Session?) = delegate.setUser(session)
}
