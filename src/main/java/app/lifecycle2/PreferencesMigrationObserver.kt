package app.lifecycle2

import android.content.SharedPreferences
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dornebex.albusair.utils.copyBooleanKeys
import com.dornebex.albusair.utils.copyIntPref
import com.dornebex.albusair.utils.copyLongPref
import com.dornebex.albusair.utils.copyStringKeys
import com.dornebex.albusair.utils.copyStringPref
import org.koin.core.component.KoinComponent

/**
 * Copies authentication and lock values between encryptedPreferences and preferences once.
 * fixedFlagKey in preferences marks the copy as done.
 */
class PreferencesMigrationObserver(
    private val preferences: SharedPreferences,
    private val encryptedPreferences: SharedPreferences,
    private val fixedFlagKey: String = "improvement_naS4oN5Z-migration"
) : DefaultLifecycleObserver {

    private companion object : KoinComponent

    override fun onCreate(owner: LifecycleOwner) {
        try {
            if (!preferences.contains(fixedFlagKey)) {
                encryptedPreferences.copyStringPref("auth-token", preferences)
                encryptedPreferences.copyStringPref("auth-refresh-token", preferences)
                encryptedPreferences.copyStringPref("auth-user-id", preferences)
                encryptedPreferences.copyStringPref("auth-email", preferences)
                encryptedPreferences.copyStringPref("auth-token-expires", preferences)
                encryptedPreferences.copyStringPref("auth-service-name", preferences)

                // These keys carry a per-user prefix. The leading .* accepts any prefix, e.g.
                // "abc-system-pin-code-value".
                encryptedPreferences.copyBooleanKeys(".*-system-cgu-accepted".toRegex(), preferences)
                encryptedPreferences.copyStringKeys(".*-system-pin-code-value".toRegex(), preferences)
                encryptedPreferences.copyBooleanKeys(".*-system-fingerprint-activated".toRegex(), preferences)

                encryptedPreferences.copyLongPref("system-latest-unlock-date", preferences)
                encryptedPreferences.copyIntPref("system-failed-authentication-count", preferences)
                encryptedPreferences.copyLongPref("system-lock-authentication-date", preferences)

                // Set only after every copy succeeds. Any exception skips this, so the whole copy
                // runs again on the next creation. Repeated copies must therefore be harmless.
                preferences.edit().putBoolean(fixedFlagKey, true).apply()
            }
        } catch (e: Exception) {
            // Ignore
        }
    }
}
