/*
 * Contract for error reporting: exceptions, free-text messages, and context keys about the user
 * and the reader, with each implementation choosing where they go.
 */
package app.logging3

import app.session.Session

interface ErrorLogger {

    fun setCustomKey(key: String, value: String)

    fun recordException(t: Throwable)

    fun storeFenraTixFirmware(readerId: String?)

    fun logMessage(message: String)

    fun setUser(session: Session?)
}
