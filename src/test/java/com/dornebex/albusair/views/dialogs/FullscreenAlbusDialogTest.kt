/*
 * Requests the dialog through its builder from the application context, catches the started intent
 * through the application shadow, and builds `FullscreenAlbusDialogActivity` from it. The message
 * and the button's result therefore have to travel inside that intent. Pressing the positive
 * button must finish the activity with the result code given to the builder.
 */
package com.dornebex.albusair.views.dialogs

import android.app.Activity
import android.widget.TextView
import com.dornebex.albusair.R
import com.dornebex.albusair.startManifestProviders
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The full-screen dialog the billing bridge screens show: its text, and the result of the button the nurse presses. */
@RunWith(RobolectricTestRunner::class)
class FullscreenAlbusDialogTest {

    @Before
    fun setUp() = startManifestProviders()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theDialogShowsItsMessageAndAnswersWithThePressedButtonsResult() {
        val app = RuntimeEnvironment.getApplication()
        // `RESULT_FIRST_USER` differs from `RESULT_OK` and `RESULT_CANCELED`, so the final
        // assertion can tell the builder's value from a default.
        FullscreenAlbusDialogActivity.Builder()
            .setMessage("La facture n'a pas pu être enregistrée")
            .setPositiveButton(R.string.dialog_ok, Activity.RESULT_FIRST_USER)
            .show(app)
        // `show(app)` only starts an activity; nothing is displayed until the test builds that
        // activity from this intent.
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(FullscreenAlbusDialogActivity::class.java, intent).setup().get()

        assertEquals("La facture n'a pas pu être enregistrée", activity.findViewById<TextView>(R.id.fullscreen_dialog_message).text.toString())
        // The button is clicked directly, so its listener must both set the result and finish.
        activity.findViewById<TextView>(R.id.fullscreen_dialog_positive).performClick()

        // `isFinishing` is true as soon as `finish()` has been called, before any destruction.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(activity).resultCode)
    }
}
