/*
 * Checks that picking a formula from the engine's list answers the engine with the chosen
 * position. The test registers the callback, opens the screen with two formulas, lays out the list
 * and clicks the second row.
 */
package com.dornebex.albusair.scenes.invoice.amc.formula.select

import android.content.Intent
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
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BridgeSelectSelmeLixTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun pickingAFormulaAnswersTheEngineWithItsIndex() {
        val app = RuntimeEnvironment.getApplication()
        // The engine's "Invoice_SelectSelmeLix" request: its callback waits in the registry under the id the screen gets.
        var answer: JsonElement? = null
        GlobalContext.get().get<CallbackRegistry>().register("cb-formula") { answer = it }
        val formulas = JsonParser.parseString(
            """{"amcFormulas":[{"code":"F1","text":"Base","expression":"70"},{"code":"F2","text":"Confort","expression":"100"}]}"""
        )
        val intent = Intent(app, BridgeSelectSelmeLixActivity::class.java).putCallbackId("cb-formula").putJsonData(formulas)
        val activity = Robolectric.buildActivity(BridgeSelectSelmeLixActivity::class.java, intent).setup().get()
        assertNoBlankButtons(activity)
        assertInReach(activity)
        // Robolectric gives the list no size, so it is measured and laid out at 1000×2000 to
        // create both rows as children.
        val list = activity.findViewById<RecyclerView>(R.id.amc_formulas_recycler_view).apply { measure(0, 0); layout(0, 0, 1000, 2000) }

        // Child 1 is the second formula, F2.
        list.getChildAt(1).performClick()

        val reply = answer!!.asJsonObject
        assertEquals("Validate", reply["action"].asString)
        // The answer is the zero-based position under data.Data, not the formula code: the second
        // row gives selectedIndex 1.
        assertEquals(1, reply["data"].asJsonObject["Data"].asJsonObject["selectedIndex"].asInt)
    }
}
