/*
 * Implements the PIN lock store on SharedPreferences. PIN, fingerprint and CGU entries are keyed
 * per user through scopedKey, while the last unlock time, lockout start and failed-attempt count
 * use shared global keys. recordLockAuthentication stamps a lockout start that isLockActive
 * honours for one minute, then clears both the start and the count. isReauthenticationRequired
 * compares the last unlock, set by recordUnlock or refresh, against a five-minute delay.
 */
package app.session2

import android.content.SharedPreferences
import app.session.SessionRepository
import java.util.concurrent.TimeUnit
import app.time.DateTimeProvider
import app.sync5.Refreshable

class SharedPreferencesPinLockStore(
    private val sharedPreferences: SharedPreferences,
    private val sessionRepository: SessionRepository,
    private val dateTimeProvider: DateTimeProvider
) : PinLockStore, Refreshable {

    // Prefixes the key with the current session's user id, when there is one
    private fun scopedKey(key: String): String =
        sessionRepository.getSession()?.userId?.let { "$it-$key" } ?: key

    private fun now(): Long = dateTimeProvider.now().time

    /**
     * Only the current user's PIN and fingerprint entries are removed, and CGU acceptance is kept.
     * The unscoped timing and count keys are cleared for every user.
     */
    override fun reset() {
        sharedPreferences.edit()
            .remove(scopedKey("system-pin-code-value"))
            .remove(scopedKey("system-fingerprint-activated"))
            .remove("system-latest-unlock-date")
            .remove("system-lock-authentication-date")
            .remove("system-failed-authentication-count")
            .apply()
    }

    /**
     * Zero means no lockout start is recorded. The result goes negative once the minute is over: a
     * start at 1000 with now at 70000 gives 60000 + 1000 - 70000 = -9000.
     */
    override fun getRemainingLockMillis(): Long {
        val lockStart = sharedPreferences.getLong("system-lock-authentication-date", 0L)
        if (lockStart == 0L) return 0L
        return LOCK_DURATION_MILLIS + lockStart - now()
    }

    override fun setCguAccepted(accepted: Boolean) {
        sharedPreferences.edit().putBoolean(scopedKey("system-cgu-accepted"), accepted).apply()
    }

    override fun isLockActive(): Boolean {
        val lockStart = sharedPreferences.getLong("system-lock-authentication-date", 0L)

        // This check has a side effect: an expired lock clears its start and the failed count.
        // With no recorded start, lockStart is 0, so the difference exceeds the duration and the
        // result is false. Example: a lock started 30000 ms ago is still active, because 30000 >
        // 60000 is false.
        return if (now() - lockStart > LOCK_DURATION_MILLIS) {
            sharedPreferences.edit()
                .remove("system-lock-authentication-date")
                .remove("system-failed-authentication-count")
                .apply()
            false
        } else true
    }

    override fun isFingerprintActivated(): Boolean =
        sharedPreferences.getBoolean(scopedKey("system-fingerprint-activated"), false)

    override fun setFingerprintActivated(activated: Boolean) {
        sharedPreferences.edit().putBoolean(scopedKey("system-fingerprint-activated"), activated).apply()
    }


    /**
     * A stored empty string counts as present here, unlike isPinCodeDefined, which needs a
     * non-empty value.
     */
    override fun hasPinCode(): Boolean =
        sharedPreferences.contains(scopedKey("system-pin-code-value"))

    override fun resetFailedAttempts() {
        sharedPreferences.edit().remove("system-failed-authentication-count").apply()
    }

    override fun checkPin(pinValue: String): Boolean {
        // With no stored PIN, the default empty string is compared, so no non-empty input matches.
        val code = sharedPreferences.getString(scopedKey("system-pin-code-value"), "")
        return code == pinValue
    }

    override fun setPinCode(pinValue: String) {
        sharedPreferences.edit().putString(scopedKey("system-pin-code-value"), pinValue)
            .apply()
    }

    override fun recordUnlock() {
        sharedPreferences.edit().putLong("system-latest-unlock-date", now()).apply()
    }

    /**
     * True once either choice has been saved; isFingerprintActivated reports the choice itself.
     */
    override fun isFingerprintConfigured(): Boolean =
        sharedPreferences.contains(scopedKey("system-fingerprint-activated"))

    override fun incrementFailedAttempts() {
        val current = sharedPreferences.getInt("system-failed-authentication-count", 0)
        // apply() updates the in-memory values at once, so a following read already sees the new
        // count.
        sharedPreferences.edit().putInt("system-failed-authentication-count", current + 1).apply()
    }

    /**
     * Five or more failed attempts mean lockout, and the count is shared across users.
     */
    override fun isLockedOut(): Boolean =
        sharedPreferences.getInt("system-failed-authentication-count", 0) >= 5

    override fun isCguAccepted(): Boolean =
        sharedPreferences.getBoolean(scopedKey("system-cgu-accepted"), false)

    override fun recordLockAuthentication() {
        sharedPreferences.edit().putLong("system-lock-authentication-date", now()).apply()
    }

    // A fresh login counts as an unlock, so the PIN is not asked again right after it.
    override fun refresh() = recordUnlock()

    override fun isReauthenticationRequired(): Boolean {
        val pinConfigured = isPinCodeDefined()
        // With neither a PIN nor fingerprint enabled there is nothing to ask for.
        if (!pinConfigured && !isFingerprintActivated()) return false

        val lastUnlockDate = sharedPreferences.getLong("system-latest-unlock-date", 0L)
        // A missing unlock date reads as 0, so re-authentication is required. Example: a last
        // unlock at 0 and now at 400000 gives 400000 > 300000, so it is required.
        return now() - lastUnlockDate > REAUTH_DELAY_MILLIS
    }

    override fun isPinCodeDefined(): Boolean {
        val code = sharedPreferences.getString(scopedKey("system-pin-code-value"), "")
        return !code.isNullOrEmpty()
    }

    companion object {
        private val REAUTH_DELAY_MILLIS = TimeUnit.MINUTES.toMillis(5)
        private val LOCK_DURATION_MILLIS = TimeUnit.MINUTES.toMillis(1)
    }
}
