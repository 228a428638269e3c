/*
 * Keeps the access and refresh tokens as two SharedPreferences strings; a missing key reads as
 * null.
 */
package auth.store

import android.content.SharedPreferences

class SharedPrefsCredentialStore(
    private val sharedPreferences: SharedPreferences,
) : CredentialStore {

    override fun getToken(): String? {
        return sharedPreferences.getString(KEY_TOKEN, null)
    }

    override fun getRefreshToken(): String? {
        return sharedPreferences.getString(KEY_REFRESH_TOKEN, null)
    }

    /**
     * Both tokens go through one editor, so they are applied together; apply updates memory at
     * once and writes to disk in the background.
     */
    override fun saveTokens(token: String, refreshToken: String) {
        sharedPreferences
            .edit()
            .putString(KEY_TOKEN, token)
            .putString(KEY_REFRESH_TOKEN, refreshToken)
            .apply()
    }

    /**
     * Only the two token keys are removed; other preferences in the same file stay.
     */
    override fun clear() {
        sharedPreferences
            .edit()
            .remove(KEY_TOKEN)
            .remove(KEY_REFRESH_TOKEN)
            .apply()
    }

    override fun onPasswordStored() {
        // Nothing to do here
    }

    companion object {
        private const val KEY_TOKEN = "auth-token"
        private const val KEY_REFRESH_TOKEN = "auth-refresh-token"
    }
}
