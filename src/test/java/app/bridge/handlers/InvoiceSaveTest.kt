/*
 * Posts an Invoice/SaveInvoices request as the engine would, after seeding one care row and
 * linking a patient and then a prescription in the BridgeSession. It then checks the reply status
 * and the stored rows. The reply is read back by its callback id. The checks run inside one
 * RealmExecutor call, so the managed objects are read while the block is open.
 */
package app.bridge.handlers

import app.bridge.StateHolder
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.models.enums.rdvs.RdvTreatmentCareState
import com.dornebex.albusair.models.invoices.Invoice
import com.dornebex.albusair.models.invoices.InvoiceItem
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.invoice.engineAnswer
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The engine saves the invoices it made for the prescription being invoiced (PerformPost Invoice/SaveInvoices). */
@RunWith(RobolectricTestRunner::class)
class InvoiceSaveTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theEnginesInvoiceIsStoredInThePrescriptionsPracticeAndItsCareIsCharged() {
        openSession()
        // Named realm, but it is the RealmExecutor through which every Realm access here runs.
        val realm = GlobalContext.get().get<RealmExecutor>()
        // The care row must exist before the save, since the item refers to it by
        // RdvTreatmentCareId and its state is checked afterwards.
        realm.execute { r -> r.executeTransaction { it.copyToRealmOrUpdate(RdvTreatmentCare().apply { id = "care-s1"; cabinetId = "cabinet-1" }) } }
        // As the app starts a prescription's invoicing (PersistingSessionBridgeNavigator.startPrescription): the patient, then the prescription
        GlobalContext.get().get<BridgeSession>().apply {
            patientId = CabinetObjIdentifier("patient-s1", "cabinet-1")
            linkPrescription(CabinetObjIdentifier("prescription-s1", "cabinet-1"))
        }

        // The invoice Id is "INV-S1" while the item's InvoiceId is "inv-s1"; the look-ups below
        // find the invoice under "inv-s1".
        GlobalContext.get().get<StateHolder>().postMessage("PerformPost", """{"url":"Invoice/SaveInvoices","params":{"_invoices":[
            {"Id":"INV-S1","PatientId":"patient-s1","InvoiceNumber":43,"TotalAmount":27.6,
             "InvoiceItems":[{"Id":"item-s1","InvoiceId":"inv-s1","RdvTreatmentCareId":"care-s1","TotalAmount":27.6}]}]}}""", "engine-save")

        assertEquals("OK", JsonParser.parseString(engineAnswer("engine-save")).asJsonObject.get("status").asString)
        realm.execute { r ->
            val invoice = r.where(Invoice::class.java).equalTo("id", "inv-s1").findFirst()!!
            // The number keeps the 43 sent; the practice, "cabinet-1", is not in the request, so
            // it comes from the session.
            assertEquals(43 to "cabinet-1", invoice.invoiceNumber to invoice.cabinetId)
            assertEquals("inv-s1", r.where(InvoiceItem::class.java).equalTo("id", "item-s1").findFirst()!!.invoiceId)
            val care = r.where(RdvTreatmentCare::class.java).equalTo("id", "care-s1").findFirst()!!
            // Saving the invoice marks the care its item refers to as CHARGED.
            assertEquals(RdvTreatmentCareState.CHARGED.rawValue, care.state)
        }
    }
}
