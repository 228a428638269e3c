package app.di

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Koin module providing encrypted `SharedPreferences`.
 *
 * The preferences are created lazily with AndroidX Security Crypto:
 *
 * - Keys encrypted with the AES256_SIV scheme
 * - Values encrypted with the AES256_GCM scheme
 */
object EncryptedPreferencesModule: KoinComponent {

    /**
     * Created on first access, so Context must be in Koin by then. Keep the file name and key
     * alias unchanged, or previously stored values will no longer be found.
     */
    private val encryptedPreferences by lazy {
        EncryptedSharedPreferences.create(
            "encrypted-shared-prefs",
            "encrypted-shared-prefs-alias",
            get<Context>(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * Provides encrypted SharedPreferences for sensitive data storage.
     *
     * @return SharedPreferences instance with encryption at rest enabled
     */
    fun provideEncryptedPreferences(): SharedPreferences = encryptedPreferences
}
