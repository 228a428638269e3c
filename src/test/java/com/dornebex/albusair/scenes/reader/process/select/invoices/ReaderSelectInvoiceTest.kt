/*
 * Writes two InvoiceToSecure records for one patient, then opens ReaderSelectInvoiceActivity with
 * their identifiers after setting the Bluetooth adapter on or off. open waits until the list holds
 * both rows, so the records have been read before the secure button is clicked. With Bluetooth on,
 * the click returns the selected identifiers. With Bluetooth off, it starts the screen that asks
 * to turn Bluetooth on.
 */
package com.dornebex.albusair.scenes.reader.process.select.invoices

import android.bluetooth.BluetoothManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.invoices.InvoiceToSecure
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.reader.process.select.invoices.ReaderSelectInvoiceActivity.Companion.getInvoiceIds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** After a card read, the patient's invoices still to secure are offered for signing with the reader. */
@RunWith(RobolectricTestRunner::class)
class ReaderSelectInvoiceTest {

    /**
     * This is a set, so the returned identifiers are compared without regard to row order.
     */
    private val invoiceIds = setOf(CabinetObjIdentifier("inv-1", "cabinet-1"), CabinetObjIdentifier("inv-2", "cabinet-1"))

    @Before
    fun setUp() {
        openSession()
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                // Each pair gives an invoice id, matching invoiceIds, and its invoice number. Both
                // records belong to "patient-1" in "cabinet-1".
                listOf("inv-1" to "12", "inv-2" to "13").forEach { (invoiceId, number) ->
                    it.copyToRealmOrUpdate(InvoiceToSecure().apply { cabinetId = "cabinet-1"; id = invoiceId; patientId = "patient-1"; invoiceNumber = number; totalAmount = 16.5 })
                }
            }
        }
    }

    @After
    fun tearDown() = stopKoin()

    private fun open(bluetoothOn: Boolean): ReaderSelectInvoiceActivity {
        // The adapter state is set through Robolectric's shadow of the system BluetoothManager
        // before the activity is built.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(BluetoothManager::class.java).adapter).setEnabled(bluetoothOn)
        val activity = Robolectric.buildActivity(ReaderSelectInvoiceActivity::class.java, ReaderSelectInvoiceActivity.createIntent(invoiceIds)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.reader_select_invoice_list)
        // Rows appear only after the records are read. Waiting for two rows keeps the secure click
        // from acting on an empty list.
        idleUntil { list.adapter?.itemCount == 2 }
        assertEquals(2, list.adapter?.itemCount)
        return activity
    }

    @Test
    fun bothPendingInvoicesAreSelectedAndHandedOnForSigning() {
        val activity = open(bluetoothOn = true)
        activity.findViewById<View>(R.id.reader_select_invoice_secure).performClick()

        // No row is tapped before the click, yet both invoices come back, so both start out
        // selected.
        assertEquals(invoiceIds, shadowOf(activity).resultIntent.getInvoiceIds())
    }

    @Test
    fun withBluetoothOffSigningAsksToTurnItOnFirst() {
        val activity = open(bluetoothOn = false)
        activity.findViewById<View>(R.id.reader_select_invoice_secure).performClick()

        // The started activity is compared by its class name as a string.
        assertEquals("com.dornebex.albusair.scenes.reader.troubleshoot.TurnOnBluetoothActivity", shadowOf(activity).nextStartedActivity.component?.className)
    }
}
