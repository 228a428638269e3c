/*
 * Reads, saves and clears a token pair; onPasswordStored signals that a password was stored.
 */
package auth.store

interface CredentialStore {
    fun getToken(): String?
    fun getRefreshToken(): String?
    fun saveTokens(token: String, refreshToken: String)
    fun clear()
    fun onPasswordStored()
}
