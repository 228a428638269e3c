/*
 * Wraps SharedPreferences so that reads, contains checks and editor writes use keys scoped to the
 * signed-in user. Each keyed call passes through withUserId, which reads the session from Koin at
 * that moment, so switching users changes which stored entries are seen without rebuilding the
 * wrapper. Editing goes through PrefixedEditor, which applies the same key scoping to every put
 * and remove.
 */
package analytics

import android.content.SharedPreferences
import android.content.SharedPreferences.Editor
import app.session.SessionRepository
import org.koin.core.component.KoinComponent

class PrefixedSharedPreferences(
    private val preferences: SharedPreferences,
) : SharedPreferences {

    companion object KeyPrefixer : KoinComponent {

        fun SharedPreferences.wrap() = PrefixedSharedPreferences(this)

        // Scopes the key to the current user, if there is one.
        private fun String.withUserId(): String {
            // The session is fetched on every key access; with no session or no userId the key is
            // left unchanged, so "theme" stays "theme", while user 42 gives "theme-42".
            val sessionRepository = getKoin().get<SessionRepository>()
            return sessionRepository.getSession()?.userId?.let { "$this-$it" } ?: this
        }
    }

    /**
     * A null key stays null and reaches the underlying store as is.
     */
    override fun contains(key: String?): Boolean = preferences.contains(key?.withUserId())

    /**
     * Returns the underlying map unchanged, so its keys carry the user suffixes and it holds the
     * entries of all users.
     */
    override fun getAll(): MutableMap<String, *> = preferences.all

    override fun getBoolean(key: String?, defValue: Boolean): Boolean {
        return preferences.getBoolean(key?.withUserId(), defValue)
    }

    override fun getFloat(key: String?, defValue: Float): Float {
        return preferences.getFloat(key?.withUserId(), defValue)
    }

    override fun getInt(key: String?, defValue: Int): Int {
        return preferences.getInt(key?.withUserId(), defValue)
    }

    override fun getLong(key: String?, defValue: Long): Long {
        return preferences.getLong(key?.withUserId(), defValue)
    }

    override fun getString(key: String?, defValue: String?): String? {
        return preferences.getString(key?.withUserId(), defValue)
    }

    override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String>? {
        return preferences.getStringSet(key?.withUserId(), defValues)
    }

    override fun edit(): PrefixedEditor = PrefixedEditor(preferences.edit())

    /**
     * Listeners are attached to the underlying store, so they receive the stored, suffixed keys.
     */
    override fun registerOnSharedPreferenceChangeListener(
        listener: SharedPreferences.OnSharedPreferenceChangeListener?,
    ) = preferences.registerOnSharedPreferenceChangeListener(listener)

    override fun unregisterOnSharedPreferenceChangeListener(
        listener: SharedPreferences.OnSharedPreferenceChangeListener?,
    ) = preferences.unregisterOnSharedPreferenceChangeListener(listener)

    /**
     * Each put and remove scopes its key the same way; chaining methods return this wrapper so
     * later calls stay scoped.
     */
    class PrefixedEditor(private val preferencesEditor: Editor) : Editor {

        override fun apply() = preferencesEditor.apply()

        // clear is not scoped and empties the whole underlying store on commit or apply.
        override fun clear(): Editor = also { preferencesEditor.clear() }

        override fun commit(): Boolean = preferencesEditor.commit()

        override fun putBoolean(key: String?, value: Boolean): Editor = also {
            preferencesEditor.putBoolean(key?.withUserId(), value)
        }

        override fun putFloat(key: String?, value: Float): Editor = also {
            preferencesEditor.putFloat(key?.withUserId(), value)
        }

        override fun putInt(key: String?, value: Int): Editor = also {
            preferencesEditor.putInt(key?.withUserId(), value)
        }

        override fun putLong(key: String?, value: Long): Editor = also {
            preferencesEditor.putLong(key?.withUserId(), value)
        }

        override fun putString(key: String?, value: String?): Editor = also {
            preferencesEditor.putString(key?.withUserId(), value)
        }

        override fun putStringSet(key: String?, values: MutableSet<String>?): Editor = also {
            preferencesEditor.putStringSet(
                key?.withUserId(),
                values,
            )
        }

        override fun remove(key: String?): Editor = also {
            preferencesEditor.remove(key?.withUserId())
        }
    }
}
