/*
 * Persists a Session as four string keys in SharedPreferences and rebuilds it on read. The
 * token-expires key marks an active session. getSession needs it, and saveEmail writes only while
 * it is absent. clear removes only that key, leaving the user id and email readable.
 */
package app.session

import android.content.SharedPreferences
import androidx.core.content.edit

class SharedPreferencesSessionRepository(
        private val sharedPreferences: SharedPreferences
) : SessionRepository {

    override fun saveSession(session: Session) {
        // All four keys are put in one edit block, so they are applied together.
        sharedPreferences.edit {
            putString("auth-user-id", session.userId)
            putString("auth-email", session.email)
            putString("auth-token-expires", session.tokenExpires)
            putString("auth-service-name", session.serviceName)
        }
    }

    override fun saveEmail(email: String) {
        // Only stored while no session token is present
        if (!sharedPreferences.contains("auth-token-expires")) {
            sharedPreferences.edit {
                putString("auth-email", email)
            }
        }
    }

    override fun getSession(): Session? {

        val userId = sharedPreferences.getString("auth-user-id", null)
        val email = sharedPreferences.getString("auth-email", null)
        val tokenExpires = sharedPreferences.getString("auth-token-expires", null)
        val serviceName = sharedPreferences.getString("auth-service-name", null)

        // A missing service name does not void the session; it becomes an empty string.
        return if (userId == null || email == null || tokenExpires == null) {
            null
        } else Session(
            userId = userId,
            email = email,
            tokenExpires = tokenExpires,
            serviceName = serviceName ?: ""
        )
    }

    override fun clear() {
        // Example: after saveSession and then clear, getSession returns null, but getUserId and
        // getEmail still return the saved values.
        sharedPreferences.edit { remove("auth-token-expires") }
    }

    override fun getUserId(): String? = sharedPreferences.getString("auth-user-id", null)

    override fun getEmail(): String? = sharedPreferences.getString("auth-email", null)

    companion object
}
