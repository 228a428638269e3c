/*
 * Forwards every ErrorLogger call to a logger that the factory returns at call time. By default
 * the factory returns the ErrorLogger registered in Koin, so constructing this class does not
 * touch Koin.
 */
package app.logging3

import app.session.Session
import org.koin.core.component.KoinComponent

internal class LazyErrorLogger(private val factory: () -> ErrorLogger = defaultFactory()) : ErrorLogger {

    private companion object : KoinComponent {
        fun defaultFactory(): () -> ErrorLogger = { getKoin().get<ErrorLogger>() }
    }

    override fun setCustomKey(key: String, value: String) {
        // The factory runs on every call and nothing is cached, so each call reaches whatever
        // logger the factory returns at that moment.
        factory().setCustomKey(key, value)
    }

    override fun recordException(t: Throwable) {
        factory().recordException(t)
    }

    override fun storeFenraTixFirmware(readerId: String?) {
        factory().storeFenraTixFirmware(readerId)
    }

    override fun logMessage(message: String) {
        factory().logMessage(message)
    }

    override fun setUser(session: Session?) {
        factory().setUser(session)
    }
}
