/*
 * Keeps the session state in memory and makes a new random UUID token on each activation.
 */
package app.session5

import java.util.UUID

class SessionImpl : Session {

    private var active = false

    private var token = ""

    override fun activate() {
        active = true
        token = UUID.randomUUID().toString()
    }

    override fun deactivate() {
        // The token is kept here, so getToken still returns the last token after deactivation.
        active = false
    }

    override fun isActive() = active

    override fun getToken() = token
}
