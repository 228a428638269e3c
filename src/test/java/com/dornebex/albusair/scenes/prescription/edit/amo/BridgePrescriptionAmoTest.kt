/*
 * Drives the AMO data screen with an engine request built in open(), whose aldBeneficiary flag and
 * optional extra JSON fields change from test to test. Replies are read through engineAnswer, or
 * through the controller's stored answers when nothing should be sent. An ALD period picked
 * through SelectPeriodActivity must go back as aldBegin and aldEnd. A service already present in
 * the request must go back unchanged. Switching on ALD coverage without a period must send nothing
 * and keep the screen open.
 */
package com.dornebex.albusair.scenes.prescription.edit.amo

import android.app.Activity
import android.content.Intent
import android.view.View
import com.dornebex.albusair.R
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.scenes.common.select.period.SelectPeriodActivity
import com.dornebex.albusair.scenes.invoice.engineAnswer
import com.dornebex.albusair.scenes.invoice.engineShowsUi
import com.dornebex.albusair.utils.putPeriod
import com.dornebex.albusair.views.form.AlbusSwitch
import com.google.gson.JsonParser
import billing.WebViewController
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import webview.WebViewControllerImpl
import java.util.GregorianCalendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BridgePrescriptionAmoTest {

    @After
    fun tearDown() = stopKoin()

    // The engine asks for the AMO data of a prescription.
    private fun open(aldBeneficiary: Boolean, extra: String = ""): BridgePrescriptionAmoActivity {
        openSession()
        GlobalContext.get().get<BridgeSession>().patientId = CabinetObjIdentifier("patient-1", "cabinet-1")
        // extra is pasted right after refDate inside the object, so it must start with a comma; an
        // empty string leaves the request as it is.
        val intent = engineShowsUi("PW_PEC_SelectAmoDataToEdit", JsonParser.parseString(
            """{"aldBeneficiary":$aldBeneficiary,"amoId":"amo-1","localPlan":false,"refDate":"2026-03-02T00:00:00"$extra}"""))
        return Robolectric.buildActivity(BridgePrescriptionAmoActivity::class.java, intent).setup().get()
    }

    @Test
    fun theAldPeriodChosenForTheAmoIsSentToTheEngine() {
        // The patient is an ALD beneficiary without a period yet.
        val screen = open(aldBeneficiary = true)
        assertNoBlankButtons(screen)
        assertInReach(screen)

        // Tapping the ALD period view starts SelectPeriodActivity for a result, which is supplied
        // below.
        screen.findViewById<View>(R.id.ald_period_view).performClick()
        val picker = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(SelectPeriodActivity::class.java.name, picker.component?.className)
        // GregorianCalendar months are zero-based, so 0 and 11 are January and December, and both
        // ends are at midnight local time.
        val period = Period(from = GregorianCalendar(2026, 0, 1).time, to = GregorianCalendar(2026, 11, 31).time)
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, Intent().putPeriod(period))
        ShadowLooper.idleMainLooper()
        shadowOf(screen).clickMenuItem(R.id.action_save)

        val reply = JsonParser.parseString(engineAnswer()).asJsonObject
        assertEquals("Validate", reply["action"].asString)
        val amo = reply["data"].asJsonObject
        // Both ends go back formatted to the second with no zone, matching the midnight values of
        // the picked period.
        assertEquals(listOf("2026-01-01T00:00:00", "2026-12-31T00:00:00"), listOf(amo["aldBegin"].asString, amo["aldEnd"].asString))
    }

    @Test
    fun aStoredServiceWithItsPeriodIsSentUnchanged() {
        // The prescription already holds the beneficiary's AMO service and its period.
        val screen = open(aldBeneficiary = false,
            ""","amoServiceCode":1,"amoServiceBegin":"2026-01-01T00:00:00","amoServiceEnd":"2026-12-31T00:00:00"""")
        // Idling lets the screen apply the stored service from the request before the save reads
        // it.
        ShadowLooper.idleMainLooper()

        shadowOf(screen).clickMenuItem(R.id.action_save)

        val amo = JsonParser.parseString(engineAnswer()).asJsonObject["data"].asJsonObject
        // The service code goes back as the string "1", with both period ends unchanged from the
        // request.
        assertEquals(listOf("1", "2026-01-01T00:00:00", "2026-12-31T00:00:00"),
            listOf(amo["amoServiceCode"].asString, amo["amoServiceBegin"].asString, amo["amoServiceEnd"].asString))
    }

    @Test
    fun anAldCoverageWithoutItsPeriodIsNotSent() {
        val screen = open(aldBeneficiary = false)
        // The switch is checked directly rather than clicked, and no period is given for the
        // coverage.
        screen.findViewById<AlbusSwitch>(R.id.ald_cover_switch).isChecked = true
        ShadowLooper.idleMainLooper()

        shadowOf(screen).clickMenuItem(R.id.action_save)
        ShadowLooper.idleMainLooper()

        val engine = GlobalContext.get().get<WebViewController>() as WebViewControllerImpl
        // No stored answer and a screen that is still open together show that the save was
        // refused.
        assertNull(engine.answers["engine-1"])
        assertFalse(screen.isFinishing)
    }
}
