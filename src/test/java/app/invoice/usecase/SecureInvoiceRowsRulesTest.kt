/*
 * Checks the rows listing invoices still to finalize. Each test clears Realm and opens a session
 * whose cabinet has hp-me as its associated health professional. It stores patients, degraded
 * invoices and FSE/DRE records, then runs SecureInvoiceRowsUseCase with null. The result mixes
 * section rows and data rows, which the tests count and inspect by type.
 */
package app.invoice.usecase

import app.invoice.BridgeInvoiceRow.InvoiceToSecureDataRow
import app.invoice.BridgeInvoiceRow.InvoiceToSecureSectionRow
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.clearRealm
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.DeprecatedFseDreContentType
import com.dornebex.albusair.models.enums.prescriptions.SecureType
import com.dornebex.albusair.models.invoices.FseDreDesynchroToSecure
import com.dornebex.albusair.models.invoices.InvoiceToSecure
import com.dornebex.albusair.openSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The rows of the invoices still to finalize (degraded invoices and card-less FSE/DRE of the practice's signatory), by patient. */
@RunWith(RobolectricTestRunner::class)
class SecureInvoiceRowsRulesTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Builds a degraded invoice of patient-r in cabinet-1 with flowType 1 and secureType
     * SV_DEGRADED. The signatory and the two third-party payer flags come from the caller.
     */
    private fun degraded(id: String, number: String, signatory: String, amoThird: Boolean, amcThird: Boolean) = InvoiceToSecure().apply {
        this.id = id; cabinetId = "cabinet-1"; patientId = "patient-r"; invoiceNumber = number; signatoryHpId = signatory
        flowType = 1; secureType = SecureType.SV_DEGRADED.rawValue; amoPayingThird = amoThird; amcPayingThird = amcThird
    }

    /**
     * Each record belongs to invoice inv-5 (number "5") of patient-r, signed by hp-me. Only the
     * content type and amount vary.
     */
    private fun fseDre(id: String, type: DeprecatedFseDreContentType, amount: Double) = FseDreDesynchroToSecure().apply {
        cabinetId = "cabinet-1"; this.id = id; invoiceId = "inv-5"; invoiceNumber = "5"; patientId = "patient-r"; signatoryHpId = "hp-me"
        contentType = type.rawValue; this.amount = amount
    }

    @Test
    fun eachPatientsInvoicesAreListedInNumberOrderTaggedWithTheirFlowAndThirdPartyPayers() {
        clearRealm()
        // This makes hp-me the practice's signatory, so d-9, signed by hp-other, must not be
        // listed.
        openSession(editCabinet = { associatedHpId = "hp-me" })
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { r ->
                r.copyToRealmOrUpdate(Patient().apply { id = "patient-r"; cabinetId = "cabinet-1"; lastName = "Roux" })
                listOf(
                    degraded("d-8", "8", "hp-me", amoThird = false, amcThird = false),
                    degraded("d-7", "7", "hp-me", amoThird = true, amcThird = false),
                    degraded("d-9", "9", "hp-other", amoThird = true, amcThird = true), // another signatory's
                ).forEach { r.copyToRealmOrUpdate(it) }
                // fd-1 (DRE) and fd-2 (FSE) both belong to inv-5, so they make one row "5" tagged
                // "FSE + DRE".
                r.copyToRealmOrUpdate(fseDre("fd-1", DeprecatedFseDreContentType.DRE, 7.6))
                r.copyToRealmOrUpdate(fseDre("fd-2", DeprecatedFseDreContentType.FSE, 20.0))
            }
        }

        // null is passed as the use case's argument. With it, the rows come back without any
        // narrowing that the tests check.
        val rows = runBlocking { GlobalContext.get().get<SecureInvoiceRowsUseCase>().run(null) }

        // All rows belong to patient-r, so there is one section.
        assertEquals(1, rows.filterIsInstance<InvoiceToSecureSectionRow>().size)
        val invoices = rows.filterIsInstance<InvoiceToSecureDataRow>()
        // d-8 is stored before d-7, yet the rows come out in number order: 5, 7, 8.
        assertEquals(listOf("5", "7", "8"), invoices.map { it.invoiceNumber })
        // Row 5 is tagged "FSE + DRE". d-7 is an AMO third-party invoice and gets "FSE" and "AMO",
        // while d-8, with neither flag, gets only "FSE".
        assertEquals(listOf(setOf("FSE + DRE"), setOf("FSE", "AMO"), setOf("FSE")), invoices.map { it.tags })
    }

    @Test
    fun twoPatientsOfTheSameNameEachKeepTheirInvoices() {
        clearRealm()
        openSession(editCabinet = { associatedHpId = "hp-me" })
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { r ->
                r.copyToRealmOrUpdate(Patient().apply { id = "patient-r"; cabinetId = "cabinet-1"; lastName = "Roux"; firstName = "Anne" })
                // Same last and first name as patient-r but a different id. Sections must follow
                // the id, not the name.
                r.copyToRealmOrUpdate(Patient().apply { id = "patient-s"; cabinetId = "cabinet-1"; lastName = "Roux"; firstName = "Anne" })
                r.copyToRealmOrUpdate(degraded("d-7", "7", "hp-me", amoThird = false, amcThird = false))
                r.copyToRealmOrUpdate(degraded("d-8", "8", "hp-me", amoThird = false, amcThird = false).apply { patientId = "patient-s" })
            }
        }

        val rows = runBlocking { GlobalContext.get().get<SecureInvoiceRowsUseCase>().run(null) }

        // One section per patient id, even though both patients show the same name, and each keeps
        // its own invoice.
        assertEquals(2, rows.filterIsInstance<InvoiceToSecureSectionRow>().size)
        assertEquals(setOf("7", "8"), rows.filterIsInstance<InvoiceToSecureDataRow>().map { it.invoiceNumber }.toSet())
    }
}
