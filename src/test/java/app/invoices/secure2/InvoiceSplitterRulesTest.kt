/*
 * Checks how InvoiceSplitter divides one patient's stored invoices to secure between the session's
 * nurse and other signatories. The test wipes Realm and opens a session whose cabinet is tied to
 * hp-me. It writes five invoices in one transaction through the RealmExecutor from the Koin graph,
 * then asks the same graph's splitter for patient-8's split. Koin is stopped after each test.
 */
package app.invoices.secure2

import app.realm.migration.RealmExecutor
import com.dornebex.albusair.clearRealm
import com.dornebex.albusair.models.enums.prescriptions.SecureType
import com.dornebex.albusair.models.invoices.InvoiceToSecure
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Which of a patient's invoices still to secure are the signed-in nurse's (the practice's signatory) and which are others'. */
@RunWith(RobolectricTestRunner::class)
class InvoiceSplitterRulesTest {

    /**
     * Stopping Koin here means the next test's openSession builds its graph anew instead of
     * reusing this one.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * Builds an unmanaged invoice in cabinet-1; the SecureType is stored through its rawValue, so
     * the row holds the raw value rather than the enum.
     */
    private fun invoice(id: String, number: String, patient: String, signatory: String, type: SecureType) = InvoiceToSecure().apply {
        this.id = id; cabinetId = "cabinet-1"; patientId = patient; invoiceNumber = number; signatoryHpId = signatory; secureType = type.rawValue
    }

    @Test
    fun thePatientsMobileAndVisitInvoicesSplitBySignatoryInNumberOrder() {
        clearRealm()
        openSession(editCabinet = { associatedHpId = "hp-me" })
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { r ->
                listOf(
                    invoice("i-10", "10", "patient-8", "hp-me", SecureType.SV_VISITE),
                    invoice("i-9", "9", "patient-8", "hp-me", SecureType.SV_MOBILE),
                    invoice("i-11", "11", "patient-8", "hp-other", SecureType.SV_MOBILE),
                    invoice("i-12", "12", "patient-8", "hp-me", SecureType.SV_DEGRADED), // not one to secure by card
                    invoice("i-13", "13", "patient-2", "hp-me", SecureType.SV_MOBILE), // another patient
                ).forEach { r.copyToRealmOrUpdate(it) }
            }
        }

        // The identifier pairs the patient id with the cabinet id, so i-13, which belongs to
        // patient-2, stays outside the split.
        val split = GlobalContext.get().get<InvoiceSplitter>().splitForPatient(CabinetObjIdentifier("patient-8", "cabinet-1"))

        // 9 comes before 10 although i-10 was written first, so the order follows the invoice
        // number and not insertion; i-12 (SV_DEGRADED) is in neither list.
        assertEquals(listOf("9", "10"), split.me.map { it.invoiceNumber })
        assertEquals(listOf("11"), split.others.map { it.invoiceNumber })
    }
}
