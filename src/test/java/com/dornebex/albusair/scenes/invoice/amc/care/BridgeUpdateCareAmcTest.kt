/*
 * Drives the AMC amount screen under Robolectric, end to end. Each test registers a callback in
 * the app's CallbackRegistry and opens the activity with that callback id and a care as JSON. It
 * then acts on the views and reads what the screen passed back to the callback. The reply is a
 * JSON object: "action" says how the screen ended, and on validation "data" carries the new
 * amounts.
 */
package com.dornebex.albusair.scenes.invoice.amc.care

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import app.callbacks.CallbackRegistry
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.utils.putCallbackId
import com.dornebex.albusair.utils.putJsonData
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BridgeUpdateCareAmcTest {

    /**
     * Koin is already running when a test starts, since GlobalContext.get() needs it. Stopping it
     * after each test lets the next test's application start Koin again without clashing with this
     * one.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * Only the registered callback writes this. JUnit builds a fresh test instance for each test,
     * so it starts null and stays null if the screen never answers.
     */
    private var answer: JsonElement? = null

    // The engine's "Invoice_UpdateCareAmountAMC" request for a 100 € care, 60 € paid by the AMO and 30 € by the AMC.
    private fun open(): BridgeUpdateCareAmcActivity {
        val app = RuntimeEnvironment.getApplication()
        GlobalContext.get().get<CallbackRegistry>().register("cb-amc") { answer = it }
        val care = JsonParser.parseString("""{"totalAmount":100.0,"amoAmount":60.0,"amcAmount":30.0,"patientAmount":10.0}""")
        val intent = Intent(app, BridgeUpdateCareAmcActivity::class.java).putCallbackId("cb-amc").putJsonData(care)
        return Robolectric.buildActivity(BridgeUpdateCareAmcActivity::class.java, intent).setup().get()
    }

    /**
     * Searches for value_field only inside the AMC row view, so the match cannot come from
     * elsewhere in the layout.
     */
    private fun BridgeUpdateCareAmcActivity.amcInput() = findViewById<android.view.View>(R.id.invoice_amc_amc).findViewById<EditText>(R.id.value_field)

    @Test
    fun theNewAmcAmountIsSentAndThePatientShareFollows() {
        val activity = open()
        assertNoBlankButtons(activity)
        assertInReach(activity)
        activity.amcInput().setText("35")

        // The patient share is recomputed as the text changes, before any click: 100 total − 60
        // AMO − 35 AMC = 5.0.
        assertEquals("5.0", activity.findViewById<android.view.View>(R.id.invoice_amc_patient_amount).findViewById<TextView>(R.id.row_value).text.toString())
        activity.findViewById<android.view.View>(R.id.invoice_amc_button).performClick()

        val reply = answer!!.asJsonObject
        assertEquals("Validate", reply["action"].asString)
        assertEquals(35.0, reply["data"].asJsonObject["amcAmount"].asDouble, 0.0)
    }

    @Test
    fun anAmcAmountAboveWhatIsLeftIsNotSent() {
        val activity = open()
        // With 100 total and 60 from the AMO, only 40 is left, so 50 exceeds it.
        activity.amcInput().setText("50")

        activity.findViewById<android.view.View>(R.id.invoice_amc_button).performClick()

        // Validation stopped the answer, so the callback never ran and answer kept its initial
        // null.
        assertNull(answer)
    }

    @Test
    fun theConfirmItemOfTheToolbarAsksTheEngineToReloadTheCareAndCloses() {
        val activity = open()
        // Fills a fresh MenuBuilder through the activity's own onCreateOptionsMenu, so the confirm
        // item can be found and handed to onOptionsItemSelected directly.
        val toolbarMenu = MenuBuilder(activity).also { activity.onCreateOptionsMenu(it) }
        val confirm = toolbarMenu.findItem(R.id.check)
        assertNotNull(confirm)

        activity.onOptionsItemSelected(confirm)
        // The dialog may only appear after queued work runs, so the test waits until the latest
        // dialog has its fourth button before clicking it.
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<android.view.View>(R.id.dialog_button_fourth) != null }
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.dialog_button_fourth).performClick()

        // Clicking that dialog button makes the screen answer "Cancel" and finish.
        assertEquals("Cancel", answer!!.asJsonObject["action"].asString)
        assertTrue(activity.isFinishing)
    }
}
