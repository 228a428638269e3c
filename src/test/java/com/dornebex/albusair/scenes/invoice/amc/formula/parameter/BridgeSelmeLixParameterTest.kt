/*
 * Tests the screen for editing a formula's parameters. The engine's list of parameters goes in as
 * JSON, and each parameter shows as an editable row in a RecyclerView. On validate, the values are
 * sent back to the registered callback in the same order. An empty field blocks the answer
 * entirely.
 */
package com.dornebex.albusair.scenes.invoice.amc.formula.parameter

import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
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
class BridgeSelmeLixParameterTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Only the callback writes this. It starts null in each fresh test instance, so a null after
     * the click means nothing was sent.
     */
    private var answer: JsonElement? = null

    // The engine's "Invoice_SelmeLixParameter" request: a money ceiling and a rate, with their defaults.
    private fun open(): BridgeSelmeLixParameterActivity {
        val app = RuntimeEnvironment.getApplication()
        GlobalContext.get().get<CallbackRegistry>().register("cb-parameters") { answer = it }
        val parameters = JsonParser.parseString(
            """[{"label":"Plafond","name":"ceiling","defaultValue":50.0,"unit":0},{"label":"Taux","name":"rate","defaultValue":70.0,"unit":1}]"""
        )
        val intent = Intent(app, BridgeSelmeLixParameterActivity::class.java).putCallbackId("cb-parameters").putJsonData(parameters)
        return Robolectric.buildActivity(BridgeSelmeLixParameterActivity::class.java, intent).setup().get()
    }

    /**
     * A RecyclerView creates no children until it is measured and laid out, so the helper forces a
     * 1000×2000 layout before taking child 0. Child 0 is the ceiling row, which comes first in the
     * request.
     */
    private fun BridgeSelmeLixParameterActivity.ceilingInput(): EditText =
        findViewById<RecyclerView>(R.id.recyclerViewSelmeLixParameters).apply { measure(0, 0); layout(0, 0, 1000, 2000) }
            .getChildAt(0).findViewById(R.id.edittext_amc_formula_parameter_item_input)

    @Test
    fun theEditedParametersAreSentBackToTheEngine() {
        val activity = open()
        assertNoBlankButtons(activity)
        assertInReach(activity)
        activity.ceilingInput().setText("60")

        activity.findViewById<android.view.View>(R.id.buttonSelmeLixParameterValidate).performClick()

        val reply = answer!!.asJsonObject
        assertEquals("Validate", reply["action"].asString)
        // Values come back as a bare array in request order: the edited ceiling, 60, then the
        // untouched rate, still at its default 70.
        assertEquals(listOf(60f, 70f), reply["data"].asJsonArray.map { it.asFloat })
    }

    @Test
    fun aClearedParameterIsNotSent() {
        val activity = open()
        // Clearing the ceiling leaves no number to send for it.
        activity.ceilingInput().setText("")

        activity.findViewById<android.view.View>(R.id.buttonSelmeLixParameterValidate).performClick()

        // Validation stopped the answer, so the callback never ran.
        assertNull(answer)
    }
}
