/*
 * Opens AuthenticationSettingsActivity straight on its fingerprint step and checks what the
 * PinLockStore records when that step ends without a fingerprint. biometrics configures
 * Robolectric's shadow BiometricManager before the activity is built, so the step sees the chosen
 * capability when it opens. assertDeclinedAndDone holds the shared ending for both cases: the
 * activity finishes with RESULT_OK, and the fingerprint counts as configured but not activated.
 */
package com.dornebex.albusair.scenes.login.authentication.fingerprint

import android.app.Activity
import android.hardware.biometrics.BiometricManager
import android.view.View
import app.session2.PinLockStore
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.login.authentication.AuthenticationSettingsActivity
import com.dornebex.albusair.startManifestProviders
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/** The fingerprint step of the security setup: declining stores the choice and ends the setup; a device without biometrics passes the step by itself. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationFingerprintTest {

    @Before
    fun setUp() {
        startManifestProviders()
        openSession(secured = false)
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Returns nothing useful; it only changes the shadow of the application's BiometricManager,
     * the same service the activity later gets from that application.
     */
    private fun biometrics(available: Boolean) =
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).run {
            setCanAuthenticate(available)
            // The authenticator type is BIOMETRIC_STRONG in both tests; only setCanAuthenticate
            // differs between them.
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }

    private fun openStep(): AuthenticationSettingsActivity = Robolectric.buildActivity(
        AuthenticationSettingsActivity::class.java,
        AuthenticationSettingsActivity.createIntent(showCGU = false, setPinAuthentication = false, setFingerprintAuthentication = true),
    ).setup().get()

    /**
     * Waits for the activity to finish before reading the store. Configured true with activated
     * false is the state both tests expect once the fingerprint has been declined.
     */
    private fun assertDeclinedAndDone(activity: AuthenticationSettingsActivity) {
        idleUntil { activity.isFinishing }
        val store = GlobalContext.get().get<PinLockStore>()
        assertTrue(store.isFingerprintConfigured())
        assertFalse(store.isFingerprintActivated())
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun decliningTheFingerprintStoresTheChoiceAndEndsTheSetup() {
        biometrics(available = true)
        val activity = openStep()
        // With biometrics available the step stays open and waits for the nurse, unlike the case
        // in the second test.
        assertFalse(activity.isFinishing)
        assertNoBlankButtons(activity)
        assertInReach(activity)

        activity.findViewById<View>(R.id.skipButton).performClick()

        assertDeclinedAndDone(activity)
    }

    @Test
    fun aDeviceWithoutBiometricsPassesTheStep() {
        biometrics(available = false)

        // There is no click here. With biometrics unavailable, the activity ends the step by
        // itself and records the same declined state.
        assertDeclinedAndDone(openStep())
    }
}
