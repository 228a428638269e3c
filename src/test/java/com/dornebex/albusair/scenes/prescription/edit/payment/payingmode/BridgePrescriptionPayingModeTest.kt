/*
 * Runs the paying-mode activity under Robolectric with an intent from engineShowsUi whose payload
 * has both third-payer flags false. The test taps the AMO choice, submits through the menu and
 * checks the engine answer. setUp calls startManifestProviders and then openSession before any
 * activity is built, and tearDown stops Koin after each test.
 */
package com.dornebex.albusair.scenes.prescription.edit.payment.payingmode

import android.view.View
import com.dornebex.albusair.R
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.invoice.engineAnswer
import com.dornebex.albusair.scenes.invoice.engineShowsUi
import com.dornebex.albusair.startManifestProviders
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The third-party paying mode of a prescription, asked by the billing engine (bridge view "PW_PEC_SelectPayingMode"). */
@RunWith(RobolectricTestRunner::class)
class BridgePrescriptionPayingModeTest {

    @Before
    fun setUp() {
        startManifestProviders()
        openSession()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theChosenPayerGoesBackToTheEngine() {
        val intent = engineShowsUi("PW_PEC_SelectPayingMode", JsonParser.parseString("""{"amoPayingThird":false,"amcPayingThird":false}"""))
        val screen = Robolectric.buildActivity(BridgePrescriptionPayingModeActivity::class.java, intent).setup().get()

        screen.findViewById<View>(R.id.paying_mode_amo).performClick()
        shadowOf(screen).clickMenuItem(R.id.action_submit)

        // Gson re-serialises the parsed answer in compact form, with no spaces around colons, so
        // the substring checks below match whatever spacing engineAnswer returned. Only the AMO
        // flag should have flipped to true; the AMC flag must stay false as it was sent.
        val answer = JsonParser.parseString(engineAnswer()).toString()
        assertEquals(true, answer.contains("\"amoPayingThird\":true") && answer.contains("\"amcPayingThird\":false"))
    }
}
