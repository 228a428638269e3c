package com.dornebex.albusair.scenes.invoice.amc.care

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import app.callbacks.CallbackRegistry
import com.dornebex.albusair.R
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
class BridgeUpdateCareAmcTest {

    @After
    fun tearDown() = stopKoin()

    private var answer: JsonElement? = null

    // The engine's "Invoice_UpdateCareAmountAMC" request for a 100 € care, 60 € paid by the AMO and 30 € by the AMC.
    private fun open(): BridgeUpdateCareAmcActivity {
        val app = RuntimeEnvironment.getApplication()
        GlobalContext.get().get<CallbackRegistry>().register("cb-amc") { answer = it }
        val care = JsonParser.parseString("""{"totalAmount":100.0,"amoAmount":60.0,"amcAmount":30.0,"patientAmount":10.0}""")
        val intent = Intent(app, BridgeUpdateCareAmcActivity::class.java).putCallbackId("cb-amc").putJsonData(care)
        return Robolectric.buildActivity(BridgeUpdateCareAmcActivity::class.java, intent).setup().get()
    }

    private fun BridgeUpdateCareAmcActivity.amcInput() = findViewById<android.view.View>(R.id.invoice_amc_amc).findViewById<EditText>(R.id.value_field)

    @Test
    fun theNewAmcAmountIsSentAndThePatientShareFollows() {
        val activity = open()
        activity.amcInput().setText("35")

        assertEquals("5.0", activity.findViewById<android.view.View>(R.id.invoice_amc_patient_amount).findViewById<TextView>(R.id.row_value).text.toString())
        activity.findViewById<android.view.View>(R.id.invoice_amc_button).performClick()

        val reply = answer!!.asJsonObject
        assertEquals("Validate", reply["action"].asString)
        assertEquals(35.0, reply["data"].asJsonObject["amcAmount"].asDouble, 0.0)
    }

    @Test
    fun anAmcAmountAboveWhatIsLeftIsNotSent() {
        val activity = open()
        activity.amcInput().setText("50")

        activity.findViewById<android.view.View>(R.id.invoice_amc_button).performClick()

        assertNull(answer)
    }
}
