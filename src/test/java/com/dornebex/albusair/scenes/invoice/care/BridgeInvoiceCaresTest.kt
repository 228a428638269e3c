/*
 * Exercises the care list screen through the engine helpers. engineShowsUi builds the intent for a
 * named engine view and its data, and engineAnswer returns the JSON text the screen sent back. One
 * test walks from the list to a care's details on the same activity and asks for a mileage
 * abatement change. The other checks that back is reported to the engine.
 */
package com.dornebex.albusair.scenes.invoice.care

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.scenes.invoice.engineAnswer
import com.dornebex.albusair.scenes.invoice.engineShowsUi
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BridgeInvoiceCaresTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aCareLineOpenedFromTheInvoiceAsksTheEngineToCorrectItsMileageAbatement() {
        // One care line, number 3, that allows only the IK update, which is the button the test
        // presses.
        val intent = engineShowsUi("Invoice_InvoiceCareList", JsonParser.parseString("""{"invoiceNumber":"000042","invoiceDate":"03/03/2026",
            "beginDate":"2026-03-02T00:00:00","endDate":"2026-03-02T00:00:00","invoiceItems":[{"lineNumber":3,"hpExecuteId":"hp-1","stsStatus":0,
            "uiInfos":[{"title":"AMI","content":"6,30 €"}],"canUpdateAMO":false,"canUpdateAMC":false,"canUpdateAMCOtherActions":false,"canUpdateIK":true}]}"""))
        val screen = Robolectric.buildActivity(BridgeInvoiceCaresActivity::class.java, intent).setup().get()
        assertNoBlankButtons(screen)
        assertInReach(screen)
        val list = screen.findViewById<RecyclerView>(R.id.invoice_care_list_recycler_view)
        // Rows are bound after setup, so the test waits for position 0 before clicking it.
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping a care swaps to its details inside the same activity, so the test waits until
        // the details list has an adapter.
        idleUntil { screen.findViewById<RecyclerView>(R.id.invoice_care_details_recycler_view)?.adapter != null }
        assertNoBlankButtons(screen)
        assertInReach(screen)
        // The expected header formats lineNumber 3 with the app's own string, so the check does
        // not depend on the wording.
        assertEquals(screen.getString(R.string.invoice_care_number_format, 3), screen.findViewById<TextView>(R.id.invoice_care_number).text.toString())
        // Expects one detail row, matching the care's single uiInfos entry.
        assertEquals(1, screen.findViewById<RecyclerView>(R.id.invoice_care_details_recycler_view).adapter!!.itemCount)
        screen.findViewById<View>(R.id.invoice_care_set_ik_button).performClick()

        val answer = JsonParser.parseString(engineAnswer()).asJsonObject
        // "Jump" names the engine view to open next, and passes the care's lineNumber, 3, as its
        // id.
        assertEquals("Jump", answer.get("action").asString)
        assertEquals("Invoice_UpdateCareIKAbatmentRate", answer.getAsJsonObject("data").get("view").asString)
        assertEquals(3, answer.getAsJsonObject("data").get("id").asInt)
    }

    @Test
    fun backOnTheCareListTellsTheEngine() {
        val intent = engineShowsUi("Invoice_InvoiceCareList", JsonParser.parseString("""{"invoiceNumber":"000042","invoiceDate":"03/03/2026",
            "beginDate":"2026-03-02T00:00:00","endDate":"2026-03-02T00:00:00","invoiceItems":[]}"""))
        val screen = Robolectric.buildActivity(BridgeInvoiceCaresActivity::class.java, intent).setup().get()

        // Back goes through the dispatcher so registered back callbacks see it, as with a real
        // back press.
        screen.onBackPressedDispatcher.onBackPressed()

        // Even with an empty care list, back answers the engine with "Back".
        assertEquals("Back", JsonParser.parseString(engineAnswer()).asJsonObject.get("action").asString)
    }
}
