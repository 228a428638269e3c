/*
 * Checks how rejections sent back by the server become inbox messages. Each test stores invoices
 * in Realm and builds a PushData of RejectedObject entries. It passes that to the open state's
 * processResult and then reads every LocalMessage back. A test must store its invoices before the
 * push, so the rejected ids can be matched to local invoice numbers. Realm is cleared and the
 * session opened before every test, and Koin is stopped after it, so the messages read back come
 * only from that test's push.
 */
package app.invoice

import android.content.Context
import app.data.PushData
import app.di3.PipelineModule
import app.ids.ResourceIds
import app.realm.migration.RealmExecutor
import app.sync.model.RejectedObject
import com.dornebex.albusair.clearRealm
import com.dornebex.albusair.models.enums.message.LocalMessageType
import com.dornebex.albusair.models.invoices.Invoice
import com.dornebex.albusair.models.message.LocalMessage
import com.dornebex.albusair.openSession
import holders.SyncDataHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The push's answer for invoices the server refused, as the push step hands it to its result pipeline: the nurse gets a message
 * in the app's inbox saying which invoices were dropped and why.
 */
@RunWith(RobolectricTestRunner::class)
class InvoiceRejectionRulesTest {

    /**
     * A getter rather than a stored value, so each use looks the executor up in whatever Koin
     * context is current; tearDown stops that context after every test.
     */
    private val realm get() = GlobalContext.get().get<RealmExecutor>()

    @Before
    fun setUp() {
        // Clearing comes before the session opens, so messages() later sees only what the current
        // test produced, and single() is not broken by a message left from an earlier test.
        clearRealm()
        openSession()
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Stores or overwrites the invoice by id, in cabinet-1, the same cabinet the PushData names.
     * The group key defaults to an empty string, so only the group test sets one.
     */
    private fun invoice(id: String, number: Int, group: String = "") = realm.execute { r ->
        r.executeTransaction { it.copyToRealmOrUpdate(Invoice().apply { this.id = id; cabinetId = "cabinet-1"; invoiceNumber = number; groupKey = group }) }
    }

    /**
     * Each (id, type) pair becomes a RejectedObject with the class name "Invoice", the type's raw
     * value and an empty last argument. All of them go in one PushData for cabinet-1, with an
     * empty list and null as its other arguments.
     */
    private fun serverRefused(vararg invoices: Pair<String, RejectedObject.RejectionType>) =
        PipelineModule.createOpenState(GlobalContext.get().get<SyncDataHolder>()).processResult(
            PushData("cabinet-1", invoices.map { (id, type) -> RejectedObject(id, "Invoice", type.rawValue, "") }, emptyList(), null)
        )

    /**
     * copyFromRealm detaches the results so they stay readable after execute returns. Each message
     * is paired with its type so a test can destructure it as (type, message).
     */
    private fun messages() = realm.execute { r -> r.copyFromRealm(r.where(LocalMessage::class.java).findAll()) }.map { it.type to it }

    /**
     * Tests compare against the string resources the app uses, not hard-coded text.
     */
    private fun text(id: Int) = GlobalContext.get().get<Context>().getString(id)

    @Test
    fun anInvoiceDroppedBecauseItsAppointmentWasAlreadyInvoicedIsReported() {
        invoice("rej-inv-1", 4101)

        serverRefused("rej-inv-1" to RejectedObject.RejectionType.RDV_ALREADY_INVOICED)

        // single() fails when the push made no message or more than one, so one refused invoice
        // must give exactly one message.
        val (type, message) = messages().single()
        assertEquals(LocalMessageType.RDV_ALREADY_INVOICED.rawValue, type)
        assertEquals(text(ResourceIds.rdvAlreadyInvoicedTitle), message.title)
        // Passing the body as the assertion message prints it when the check fails. The body must
        // carry both the reason text and the stored invoice number 4101, which the code looks up
        // from the rejected id.
        assertTrue(message.body, message.body.contains(text(ResourceIds.rejection_rdv_already_invoiced)) && message.body.contains("4101"))
    }

    @Test
    fun anInvoiceWhoseAppointmentWasDeletedIsReported() {
        invoice("rej-inv-2", 4102)

        serverRefused("rej-inv-2" to RejectedObject.RejectionType.INVOICE_WITH_DELETED_RDV)

        val (type, message) = messages().single()
        assertEquals(LocalMessageType.INVOICE_WITH_DELETED_RDV.rawValue, type)
        assertTrue(message.body, message.body.contains(text(ResourceIds.rejection_invoice_with_deleted_rdv)) && message.body.contains("4102"))
    }

    @Test
    fun aPartlyRefusedInvoiceGroupIsReportedOnceWithAllItsInvoices() {
        invoice("rej-inv-3", 4103, group = "rej-group-1")
        invoice("rej-inv-4", 4104, group = "rej-group-1")
        invoice("rej-inv-5", 4105, group = "rej-group-2") // refused alone, its group not partly refused: no group message

        // Four rejections in one push. rej-inv-3 reports its group rej-group-1 as partly refused,
        // and rej-inv-4 is in the same group. rej-inv-5 is refused in rej-group-2, which nothing
        // marks as partly refused. rej-unknown has no stored invoice. The expected result is still
        // one message.
        serverRefused(
            "rej-inv-3" to RejectedObject.RejectionType.INVOICE_GROUP_PARTIALLY_REJECTED,
            "rej-inv-4" to RejectedObject.RejectionType.INVOICE_ALREADY_SECURED,
            "rej-inv-5" to RejectedObject.RejectionType.INVOICE_ALREADY_SECURED,
            "rej-unknown" to RejectedObject.RejectionType.INVOICE_GROUP_PARTIALLY_REJECTED, // not on this device
        )

        val (type, message) = messages().single()
        assertEquals(LocalMessageType.INVOICE_GROUP_PARTIALLY_REJECTED.rawValue, type)
        assertEquals(text(ResourceIds.invoiceGroupPartiallyRejectedTitle), message.title)
        // The message lists both invoices of rej-group-1 (4103 and 4104), but not 4105 from the
        // other group.
        assertTrue(message.body, message.body.contains("4103") && message.body.contains("4104") && !message.body.contains("4105"))
        // The reason of a group member (4104, already secured) also appears in the group's
        // message.
        assertTrue(message.body, message.body.contains(text(ResourceIds.rejection_invoice_already_secured)))
    }
}
