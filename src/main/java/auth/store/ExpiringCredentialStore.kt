/*
 * Wraps another CredentialStore and adds an optional 12-hour lifetime. Saving tokens or storing a
 * password records the current time. Under the FOR12HOURS policy, reads older than 12 hours clear
 * everything and return null. Reads of a missing token return null without checking the policy.
 */
package auth.store

import android.content.SharedPreferences
import app.time.DateTimeProvider
import app.limit.LimitOption
import app.settings.AppPreferences
import java.util.concurrent.TimeUnit

class ExpiringCredentialStore(
    private val innerRepository: CredentialStore,
    private val settingsRepository: AppPreferences,
    private val sharedPreferences: SharedPreferences,
    private val dateTimeProvider: DateTimeProvider,
) : CredentialStore {

    override fun getToken(): String? {
        val token = innerRepository.getToken() ?: return null
        return expireIfStale(token)
    }

    override fun getRefreshToken(): String? {
        val refreshToken = innerRepository.getRefreshToken() ?: return null
        return expireIfStale(refreshToken)
    }

    override fun saveTokens(token: String, refreshToken: String) {
        innerRepository.saveTokens(token, refreshToken)
        saveStoreDate()
    }

    override fun clear() {
        innerRepository.clear()
        sharedPreferences
            .edit()
            .remove(KEY_PASSWORD_STORE_DATE)
            .apply()
    }

    override fun onPasswordStored() {
        innerRepository.onPasswordStored()
        saveStoreDate()
    }

    private fun expireIfStale(value: String): String? = when (settingsRepository.getPasswordStoragePolicy()) {
        // A null policy is treated like INDEFINITELY, so the tokens never expire.
        LimitOption.INDEFINITELY, null -> value
        LimitOption.FOR12HOURS -> {
            val date: Long = sharedPreferences.getLong(KEY_PASSWORD_STORE_DATE, Long.MIN_VALUE)
            val elapsed = dateTimeProvider.now().time - date
            // Example: with tokens stored at 08:00, a read at 19:59 (11h59m) returns the token,
            // while a read at 20:01 clears it.
            if (elapsed <= TimeUnit.HOURS.toMillis(12)) {
                value
            } else {
                // Clearing removes both tokens and the date, so a later getRefreshToken also
                // returns null.
                clear()
                null
            }
        }
    }

    private fun saveStoreDate() {
        sharedPreferences
            .edit()
            .putLong(KEY_PASSWORD_STORE_DATE, dateTimeProvider.now().time)
            .apply()
    }

    companion object {
        private const val KEY_PASSWORD_STORE_DATE = "auth-password-store-date"
    }
}
