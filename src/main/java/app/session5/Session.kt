/*
 * Describes a session that can be turned on and off and carries a token.
 */
package app.session5

interface Session {

    fun activate()

    fun deactivate()

    fun isActive(): Boolean

    fun getToken(): String
}
