/*
 * Stores one boolean per user in SharedPreferences. Both methods rebuild the key on every call, so
 * they follow whoever is signed in at that moment.
 */
package app.retention

import android.content.SharedPreferences
import app.session.SessionRepository

/** The user's answer to the cloud settings message, kept per user. */
interface CloudRetentionPrefs {
    fun isSettingsCloudMessageShown(): Boolean
    fun setSettingsCloudMessageShown(shown: Boolean)
}

class SharedPreferencesCloudRetentionPrefs(
    private val prefs: SharedPreferences,
    private val session: SessionRepository,
) : CloudRetentionPrefs {

    private fun key() = "settings-cloud-message-shown-" + (session.getSession()?.userId ?: "")

    /**
     * Reads false until the setter has written a value under this user's key.
     */
    override fun isSettingsCloudMessageShown(): Boolean = prefs.getBoolean(key(), false)

    override fun setSettingsCloudMessageShown(shown: Boolean) {
        prefs.edit().putBoolean(key(), shown).apply()
    }
}
