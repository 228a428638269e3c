/*
 * Feeds the treatment agreement screen an engine request built by engineShowsUi, with no response
 * and no sent date, and checks what goes back through engineAnswer. A first validate, with the
 * sent state and a favourable response chosen but no date, must leave the controller's answers
 * without an entry. Only after a date has been picked in the DatePickerDialog does validate send
 * the data, carrying both the response and the picked date.
 */
package com.dornebex.albusair.scenes.prescription.edit.agreement

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import billing.WebViewController
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.invoice.engineAnswer
import com.dornebex.albusair.scenes.invoice.engineShowsUi
import com.google.gson.JsonParser
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import webview.WebViewControllerImpl

/** The engine asks for a treatment's prior agreement: a sent agreement needs its sending date, then goes back with the answer. */
@RunWith(RobolectricTestRunner::class)
class BridgePrescriptionAgreementTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aSentAgreementGoesBackWithItsDateAndAnswer() {
        openSession()
        // The bridge session's patient is set before the screen is built, since the screen is
        // created with that session already in place.
        GlobalContext.get().get<BridgeSession>().patientId = CabinetObjIdentifier("patient-1", "cabinet-1")
        val intent = engineShowsUi("PW_EditTreatmentAgreement",
            JsonParser.parseString("""{"description":"Soins infirmiers 3 mois","response":null,"sentDate":null}"""))
        val screen = Robolectric.buildActivity(BridgePrescriptionAgreementActivity::class.java, intent).setup().get()
        assertNoBlankButtons(screen)
        assertInReach(screen)
        assertEquals("Soins infirmiers 3 mois", screen.findViewById<TextView>(R.id.agreementText).text.toString())

        screen.findViewById<View>(R.id.sendStateYes).performClick()
        screen.findViewById<View>(R.id.favorableResponse).performClick()
        shadowOf(screen).clickMenuItem(R.id.fabAction)
        ShadowLooper.idleMainLooper()
        // Reads the controller's stored answers directly: null means the first validate sent
        // nothing.
        assertNull((GlobalContext.get().get<WebViewController>() as WebViewControllerImpl).answers["engine-1"])

        // Tapping the date field opens a DatePickerDialog; the date is set on it and its positive
        // button confirms the choice.
        screen.findViewById<View>(R.id.sentDate).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2026, Calendar.FEBRUARY, 3) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        shadowOf(screen).clickMenuItem(R.id.fabAction)

        // engineAnswer returns the reply as JSON text, and its data object holds the agreement
        // fields.
        val agreement = JsonParser.parseString(engineAnswer()).asJsonObject["data"].asJsonObject
        // The favourable response is expected to go back as this value, as a string.
        assertEquals("4", agreement["response"].asString)
        // take(10) keeps only the date part of the sent date and ignores any time that follows it.
        assertEquals("2026-02-03", agreement["sentDate"].asString.take(10))
    }
}
