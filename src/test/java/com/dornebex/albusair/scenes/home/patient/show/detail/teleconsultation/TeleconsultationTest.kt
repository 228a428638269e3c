/*
 * Checks TeleconsultationActivity in its NO_APP state. It builds the screen from that result and
 * verifies the shared button and reach checks. The single button must read as the install label
 * and, once clicked, start an ACTION_VIEW on the store page of the app id given by
 * TeleconsultationLauncher.
 */
package com.dornebex.albusair.scenes.home.patient.show.detail.teleconsultation

import android.content.Intent
import android.widget.Button
import app.patient.detail2.TeleconsultationLauncher
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import patient.data.TeleconsultationState.TeleconsultationResult

@RunWith(RobolectricTestRunner::class)
class TeleconsultationTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun withoutTheTeleconsultationAppTheInstallButtonOpensItsStorePage() {
        val activity = Robolectric.buildActivity(
            TeleconsultationActivity::class.java,
            TeleconsultationActivity.createIntent(TeleconsultationResult.NO_APP)
        ).setup().get()
        assertNoBlankButtons(activity)
        assertInReach(activity)
        // tc_button is the one action button, and its label depends on the result the intent
        // carries.
        val button = activity.findViewById<Button>(R.id.tc_button)
        assertEquals(activity.getString(R.string.teleconsultation_install), button.text.toString())

        button.performClick()

        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${TeleconsultationLauncher.getAppInfo().appId}", store.dataString)
    }
}
