/*
 * Declares the read and write contract for app settings: boolean flags, the environment host and
 * domain, login and speciality choices, UI banner messages, retry tuning, a password storage
 * policy, a substitute parameter, a schema version and debug switches. The interface holds no
 * state. Each implementation decides how values are stored and what reset clears.
 * LazyAppPreferences implements it by forwarding to an instance taken from Koin.
 */
package app.settings

import app.config.Environment
import app.limit.LimitOption
import com.dornebex.albusair.models.core.parameters.SubstituteParameter
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode

interface AppPreferences {

    // Flags
    fun isDebugEnabled(): Boolean
    fun isBiometricEnabled(): Boolean
    fun isOcrEnabled(): Boolean
    fun isDarkModeEnabled(): Boolean
    fun isSyncEnabled(): Boolean
    fun isPasswordRequired(): Boolean
    fun isVerbose(): Boolean
    fun isTabletLayout(): Boolean
    fun isStrictValidation(): Boolean
    fun isAutoLockEnabled(): Boolean
    fun isCacheEnabled(): Boolean
    fun isRetryEnabled(): Boolean
    fun isOfflineMode(): Boolean
    fun isDemoMode(): Boolean
    fun isFirstLaunch(): Boolean
    fun isSignatureRequired(): Boolean
    fun isReminderEnabled(): Boolean
    fun isLocationSharingEnabled(): Boolean
    /**
     * No read for these three switches is declared in this interface.
     */
    fun setTelemetryEnabled(enabled: Boolean)
    fun setCrashReportingEnabled(enabled: Boolean)
    fun setSecureStorageEnabled(enabled: Boolean)
    fun setCacheEnabled(enabled: Boolean)
    fun setRetryEnabled(isEnabled: Boolean)
    fun setSignatureRequired(isEnabled: Boolean)
    fun setReminderEnabled(isEnabled: Boolean)
    fun setLocationSharingEnabled(isEnabled: Boolean)
    fun setPasswordRequired(isEnabled: Boolean)
    /**
     * Despite the is prefix, this overload takes a Boolean and returns Unit, unlike the
     * no-argument isAutoLockEnabled above. The UI isX(enabled) members and isDemoMode(enabled)
     * follow the same pattern.
     */
    fun isAutoLockEnabled(isEnabled: Boolean)

    // Environment
    fun getHost(): Environment
    fun setHost(host: Environment)
    fun getDomain(): String
    fun setDomain(domain: String)

    // Auth
    fun setRememberLogin(isEnabled: Boolean)
    /**
     * Null stands for no speciality, and setSpeciality accepts null as well.
     */
    fun getSpeciality(): SpecialityCode?
    fun setSpeciality(code: SpecialityCode?)

    // UI
    fun isDarkModeEnabled(enabled: Boolean)
    fun isCompactView(enabled: Boolean)
    fun isHighContrast(enabled: Boolean)
    fun isNotificationsEnabled(enabled: Boolean)
    fun isBannerVisible(shouldDisplay: Boolean)
    /**
     * Both message getters may return null, while their setters take only non-null strings.
     */
    fun getWarningMessage(): String?
    fun setWarningMessage(message: String)
    fun getErrorMessage(): String?
    fun setErrorMessage(message: String)

    // Demo
    fun isDemoMode(enabled: Boolean)

    // Request tuning
    fun getMaxRetries(): Int

    // Password storage
    fun getPasswordStoragePolicy(): LimitOption?

    fun setPasswordStoragePolicy(passwordStoragePolicy: LimitOption)

    fun getSubstituteParameter(): SubstituteParameter?

    fun setSubstituteParameter(parameter: SubstituteParameter?)

    fun getSchemaVersion(): Int

    fun setSchemaVersion(version: Int)

    // Debug switches: read back through isOfflineMode, isFirstLaunch, isStrictValidation and isTabletLayout
    fun setVersionControlEnabled(isEnabled: Boolean)
    fun setBlurHashEnabled(isEnabled: Boolean)
    fun setGdpForceEnabled(isEnabled: Boolean)
    fun setAutoDumpEnabled(isEnabled: Boolean)
    fun isMessagesPreviewEnabled(): Boolean
    fun setMessagesPreviewEnabled(isEnabled: Boolean)
    fun isFakeReaderEnabled(): Boolean
    fun setFakeReaderEnabled(isEnabled: Boolean)
    fun isLeakCanaryEnabled(): Boolean
    fun setLeakCanaryEnabled(isEnabled: Boolean)
    fun isAtlForceEnabled(): Boolean
    fun setAtlForceEnabled(isEnabled: Boolean)

    /**
     * reset takes no arguments and returns nothing; what it clears is left to the implementation.
     */
    fun reset()
}
