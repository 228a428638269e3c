/*
 * Persists a per-user flag in SharedPreferences recording whether the reader requirement prompt is
 * still needed. When nothing is stored, the flag reads as true.
 */
package app.reader.prompt

import android.content.SharedPreferences
import app.reader.api.ReaderRequirementStore
import app.session.SessionRepository

class ReaderPromptStore(
    private val preferences: SharedPreferences,
    private val sessionRepository: SessionRepository,
) : ReaderRequirementStore {

    /**
     * The key is recomputed on each access, so a login or logout switches to another user's value.
     * For example, user "42" gives "reader-cps-should-prompt-42".
     */
    private val promptKey: String
        get() = buildKey(KEY_REQUIREMENT_DISMISSED)

    // Scopes the key to the current user, or to an anonymous bucket when no session exists.
    private fun buildKey(rawKey: String): String {
        val userId = sessionRepository.getSession()?.userId ?: ANONYMOUS_USER
        return "$rawKey-$userId"
    }

    override fun isRequired(): Boolean {
        return preferences.getBoolean(promptKey, true)
    }

    override fun setRequired(required: Boolean) {
        // apply() writes to disk asynchronously, but the new value is readable immediately.
        preferences.edit().putBoolean(promptKey, required).apply()
    }

    override fun clear() {
        // After removal, isRequired falls back to true for this user.
        preferences.edit().remove(promptKey).apply()
    }

    private companion object {
        const val KEY_REQUIREMENT_DISMISSED = "reader-cps-should-prompt"
        const val ANONYMOUS_USER = "anonymous"
    }
}
