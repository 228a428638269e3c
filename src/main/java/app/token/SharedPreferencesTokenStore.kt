/*
 * Keeps the message token in SharedPreferences, giving null until one has been saved.
 */
package app.token

import android.content.SharedPreferences
import org.koin.core.component.KoinComponent

class SharedPreferencesTokenStore(private val sharedPreferences: SharedPreferences) : TokenStore {

    companion object : KoinComponent

    override val token: String?
        get() = sharedPreferences.getString("message-token", null)

    override fun saveToken(token: String) {
        // apply() writes to disk in the background, and a later read already sees the new token.
        sharedPreferences.edit().putString("message-token", token).apply()
    }
}
