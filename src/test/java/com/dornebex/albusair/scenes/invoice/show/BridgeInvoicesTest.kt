/*
 * Tests the screen listing the engine's generated invoices for a nurse's session. A shared helper
 * opens a session, shows one invoice and waits until its row is bound. The tests then secure the
 * list, open the invoice and ask for its care lines, or press back twice from an opened invoice.
 * Each outcome is read from the JSON the screen sent to the engine, or from whether the activity
 * is finishing.
 */
package com.dornebex.albusair.scenes.invoice.show

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.invoice.engineAnswer
import com.dornebex.albusair.scenes.invoice.engineShowsUi
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BridgeInvoicesTest {

    @After
    fun tearDown() = stopKoin()

    /** The engine's generated invoices, as it asks a nurse's app to list them; the list once it shows them. */
    private fun listedInvoices(): Pair<BridgeInvoicesActivity, RecyclerView> {
        // Opens the session with the nurse speciality code set on the user, before the screen is
        // built.
        openSession(editUser = { specialityCode = SpecialityCode.INFIRMIER.rawValue })
        val intent = engineShowsUi("Invoice_ListInvoice", JsonParser.parseString("""{"uiInfos":[{"title":"Total","content":"27,60 €"}],
            "invoices":[{"secureType":1,"invoiceNumber":"000042","hpExecuteId":"hp-1","beginDate":"2026-03-02T00:00:00","endDate":"2026-03-02T00:00:00",
            "invoiceDate":"2026-03-03T00:00:00","stsStatus":0,"invoicingFlowType":0,"amoPayingThird":true,"amcPayingThird":false,"uiInfos":[],"uiDetailInfos":[]}]}"""))
        val screen = Robolectric.buildActivity(BridgeInvoicesActivity::class.java, intent).setup().get()
        assertNoBlankButtons(screen)
        assertInReach(screen)
        val list = screen.findViewById<RecyclerView>(R.id.list_invoices_recycler_view)
        // Rows are bound after setup, so the helper waits until position 0 exists; callers can
        // then click it at once.
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        return screen to list
    }

    @Test
    fun theEngineInvoicesAreListedAndGoingOnToSecureThemAnswersTheEngine() {
        val (screen, list) = listedInvoices()
        // The request holds one invoice, so the list has one row.
        assertEquals(1, list.adapter!!.itemCount)

        // Securing from the list answers the engine with "Validate".
        screen.findViewById<View>(R.id.secure_invoices_button).performClick()

        assertEquals("Validate", JsonParser.parseString(engineAnswer()).asJsonObject.get("action").asString)
    }

    @Test
    fun anInvoiceOpenedFromTheListAsksTheEngineForItsCareLines() {
        val (screen, list) = listedInvoices()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping a row shows that invoice's detail in the same activity. The wait ends once its
        // number field shows 000042.
        idleUntil { screen.findViewById<TextView>(R.id.invoice_number)?.text?.contains("000042") == true }
        assertNoBlankButtons(screen)
        assertInReach(screen)

        screen.findViewById<View>(R.id.edit_invoice_button).performClick()

        val answer = JsonParser.parseString(engineAnswer()).asJsonObject
        assertEquals("Jump", answer.get("action").asString)
        // "Jump" asks for the care list view of this invoice, identified by its number as a
        // string.
        assertEquals("Invoice_InvoiceCareList", answer.getAsJsonObject("data").get("view").asString)
        assertEquals("000042", answer.getAsJsonObject("data").get("id").asString)
    }

    @Test
    fun backFromAnOpenedInvoiceThenBackAgainStillAsksBeforeLeaving() {
        val (screen, list) = listedInvoices()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { screen.findViewById<TextView>(R.id.invoice_number)?.text?.contains("000042") == true }

        // The first back leaves the opened invoice. The second, on the list, must not finish the
        // activity.
        screen.onBackPressedDispatcher.onBackPressed()
        screen.onBackPressedDispatcher.onBackPressed()

        assertFalse(screen.isFinishing)
    }
}
