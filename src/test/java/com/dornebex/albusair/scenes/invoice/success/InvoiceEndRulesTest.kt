/*
 * Checks how the end of invoicing branches on the engine's state and the session's scope. A ShowUi
 * message with state 0, posted through StateHolder, starts no activity and only broadcasts the
 * invoice-terminated action. A state of 1 under a prescription scope opens
 * BridgeInvoiceSavedActivity with its OK button visible and a not-synced message.
 */
package com.dornebex.albusair.scenes.invoice.success

import android.view.View
import android.widget.TextView
import app.bridge.StateHolder
import com.dornebex.albusair.R
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.bridge.session.BridgeSessionMode.InvoiceScope
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.invoice.engineShowsUi
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** How the engine's end of invoicing is taken, by its state and the session's scope. */
@RunWith(RobolectricTestRunner::class)
class InvoiceEndRulesTest {

    /**
     * Looked up through Koin on every access, so each test gets the BridgeSession of the context
     * it runs in.
     */
    private val session get() = GlobalContext.get().get<BridgeSession>()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun anInvoicingEndedWithoutSavingOpensNoScreenAndTellsTheApp() {
        session.mode = BridgeSessionMode.Invoice(InvoiceScope.PatientInvoiceScope(CabinetObjIdentifier("patient-1", "cabinet-1")))
        val app = shadowOf(RuntimeEnvironment.getApplication())

        // Posted as a raw ShowUi message with an engine id, so the app's own handling chooses the
        // outcome; engineShowsUi is used only where a screen is expected to be built.
        GlobalContext.get().get<StateHolder>().postMessage("ShowUi", """{"view":"Invoice_Terminated","data":{"state":0}}""", "engine-1")
        idleUntil { app.broadcastIntents.any { it.action == "com.dornebex.albusair.ACTION_BRIDGE_INVOICE_TERMINATED" } }

        assertTrue(app.broadcastIntents.any { it.action == "com.dornebex.albusair.ACTION_BRIDGE_INVOICE_TERMINATED" })
        // nextStartedActivity is null when nothing was started, so this shows that the unsaved end
        // opened no screen.
        assertNull(app.nextStartedActivity)
    }

    @Test
    fun aPrescriptionsSavedInvoicesAreNotPushedFromTheSavedScreen() {
        session.mode = BridgeSessionMode.Invoice(InvoiceScope.PrescriptionInvoiceScope(CabinetObjIdentifier("prescription-1", "cabinet-1")))

        val intent = engineShowsUi("Invoice_Terminated", JsonParser.parseString("""{"state":1,"invoicesCount":1}"""))
        val screen = Robolectric.buildActivity(BridgeInvoiceSavedActivity::class.java, intent).setup().get()

        // Unlike the patient case, the button is checked right after setup without any wait, so
        // for a prescription it must be visible at once.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.bridge_invoice_saved_ok).visibility)
        val saved = screen.resources.getQuantityString(R.plurals.invoices_saved_count, 1, 1)
        // The count of 1 selects the singular forms of both plurals, and the second part is the
        // not-synced text rather than the synced one.
        assertEquals("$saved ${screen.resources.getQuantityString(R.plurals.invoices_not_synced, 1)}", screen.findViewById<TextView>(R.id.bridge_invoice_saved_message).text.toString())
    }
}
