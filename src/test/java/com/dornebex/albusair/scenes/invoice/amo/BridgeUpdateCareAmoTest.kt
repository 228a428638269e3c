/*
 * Tests the AMO amount screen. The care JSON goes in with a callback id, and the user types a new
 * AMO amount. Validating either sends that amount to the callback or, if it exceeds the care's
 * reimbursable basis, sends nothing.
 */
package com.dornebex.albusair.scenes.invoice.amo

import android.content.Intent
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import app.callbacks.CallbackRegistry
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.utils.putCallbackId
import com.dornebex.albusair.utils.putJsonData
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BridgeUpdateCareAmoTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Only the callback writes this; it is null in every fresh test instance until the screen
     * answers.
     */
    private var answer: JsonElement? = null

    // The engine's "Invoice_UpdateCareAmountAMO" request: a care whose reimbursable basis is 20 €.
    // The screen's class is private to its file; the bridge opens it by its class, as here.
    @Suppress("UNCHECKED_CAST")
    private val screen = Class.forName("com.dornebex.albusair.scenes.invoice.amo.BridgeUpdateCareAmoActivity") as Class<AppCompatActivity>

    private fun open(): AppCompatActivity {
        val app = RuntimeEnvironment.getApplication()
        GlobalContext.get().get<CallbackRegistry>().register("cb-amo") { answer = it }
        val care = JsonParser.parseString(
            """{"reimbursableBasis":20.0,"exceedingAmount":0.0,"totalAmount":20.0,"amoRate":60.0,"amoAmount":12.0,"amcAmount":8.0,"patientAmount":0.0}"""
        )
        val intent = Intent(app, screen).putCallbackId("cb-amo").putJsonData(care)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /**
     * The EditText is found by its input_value id inside the AMO amount row.
     */
    private fun AppCompatActivity.amoInput() =
        findViewById<android.view.View>(R.id.bridge_update_care_amo_amount).findViewById<EditText>(R.id.input_value)

    @Test
    fun theNewAmoAmountIsSentToTheEngine() {
        val activity = open()
        assertNoBlankButtons(activity)
        assertInReach(activity)
        // 14 stays within the 20 € basis, so validation passes.
        activity.amoInput().setText("14")

        activity.findViewById<android.view.View>(R.id.bridge_update_care_amo_validate).performClick()

        val reply = answer!!.asJsonObject
        assertEquals("Validate", reply["action"].asString)
        assertEquals(14.0, reply["data"].asJsonObject["amoAmount"].asDouble, 0.0)
    }

    @Test
    fun anAmountAboveTheReimbursableBasisIsNotSent() {
        val activity = open()
        // 20.01 is just one cent over the 20 € reimbursableBasis.
        activity.amoInput().setText("20.01")

        activity.findViewById<android.view.View>(R.id.bridge_update_care_amo_validate).performClick()

        // Nothing reached the callback.
        assertNull(answer)
    }
}
