/*
 * Types PINs on AuthenticationUnlockActivity's keypad by clicking digit keys, letting the main
 * looper settle after each one. The tests then check whether the screen finishes with RESULT_OK or
 * stays open with its locked message.
 */
package com.dornebex.albusair.scenes.login.authentication.unlock

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.openSession
import com.dornebex.albusair.startManifestProviders
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The lock screen shown when the app comes back to the foreground: the nurse's PIN ("1234") opens it, five wrong ones lock it. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationUnlockTest {

    @Before
    fun setUp() {
        startManifestProviders()
        openSession()
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Indexed by digit value: keys[d] is the key for digit d, so the list order must stay 0 to 9.
     */
    private val keys = listOf(R.id.pin_key_0, R.id.pin_key_1, R.id.pin_key_2, R.id.pin_key_3, R.id.pin_key_4, R.id.pin_key_5,
        R.id.pin_key_6, R.id.pin_key_7, R.id.pin_key_8, R.id.pin_key_9)

    private fun type(activity: Activity, pin: String) = pin.forEach { digit ->
        activity.findViewById<View>(keys[digit - '0']).performClick()
        settle()
    }

    /**
     * Twenty rounds of a 10 ms sleep followed by a main-looper idle give background work about 200
     * ms to post its result to the main thread before the next key.
     */
    private fun settle() = repeat(20) { Thread.sleep(10); ShadowLooper.idleMainLooper() }

    private fun open() = Robolectric.buildActivity(AuthenticationUnlockActivity::class.java, AuthenticationUnlockActivity.createIntent()).setup().get()

    @Test
    fun theRightPinUnlocks() {
        val activity = open()

        type(activity, "1234")
        idleUntil { activity.isFinishing }

        assertEquals(true, activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun fiveWrongPinsLockTheScreen() {
        val activity = open()

        val error = activity.findViewById<TextView>(R.id.unlockErrorTextView)
        // Each attempt is checked in the background: the next one is typed once its answer is shown.
        repeat(5) {
            val shown = error.text.toString()
            type(activity, "9999")
            // Compares against the text captured before this attempt was typed, so each round
            // waits for its own answer rather than the previous one.
            idleUntil { error.text.toString() != shown }
        }

        assertFalse(activity.isFinishing)
        // After the fifth wrong PIN the screen is still open and the error view shows
        // pin_locked_error.
        assertEquals(activity.getString(R.string.pin_locked_error), error.text.toString())
    }
}
