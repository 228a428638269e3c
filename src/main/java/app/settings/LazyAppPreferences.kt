/*
 * Forwards every AppPreferences call, unchanged, to an instance obtained by invoking the factory
 * at the moment of the call. No state is kept here: each getter and setter runs factory() once,
 * passes the same arguments and returns the target's result as is. By default the factory asks
 * Koin for the AppPreferences binding. Construction therefore needs no running container, but the
 * first call does. Which instance answers a given call depends wholly on the factory, and a
 * constant factory such as { fixedPrefs } pins one instance.
 */
package app.settings

import app.config.Environment
import app.limit.LimitOption
import com.dornebex.albusair.models.core.parameters.SubstituteParameter
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import org.koin.core.component.KoinComponent

// Resolves the preferences on every call, so the instance is looked up lazily.
class LazyAppPreferences(
    private val factory: () -> AppPreferences = defaultFactory()
) : AppPreferences {

    /**
     * Because factory() runs on each call, a missing Koin definition fails here, at use, rather
     * than when the object is built. The same holds for every member below.
     */
    override fun getHost(): Environment = factory().getHost()

    /**
     * A write and a later read reach the same object only if the factory returns the same instance
     * each time, as a Koin single does. With a Koin factory definition, each call gets a fresh
     * object, so a write is seen by later reads only through storage those objects share.
     */
    override fun setHost(host: Environment) {
        factory().setHost(host)
    }

    override fun getDomain(): String = factory().getDomain()

    override fun setDomain(domain: String) {
        factory().setDomain(domain)
    }

    override fun setRememberLogin(isEnabled: Boolean) {
        factory().setRememberLogin(isEnabled)
    }

    /**
     * Null from the target is passed through untouched; no default policy is put in its place.
     */
    override fun getPasswordStoragePolicy(): LimitOption? =
        factory().getPasswordStoragePolicy()

    override fun setPasswordStoragePolicy(passwordStoragePolicy: LimitOption) {
        factory().setPasswordStoragePolicy(passwordStoragePolicy)
    }

    override fun getSubstituteParameter(): SubstituteParameter? =
        factory().getSubstituteParameter()

    override fun setSubstituteParameter(parameter: SubstituteParameter?) {
        factory().setSubstituteParameter(parameter)
    }

    override fun getSchemaVersion(): Int = factory().getSchemaVersion()

    override fun setSchemaVersion(version: Int) {
        factory().setSchemaVersion(version)
    }

    /**
     * reset is forwarded once. Nothing is cached in this class, so there is nothing local to
     * clear.
     */
    override fun reset() {
        factory().reset()
    }

    override fun getSpeciality(): SpecialityCode? = factory().getSpeciality()

    override fun setSpeciality(code: SpecialityCode?) {
        factory().setSpeciality(code)
    }

    override fun isBiometricEnabled(): Boolean = factory().isBiometricEnabled()

    override fun isDarkModeEnabled(): Boolean = factory().isDarkModeEnabled()

    /**
     * This Boolean overload and the no-argument read above each resolve their own instance through
     * factory().
     */
    override fun isDarkModeEnabled(enabled: Boolean) {
        factory().isDarkModeEnabled(enabled)
    }

    override fun isCompactView(enabled: Boolean) {
        factory().isCompactView(enabled)
    }

    override fun isHighContrast(enabled: Boolean) {
        factory().isHighContrast(enabled)
    }

    override fun isNotificationsEnabled(enabled: Boolean) {
        factory().isNotificationsEnabled(enabled)
    }

    override fun isBannerVisible(shouldDisplay: Boolean) {
        factory().isBannerVisible(shouldDisplay)
    }

    override fun isDebugEnabled(): Boolean = factory().isDebugEnabled()

    override fun isOcrEnabled(): Boolean = factory().isOcrEnabled()

    override fun getWarningMessage(): String? = factory().getWarningMessage()

    override fun setWarningMessage(message: String) {
        factory().setWarningMessage(message)
    }

    override fun getErrorMessage(): String? = factory().getErrorMessage()

    override fun setErrorMessage(message: String) {
        factory().setErrorMessage(message)
    }

    override fun isSyncEnabled(): Boolean = factory().isSyncEnabled()

    override fun isPasswordRequired(): Boolean = factory().isPasswordRequired()

    override fun setPasswordRequired(isEnabled: Boolean) {
        factory().setPasswordRequired(isEnabled)
    }

    override fun isVerbose(): Boolean = factory().isVerbose()

    override fun isTabletLayout(): Boolean = factory().isTabletLayout()

    override fun isStrictValidation(): Boolean = factory().isStrictValidation()

    override fun isAutoLockEnabled(): Boolean = factory().isAutoLockEnabled()

    override fun isAutoLockEnabled(isEnabled: Boolean) {
        factory().isAutoLockEnabled(isEnabled)
    }

    override fun isCacheEnabled(): Boolean = factory().isCacheEnabled()

    override fun setCacheEnabled(enabled: Boolean) {
        factory().setCacheEnabled(enabled)
    }

    /**
     * The retry count comes straight from the target with no range check or fallback, so zero or
     * negative values reach the caller as is.
     */
    override fun getMaxRetries(): Int = factory().getMaxRetries()

    override fun isRetryEnabled(): Boolean = factory().isRetryEnabled()

    override fun setRetryEnabled(isEnabled: Boolean) {
        factory().setRetryEnabled(isEnabled)
    }

    override fun isOfflineMode(): Boolean = factory().isOfflineMode()

    override fun isDemoMode(): Boolean = factory().isDemoMode()

    /**
     * Same overload pattern as isDarkModeEnabled: the Boolean-taking isDemoMode returns Unit and
     * is forwarded like a setter.
     */
    override fun isDemoMode(enabled: Boolean) {
        factory().isDemoMode(enabled)
    }

    override fun isFirstLaunch(): Boolean = factory().isFirstLaunch()

    override fun isSignatureRequired(): Boolean = factory().isSignatureRequired()

    override fun setSignatureRequired(isEnabled: Boolean) {
        factory().setSignatureRequired(isEnabled)
    }

    override fun isReminderEnabled(): Boolean = factory().isReminderEnabled()

    override fun setReminderEnabled(isEnabled: Boolean) {
        factory().setReminderEnabled(isEnabled)
    }

    override fun isLocationSharingEnabled(): Boolean = factory().isLocationSharingEnabled()

    override fun setLocationSharingEnabled(isEnabled: Boolean) {
        factory().setLocationSharingEnabled(isEnabled)
    }

    override fun setTelemetryEnabled(enabled: Boolean) {
        factory().setTelemetryEnabled(enabled)
    }

    override fun setCrashReportingEnabled(enabled: Boolean) {
        factory().setCrashReportingEnabled(enabled)
    }

    override fun setSecureStorageEnabled(enabled: Boolean) {
        factory().setSecureStorageEnabled(enabled)
    }

    /**
     * These four setters have no getter of their own and forward exactly like the rest.
     */
    override fun setVersionControlEnabled(isEnabled: Boolean) {
        factory().setVersionControlEnabled(isEnabled)
    }

    override fun setBlurHashEnabled(isEnabled: Boolean) {
        factory().setBlurHashEnabled(isEnabled)
    }

    override fun setGdpForceEnabled(isEnabled: Boolean) {
        factory().setGdpForceEnabled(isEnabled)
    }

    override fun setAutoDumpEnabled(isEnabled: Boolean) {
        factory().setAutoDumpEnabled(isEnabled)
    }

    override fun isMessagesPreviewEnabled(): Boolean = factory().isMessagesPreviewEnabled()

    override fun setMessagesPreviewEnabled(isEnabled: Boolean) {
        factory().setMessagesPreviewEnabled(isEnabled)
    }

    override fun isFakeReaderEnabled(): Boolean = factory().isFakeReaderEnabled()

    override fun setFakeReaderEnabled(isEnabled: Boolean) {
        factory().setFakeReaderEnabled(isEnabled)
    }

    override fun isLeakCanaryEnabled(): Boolean = factory().isLeakCanaryEnabled()

    override fun setLeakCanaryEnabled(isEnabled: Boolean) {
        factory().setLeakCanaryEnabled(isEnabled)
    }

    override fun isAtlForceEnabled(): Boolean = factory().isAtlForceEnabled()

    override fun setAtlForceEnabled(isEnabled: Boolean) {
        factory().setAtlForceEnabled(isEnabled)
    }

    /**
     * A private companion that implements KoinComponent gives defaultFactory access to getKoin()
     * without exposing Koin on the class itself.
     */
    private companion object : KoinComponent {
        /**
         * Returns a lambda rather than an instance, so the Koin lookup is put off until a member
         * is called. The binding must be some other AppPreferences implementation. If it resolved
         * to a LazyAppPreferences using this default, each call would forward into a new lookup
         * without end.
         */
        fun defaultFactory(): () -> AppPreferences = { getKoin().get<AppPreferences>() }
    }
}
