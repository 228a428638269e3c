package com.dornebex.albusair.scenes.invoice.show

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.openSession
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
class BridgeInvoicesTest {

    @After
    fun tearDown() = stopKoin()

    /** The engine's generated invoices, as it asks the app to list them; the list once it shows them. */
    private fun listedInvoices(): Pair<BridgeInvoicesActivity, RecyclerView> {
        openSession()
        val intent = engineShowsUi("Invoice_ListInvoice", JsonParser.parseString("""{"uiInfos":[{"title":"Total","content":"27,60 €"}],
            "invoices":[{"secureType":1,"invoiceNumber":"000042","hpExecuteId":"hp-1","beginDate":"2026-03-02T00:00:00","endDate":"2026-03-02T00:00:00",
            "invoiceDate":"2026-03-03T00:00:00","stsStatus":0,"invoicingFlowType":0,"amoPayingThird":true,"amcPayingThird":false,"uiInfos":[],"uiDetailInfos":[]}]}"""))
        val screen = Robolectric.buildActivity(BridgeInvoicesActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.list_invoices_recycler_view)
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        return screen to list
    }

    @Test
    fun theEngineInvoicesAreListedAndGoingOnToSecureThemAnswersTheEngine() {
        val (screen, list) = listedInvoices()
        assertEquals(1, list.adapter!!.itemCount)

        screen.findViewById<View>(R.id.secure_invoices_button).performClick()

        assertEquals("Validate", JsonParser.parseString(engineAnswer()).asJsonObject.get("action").asString)
    }
}
