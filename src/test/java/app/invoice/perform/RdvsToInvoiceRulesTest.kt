/*
 * Checks what GetRdvsToInvoice returns. One test looks at the appointments list, and the other at
 * the patient's invoices that overlap the period being invoiced. Each test stores a prescription,
 * its treatment, appointments with care lines and sometimes an invoice. It then sets the bridge
 * session's patient and links the prescription, in that order. Finally it posts a PerformPost
 * request with the prescription ids, the limit date and the invoicing mode. The answer is read
 * back by callback id through engineAnswer.
 */
package app.invoice.perform

import app.bridge.StateHolder
import app.realm.migration.RealmExecutor
import billing.TreatmentKind
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.models.enums.rdvs.RdvTreatmentCareState
import com.dornebex.albusair.models.invoices.Invoice
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.rdv.Rdv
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
import java.text.SimpleDateFormat
import java.util.Date

/** Which appointments of the prescription being invoiced the app gives the engine (PerformPost Invoice/GetRdvsToInvoice). */
@RunWith(RobolectricTestRunner::class)
class RdvsToInvoiceRulesTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theAppointmentsUpToTheLimitDateWithCaresStillToChargeAreGiven() {
        openSession()
        val day = SimpleDateFormat("yyyy-MM-dd HH:mm")
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { r ->
                r.copyToRealmOrUpdate(Prescription().apply { id = "p-r"; cabinetId = "cabinet-1"; patientId = "patient-r" })
                r.copyToRealmOrUpdate(Treatment().apply { id = "t-r"; cabinetId = "cabinet-1"; prescriptionId = "p-r" })
                // rdv-in (2026-03-02, CREATED) is the only one kept. rdv-charged is already
                // CHARGED, and rdv-late (2026-04-02) is after the 2026-03-31 limit.
                listOf(
                    Triple("rdv-in", "2026-03-02 09:00", RdvTreatmentCareState.CREATED),
                    Triple("rdv-charged", "2026-03-03 09:00", RdvTreatmentCareState.CHARGED), // already invoiced
                    Triple("rdv-late", "2026-04-02 09:00", RdvTreatmentCareState.CREATED), // after the limit date
                ).forEach { (rdv, date, state) ->
                    r.copyToRealmOrUpdate(Rdv().apply { id = rdv; cabinetId = "cabinet-1"; patientId = "patient-r"; rdvDateTime = day.parse(date)!! })
                    // this.state is written explicitly because the lambda parameter is also named
                    // state.
                    r.copyToRealmOrUpdate(RdvTreatmentCare().apply { id = "c-$rdv"; cabinetId = "cabinet-1"; rdvId = rdv; treatmentCareId = "t-r"; this.state = state.rawValue })
                }
            }
        }
        // As the app starts a prescription's invoicing (PersistingSessionBridgeNavigator.startPrescription)
        GlobalContext.get().get<BridgeSession>().apply {
            patientId = CabinetObjIdentifier("patient-r", "cabinet-1")
            linkPrescription(CabinetObjIdentifier("p-r", "cabinet-1"))
        }

        // A local helper, so the two calls below share the stored data and the session. Each call
        // needs its own callback id so its answer is not confused with the other's.
        fun rdvsToInvoice(prescriptionIds: String, callbackId: String) = GlobalContext.get().get<StateHolder>().run {
            postMessage("PerformPost", """{"url":"Invoice/GetRdvsToInvoice","params":{"prescriptionIds":$prescriptionIds,"hpExecuteIds":[],
                "invoicingLimitDate":"2026-03-31T00:00:00","invoicingMode":${TreatmentKind.ISOLATED_CARE.rawValue}}}""", callbackId)
            JsonParser.parseString(engineAnswer(callbackId)).asJsonObject
                .getAsJsonObject("data").getAsJsonObject("Data").getAsJsonArray("rdvs").map { it.asJsonObject }
        }

        val rdvs = rdvsToInvoice("""["p-r"]""", "engine-r")
        assertEquals(listOf("rdv-in"), rdvs.map { it.get("Id").asString })
        // Each appointment carries its care lines under RdvTreatmentCares. rdv-in has only
        // c-rdv-in.
        assertEquals(listOf("c-rdv-in"), rdvs.single().getAsJsonArray("RdvTreatmentCares").map { it.asJsonObject.get("Id").asString })
        // Without prescription ids: those of all the session patient's prescriptions
        assertEquals(listOf("rdv-in"), rdvsToInvoice("[]", "engine-all").map { it.get("Id").asString })
    }

    @Test
    fun thePatientsInvoicesOverlappingTheDatesToInvoiceAreGiven() {
        openSession()
        // The dates are relative to the current time, so the invoice always overlaps the
        // appointment whatever day the test runs.
        val now = System.currentTimeMillis()
        // 24 × 60 × 60 × 1000 ms, one day.
        val day = 86_400_000L
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { r ->
                r.copyToRealmOrUpdate(Prescription().apply { id = "p-i"; cabinetId = "cabinet-1"; patientId = "patient-i" })
                r.copyToRealmOrUpdate(Treatment().apply { id = "t-i"; cabinetId = "cabinet-1"; prescriptionId = "p-i" })
                r.copyToRealmOrUpdate(Rdv().apply { id = "rdv-i"; cabinetId = "cabinet-1"; patientId = "patient-i"; rdvDateTime = Date(now) })
                r.copyToRealmOrUpdate(RdvTreatmentCare().apply { id = "c-rdv-i"; cabinetId = "cabinet-1"; rdvId = "rdv-i"; treatmentCareId = "t-i"; state = RdvTreatmentCareState.CREATED.rawValue })
                // Running from yesterday to tomorrow: within the dates being invoiced
                r.copyToRealmOrUpdate(Invoice().apply { id = "invoice-i"; cabinetId = "cabinet-1"; patientId = "patient-i"; periodBegin = Date(now - day); periodEnd = Date(now + day) })
            }
        }
        GlobalContext.get().get<BridgeSession>().apply {
            patientId = CabinetObjIdentifier("patient-i", "cabinet-1")
            linkPrescription(CabinetObjIdentifier("p-i", "cabinet-1"))
        }

        // The limit is now + 7 days, formatted without a time zone in the device's default zone,
        // so the appointment at now falls before it.
        val limit = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(Date(now + 7 * day))
        val invoices = GlobalContext.get().get<StateHolder>().run {
            // SHORT_SERIES is used here instead of ISOLATED_CARE.
            postMessage("PerformPost", """{"url":"Invoice/GetRdvsToInvoice","params":{"prescriptionIds":["p-i"],"hpExecuteIds":[],
                "invoicingLimitDate":"$limit","invoicingMode":${TreatmentKind.SHORT_SERIES.rawValue}}}""", "engine-i")
            // The invoices sit under Data.invoicesData.invoices, beside the appointments.
            JsonParser.parseString(engineAnswer("engine-i")).asJsonObject.getAsJsonObject("data").getAsJsonObject("Data")
                .getAsJsonObject("invoicesData").getAsJsonArray("invoices").map { it.asJsonObject.get("Id").asString }
        }
        // invoice-i runs from now − 1 day to now + 1 day, which covers the appointment at now, so
        // it is given.
        assertEquals(listOf("invoice-i"), invoices)
    }
}
