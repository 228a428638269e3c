/*
 * Drives AuthenticationSettingsActivity through its navigation graph for a nurse with an open
 * session, and checks what each step writes to the PinLockStore taken from Koin. Two entry intents
 * are used. createSkippableIntent opens on the terms step unless the terms were accepted before.
 * createIntent with explicit flags opens straight on the PIN keypad. Each test clicks real views,
 * waits on the looper for navigation or finishing, then reads the store and the activity result.
 */
package com.dornebex.albusair.scenes.login.authentication

import android.app.Activity
import android.view.View
import androidx.navigation.Navigation
import app.session2.PinLockStore
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.openSession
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The first-run security setup HomeActivity opens for a signed-in nurse: terms of use, then the PIN; with the terms accepted before, the PIN step can be skipped once confirmed. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationSettingsTest {

    /**
     * A getter rather than a stored field, so each read resolves from the Koin context current at
     * that moment. setUp starts a new context before every test, so a value captured once would
     * point at a stopped one.
     */
    private val store get() = GlobalContext.get().get<PinLockStore>()

    @Before
    fun setUp() {
        startManifestProviders()
        openSession(secured = false)
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * A plain alias for idleUntil, used for every wait in this class.
     */
    private fun waitUntil(done: () -> Boolean) = idleUntil(done)

    @Test
    fun acceptingTheTermsStoresThemAndOpensTheNextStep() {
        val activity = Robolectric.buildActivity(AuthenticationSettingsActivity::class.java,
            AuthenticationSettingsActivity.createSkippableIntent()).setup().get()
        val navController = Navigation.findNavController(activity, R.id.authentication_nav_host)

        activity.findViewById<View>(R.id.cgu_bottom_button).performClick()
        // The accept click stores the choice and navigates asynchronously. Waiting until the
        // destination leaves the terms fragment makes sure both have happened before the
        // assertions run.
        waitUntil { navController.currentDestination?.id != R.id.authentication_cgu_fragment }

        assertTrue(store.isCguAccepted())
        assertEquals(R.id.fragmentAuthenticationPin, navController.currentDestination?.id)
    }

    @Test
    fun fourDigitsOnTheKeypadSetThePinAndEndTheSetup() {
        val activity = Robolectric.buildActivity(AuthenticationSettingsActivity::class.java,
            AuthenticationSettingsActivity.createIntent(showCGU = false, setPinAuthentication = true, setFingerprintAuthentication = false))
            .setup().get()

        // Keys 2, 5, 8 and 0 clicked in this order form the PIN '2580'. No confirm button is
        // pressed: the fourth digit ends the entry and the activity finishes on its own.
        listOf(R.id.pin_key_2, R.id.pin_key_5, R.id.pin_key_8, R.id.pin_key_0).forEach { activity.findViewById<View>(it).performClick() }
        waitUntil { activity.isFinishing }

        // checkPin compares the stored PIN with the digits in the order the keys were pressed.
        assertTrue(store.checkPin("2580"))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun skippingThePinOnceConfirmedEndsTheSetupWithoutOne() {
        // The terms are marked accepted before the activity is built. That is what lets the
        // skippable flow show the PIN step with its skip button without a terms click.
        store.setCguAccepted(true)
        val activity = Robolectric.buildActivity(AuthenticationSettingsActivity::class.java,
            AuthenticationSettingsActivity.createSkippableIntent()).setup().get()
        // The ?. lets the wait start before the PIN fragment has inflated: findViewById returns
        // null until it has, and the comparison with true is then false.
        waitUntil { activity.findViewById<View>(R.id.pinSkipButton)?.isShown == true }
        assertNoBlankButtons(activity)
        assertInReach(activity)

        activity.findViewById<View>(R.id.pinSkipButton).performClick()
        // Skipping asks for confirmation in a dialog. dialog_button_fourth is the confirming
        // button, taken from the latest dialog Robolectric recorded.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_button_fourth).performClick()
        waitUntil { activity.isFinishing }

        // After the skip neither a PIN nor a fingerprint is set up, yet the result is still
        // RESULT_OK.
        assertFalse(store.isPinCodeDefined())
        assertFalse(store.isFingerprintActivated())
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
