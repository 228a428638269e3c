/*
 * Holds one token string, possibly null, and a way to save it.
 */
package app.token

interface TokenStore {
    val token: String?

    fun saveToken(token: String)
}
