/*
 * Checks the selection summary that InvoiceSummaryUseCase computes from the ids of the invoices
 * the nurse selected. setUp clears Realm, opens the session and stores card-less FSE/DRE records
 * keyed by their invoice id, along with degraded invoices with totals and patient advances. Each
 * test then asks for a summary of chosen ids and compares the whole InvoiceSelectionDetails value.
 * That comparison covers the count, the formatted amount, the formatted due amount and whether the
 * due is highlighted.
 */
package app.invoice2

import app.invoice.InvoiceSelectionDetails
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.clearRealm
import com.dornebex.albusair.models.invoices.FseDreDesynchroToSecure
import com.dornebex.albusair.models.invoices.InvoiceToSecure
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The summary the 'invoices to finalize' page shows for the invoices the nurse selected (its button shows the amount). */
@RunWith(RobolectricTestRunner::class)
class InvoiceSummaryRulesTest {

    @Before
    fun setUp() {
        clearRealm()
        openSession()
        // sum-inv-a has two records (12 + 3 = 15) and sum-inv-c has one (100). sum-inv-d totals
        // 27.6 with a 5 advance, and sum-inv-e totals 10 with a 0 advance.
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { r ->
                // The FSE and the DRE of one card-less invoice, and another card-less invoice
                listOf(Triple("sum-fse-a", "sum-inv-a", 12.0), Triple("sum-dre-a", "sum-inv-a", 3.0), Triple("sum-fse-c", "sum-inv-c", 100.0))
                    .forEach { (id, invoice, amount) ->
                        r.copyToRealmOrUpdate(FseDreDesynchroToSecure().apply { cabinetId = "cabinet-1"; this.id = id; invoiceId = invoice; this.amount = amount })
                    }
                // Degraded invoices, with what their patients advance
                listOf(Triple("sum-inv-d", 27.6, 5.0), Triple("sum-inv-e", 10.0, 0.0)).forEach { (id, total, patient) ->
                    r.copyToRealmOrUpdate(InvoiceToSecure().apply { cabinetId = "cabinet-1"; this.id = id; totalAmount = total; totalPatientToPay = patient })
                }
            }
        }
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Every id is paired with cabinet-1, the cabinet the records were stored in.
     */
    private fun summaryOf(vararg invoices: String) = runBlocking {
        GlobalContext.get().get<InvoiceSummaryUseCase>().run(invoices.map { CabinetObjIdentifier(it, "cabinet-1") })
    }

    @Test
    fun theSelectedInvoicesAreCountedOnceEachAndTheLargestPatientAdvanceIsHighlighted() {
        // sum-inv-a counts once despite two records, so the count is 3. The amount is 15 + 27.6 +
        // 10 = 52.6, shown as "52,60€". The patient advances are 5 and 0, giving a due of "5€",
        // highlighted.
        assertEquals(InvoiceSelectionDetails(count = 3, amount = "52,60€", due = "5€", highlightDue = true), summaryOf("sum-inv-a", "sum-inv-d", "sum-inv-e"))
    }

    @Test
    fun withNothingForThePatientToAdvanceTheDueIsNotHighlighted() {
        // sum-inv-a's FSE and DRE give 15, shown as "15€". It is not a degraded invoice, so the
        // due is null.
        assertEquals(InvoiceSelectionDetails(count = 1, amount = "15€", due = null, highlightDue = false), summaryOf("sum-inv-a"))
        // A degraded invoice with a 0 advance shows "0€", but the due is not highlighted.
        assertEquals(InvoiceSelectionDetails(count = 1, amount = "10€", due = "0€", highlightDue = false), summaryOf("sum-inv-e"))
    }
}
