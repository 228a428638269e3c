package app.di

import android.content.SharedPreferences
import analytics.PrefixedSharedPreferences
import analytics.PrefixedSharedPreferences.KeyPrefixer.wrap
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Main settings module containing settings-related configurations and services.
 */
object SettingsModule: KoinComponent {

    /**
     * Wraps the default `SharedPreferences` in a [PrefixedSharedPreferences].
     */
    @Suppress("UNUSED")
    fun getSettingsStore(): PrefixedSharedPreferences {
        // Fetches the default preferences on each call and returns a new wrapper every time.
        val pref = get<SharedPreferences>()
        return pref.wrap()
    }

}
