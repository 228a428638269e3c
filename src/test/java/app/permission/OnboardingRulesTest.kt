/*
 * Walks CabinetFeatureDecider.isOnboardingRequired through the setup steps in a single test.
 * PinLockStore and the device's biometric state are changed between assertions, so each
 * expectation depends on the steps taken before it. The biometric state is faked by setting up
 * Robolectric's ShadowBiometricManager behind the system BiometricManager.
 */
package app.permission

import android.hardware.biometrics.BiometricManager
import app.session2.PinLockStore
import com.dornebex.albusair.openSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/** When the launcher sends a signed-in nurse to the security setup: terms, PIN, and the fingerprint step only where the device has biometrics. */
@RunWith(RobolectricTestRunner::class)
class OnboardingRulesTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Sets whether authentication is possible and reports BIOMETRIC_STRONG as the authenticator
     * type; it is called again later to switch availability mid-test.
     */
    private fun biometrics(available: Boolean) =
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).run {
            setCanAuthenticate(available)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }

    @Test
    fun securitySetupRules() {
        // The session opens with secured = false, so the decider starts from no terms accepted, no
        // PIN and no fingerprint answer.
        openSession(secured = false)
        val store = GlobalContext.get().get<PinLockStore>()
        val decider = GlobalContext.get().get<CabinetFeatureDecider>()
        biometrics(available = true)

        assertEquals("nothing set up", true, decider.isOnboardingRequired())
        store.setCguAccepted(true)
        assertEquals("terms accepted, no PIN", true, decider.isOnboardingRequired())
        store.setPinCode("1234")
        assertEquals("PIN set, fingerprint never asked, biometrics available", true, decider.isOnboardingRequired())
        biometrics(available = false)
        assertEquals("PIN set, no biometrics on the device", false, decider.isOnboardingRequired())
        // Biometrics come back on, but once the fingerprint step has been answered with false,
        // onboarding is no longer required.
        biometrics(available = true)
        store.setFingerprintActivated(false)
        assertEquals("fingerprint declined", false, decider.isOnboardingRequired())
    }
}
