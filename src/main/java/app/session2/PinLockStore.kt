/*
 * Contract for persisting PIN code, fingerprint choice, terms acceptance, last unlock time and
 * failed-attempt lockout state, which callers query to decide whether to ask for authentication.
 */
package app.session2

interface PinLockStore {
  fun reset()
  fun getRemainingLockMillis(): Long
  fun setCguAccepted(accepted: Boolean)
  fun isLockActive(): Boolean

  fun isFingerprintActivated(): Boolean
  fun setFingerprintActivated(activated: Boolean)

  fun hasPinCode(): Boolean
  fun resetFailedAttempts()
  fun checkPin(pinValue: String): Boolean
  fun setPinCode(pinValue: String)
  fun recordUnlock()
  fun isFingerprintConfigured(): Boolean
  fun incrementFailedAttempts()
  fun isLockedOut(): Boolean
  fun isCguAccepted(): Boolean
  fun recordLockAuthentication()
  fun isReauthenticationRequired(): Boolean
  fun isPinCodeDefined(): Boolean
}
