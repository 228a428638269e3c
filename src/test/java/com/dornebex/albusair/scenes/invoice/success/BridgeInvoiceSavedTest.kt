/*
 * Runs a patient's invoicing end under Robolectric. The nurse signs in through the login form, and
 * the bridge session is set to a patient invoice scope. The engine's Invoice_Terminated view,
 * reporting two saved invoices, then opens BridgeInvoiceSavedActivity. The test waits for the OK
 * button, checks the title and the pluralised saved-and-synced message, and checks that OK
 * finishes the screen.
 */
package com.dornebex.albusair.scenes.invoice.success

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.clearRealm
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.invoice.engineShowsUi
import com.dornebex.albusair.scenes.login.LoginActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.useAppServer
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The engine's end of a patient's invoicing (nurse logged in on the server stand-in): the saved invoices are pushed, then the screen closes. */
@RunWith(RobolectricTestRunner::class)
class BridgeInvoiceSavedTest {

    /**
     * The Koin context that the test reads through GlobalContext is stopped after each test, so
     * the session and mode set here do not carry into the next one.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun thePatientsSavedInvoicesArePushedAndShownSynced() {
        clearRealm()
        startManifestProviders()
        useAppServer()
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(null)).setup().get()
        login.findViewById<EditText>(R.id.mailAddressEditText).setText("nurse@example.org")
        login.findViewById<EditText>(R.id.passwordEditText).setText("secret")
        login.findViewById<View>(R.id.connectButton).performClick()
        // The test waits for the login screen to finish before it edits the bridge session, so the
        // sign-in started by the click has gone through first.
        idleUntil { login.isFinishing }
        val patient = CabinetObjIdentifier("patient-1", "cabinet-1")
        // Both the mode's scope and patientId are set to the same patient identifier, so the saved
        // screen meets a patient scope and not a prescription one.
        GlobalContext.get().get<BridgeSession>().apply { mode = BridgeSessionMode.Invoice(BridgeSessionMode.InvoiceScope.PatientInvoiceScope(patient)); patientId = patient }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains every activity the login started, so the application's queue holds nothing left
        // over from signing in.
        while (app.nextStartedActivity != null) Unit

        val intent = engineShowsUi("Invoice_Terminated", JsonParser.parseString("""{"state":1,"invoicesCount":2}"""))
        val screen = Robolectric.buildActivity(BridgeInvoiceSavedActivity::class.java, intent).setup().get()
        assertNoBlankButtons(screen)
        assertInReach(screen)
        val ok = screen.findViewById<View>(R.id.bridge_invoice_saved_ok)
        // The button's visibility is polled rather than read right after setup, since here it is
        // only expected to become visible later.
        idleUntil { ok.visibility == View.VISIBLE }

        assertEquals(screen.getString(R.string.invoice_saved_title), screen.findViewById<TextView>(R.id.bridge_invoice_saved_title).text.toString())
        // With a count of 2, the quantity string takes its plural form with 2 as its argument; the
        // expected message is that text, a space, then the synced plural.
        val saved = screen.resources.getQuantityString(R.plurals.invoices_saved_count, 2, 2)
        assertEquals("$saved ${screen.resources.getQuantityString(R.plurals.invoices_synced, 2)}", screen.findViewById<TextView>(R.id.bridge_invoice_saved_message).text.toString())

        ok.performClick()
        idleUntil { screen.isFinishing }
        assertTrue(screen.isFinishing)
    }
}
