/*
 * Checks the AMC support choice screen against the engine request built in open(). The three
 * entries of the amcs list become the choices, and the validate action sends the chosen entry's
 * index back. Ignoring the AMC must send index 2. Choosing the support's AMC starts
 * BridgeEditAmcActivity for an organisation certificate. The test builds that editor, feeds it AMC
 * data as if the AMC wizard had returned it, validates it and passes its result back to the choice
 * screen, so the engine receives index 1 along with the entered AMC code.
 */
package com.dornebex.albusair.scenes.prescription.edit.amc

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.enums.am.RightsSupportType
import com.dornebex.albusair.scenes.amc.AmcActivity
import com.dornebex.albusair.scenes.common.amc.models.AmcData
import com.dornebex.albusair.scenes.common.amc.models.AmcDescriptor
import com.dornebex.albusair.models.enums.am.AmcDataType
import com.dornebex.albusair.models.enums.am.AmcManagementType
import com.dornebex.albusair.models.enums.am.AmcSupportContentType
import com.dornebex.albusair.models.enums.am.CmuOrAmeType
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.scenes.prescription.edit.amc.edit.BridgeEditAmcActivity
import com.dornebex.albusair.utils.getAmcData
import com.dornebex.albusair.utils.getRightSupportType
import com.dornebex.albusair.utils.putAmcData
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.invoice.engineAnswer
import com.dornebex.albusair.scenes.invoice.engineShowsUi
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PelbeMexTest {

    @After
    fun tearDown() = stopKoin()

    // The engine asks where the prescription's AMC coverage comes from: the patient file, the prescription's own support or none.
    private fun open(): PelbeMexActivity {
        openSession(secured = false)
        GlobalContext.get().get<BridgeSession>().patientId = CabinetObjIdentifier("patient-1", "cabinet-1")
        // The first entry is marked selected in the request, so each test moves away from it by
        // clicking a choice.
        val intent = engineShowsUi("PW_PEC_SelectAmcSupportAction", JsonParser.parseString(
            """{"amcs":[{"amcSource":2,"isSelected":true,"amcSupport":null},{"amcSource":3,"isSelected":false,"amcSupport":null},
                {"amcSource":4,"isSelected":false,"amcSupport":null}],"currentDate":"2026-03-02T00:00:00"}"""))
        return Robolectric.buildActivity(PelbeMexActivity::class.java, intent).setup().get()
    }

    @Test
    fun ignoringTheAmcIsTheChoiceSentToTheEngine() {
        val screen = open()
        assertNoBlankButtons(screen)
        assertInReach(screen)

        screen.findViewById<android.view.View>(R.id.bridge_prescription_amc__choice_ignore).performClick()
        // Idling lets the choice take effect before validate reads it.
        ShadowLooper.idleMainLooper()
        shadowOf(screen).clickMenuItem(R.id.bridge_prescription_amc__action_validate)

        val reply = JsonParser.parseString(engineAnswer()).asJsonObject
        assertEquals("Validate", reply["action"].asString)
        // Index 2 is the third amcs entry, the one the ignore choice maps to.
        assertEquals(2, reply["data"].asJsonObject["selectedIndex"].asInt)
    }

    @Test
    fun theAmcOfThePrescriptionSupportEnteredInTheAmcFormIsSentToTheEngine() {
        val screen = open()
        screen.findViewById<View>(R.id.bridge_prescription_amc__choice_amc).performClick()
        // (The screens started before it, the bridge's own start of this screen among them, are passed over.)
        var started: Intent? = null
        // Each poll drains all started-for-result intents and keeps the first one for
        // BridgeEditAmcActivity, so intents queued before it are skipped.
        idleUntil {
            started = generateSequence { shadowOf(screen).nextStartedActivityForResult?.intent }
                .firstOrNull { it.component?.className == BridgeEditAmcActivity::class.java.name }
            started != null
        }
        val edit = started!!
        // The editor intent carries the support type, and for this choice it must be an
        // organisation certificate.
        assertEquals(RightsSupportType.ORGANIZATION_CERTIFICATE, edit.getRightSupportType())

        // The AMC form of the support: its manual entry opens the AMC wizard, whose data (an insurer in separate management,
        // rights open) the nurse then validates.
        val insurer = AmcData(
            descriptor = AmcDescriptor(AmcManagementType.SEPARATE, CmuOrAmeType.NONE, AmcDataType.AMC, AmcSupportContentType.AMC_PRESENT),
            amcCode = "12345678", rightPeriod = Period(unlimited = true))
        // The editor is built from the very intent the choice screen started, so it gets the same
        // extras.
        val editor = Robolectric.buildActivity(BridgeEditAmcActivity::class.java, edit).setup().get()
        assertNoBlankButtons(editor)
        assertInReach(editor)
        editor.findViewById<View>(R.id.amcForm_manualInputButton).performClick()
        // The manual entry starts AmcActivity for a result, which the test supplies directly with
        // the insurer data.
        val wizard = shadowOf(editor).nextStartedActivityForResult.intent
        assertEquals(AmcActivity::class.java.name, wizard.component?.className)
        shadowOf(editor).receiveResult(wizard, Activity.RESULT_OK, Intent().putAmcData(insurer))
        // The test waits until the done item exists in the toolbar menu before clicking it.
        idleUntil { editor.findViewById<Toolbar>(R.id.edit_amc_toolbar).menu.findItem(R.id.memberdone_menu) != null }
        shadowOf(editor).clickMenuItem(R.id.memberdone_menu)
        idleUntil { editor.isFinishing }
        assertEquals("12345678", shadowOf(editor).resultIntent.getAmcData()!!.amcCode)
        // The editor's result is delivered to the choice screen as the answer to the intent it
        // started, which is what links the two screens here.
        shadowOf(screen).receiveResult(edit, Activity.RESULT_OK, shadowOf(editor).resultIntent)
        ShadowLooper.idleMainLooper()
        shadowOf(screen).clickMenuItem(R.id.bridge_prescription_amc__action_validate)

        val data = JsonParser.parseString(engineAnswer()).asJsonObject["data"].asJsonObject
        // Index 1 is the second amcs entry; the entered code goes back under AmcCode inside
        // modifiedAmcSupport.
        assertEquals(1, data["selectedIndex"].asInt)
        assertEquals("12345678", data["modifiedAmcSupport"].asJsonObject["AmcCode"].asString)
    }
}
