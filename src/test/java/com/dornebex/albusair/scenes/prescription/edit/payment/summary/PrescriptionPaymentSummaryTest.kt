/*
 * Builds the coverage-summary screen from an engine payload holding a paying mode, care type, AMO
 * and AMC. The test checks that the screen shows the AMO label from that payload, then sends it
 * and reads the engine reply. There is no @Before: the session is opened inside the test, and the
 * patient is set on the Koin-held BridgeSession before the activity is created. tearDown stops
 * Koin so the next test starts from a new global context.
 */
package com.dornebex.albusair.scenes.prescription.edit.payment.summary

import android.view.View
import android.widget.TextView
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.invoice.engineAnswer
import com.dornebex.albusair.scenes.invoice.engineShowsUi
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The engine shows the prescription's coverage summary: the AMO and paying mode it holds are shown, and sending confirms them. */
@RunWith(RobolectricTestRunner::class)
class PrescriptionPaymentSummaryTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theSummaryShownIsSentBackToTheEngine() {
        openSession()
        // This is written to the session object taken from Koin before buildActivity, so it is
        // already in place while the activity is set up.
        GlobalContext.get().get<BridgeSession>().patientId = CabinetObjIdentifier("patient-1", "cabinet-1")
        val intent = engineShowsUi("PW_PEC_PrescriptionPaymentSummary", JsonParser.parseString("""{
            "thirdPayingMode":{"amoPayingThird":true,"amcPayingThird":false},
            "careType":{"riskType":1,"diseaseSpecificity":0,"supportedCareTags":[],"smgAmount":0.0},
            "amo":{"isAmoAvailable":true,"melviRel":"Régime général 01","amoTags":[]},
            "amc":{"isAmcAvailable":false,"amcCoverage":"Sans mutuelle","amcTags":[]},
            "isEditing":false}"""))
        val screen = Robolectric.buildActivity(PrescriptionPaymentSummaryActivity::class.java, intent).setup().get()
        assertNoBlankButtons(screen)
        assertInReach(screen)
        val payingMode = screen.findViewById<View>(R.id.paying_mode_section).findViewById<TextView>(R.id.itemValue)

        // The paying-mode value can still be empty right after setup(), so the test waits until it
        // is filled before reading the other sections.
        idleUntil { payingMode.text.isNotEmpty() }
        // The expected text is the payload's amo.melviRel, copied unchanged into the AMO section's
        // value field.
        assertEquals("Régime général 01",
            screen.findViewById<View>(R.id.amo_section).findViewById<TextView>(R.id.field_value).text.toString())
        shadowOf(screen).clickMenuItem(R.id.action_send)

        // Sending answers with an object whose action is "Validate" and whose data echoes the
        // summary. In this example amoPayingThird comes back true because the payload sent it as
        // true.
        val reply = JsonParser.parseString(engineAnswer()).asJsonObject
        assertEquals("Validate", reply["action"].asString)
        assertTrue(reply["data"].asJsonObject["thirdPayingMode"].asJsonObject["amoPayingThird"].asBoolean)
    }
}
