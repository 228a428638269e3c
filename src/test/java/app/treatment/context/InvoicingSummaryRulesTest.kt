/*
 * Checks which patient's invoicing summary the app returns when the engine posts a summary request
 * through the bridge. The test seeds one patient with a prescription, treatment, appointment and
 * care linked by id, and puts that patient and the prescription in the bridge session. It then
 * asks through summary twice: once naming the prescription, and once naming nothing.
 */
package app.treatment.context

import app.bridge.StateHolder
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.invoice.engineAnswer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat

/** Whose invoicing summary the app gives the engine (PerformPost Prescription/GetInvoicablePrescriptionSummaryInfos). */
@RunWith(RobolectricTestRunner::class)
class InvoicingSummaryRulesTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Posts a PerformPost message with info spliced into the params as raw JSON, so info must be a
     * JSON object text. It then reads the engine's answer for callbackId and returns the only
     * element of data.Data; single throws unless there is exactly one.
     */
    private fun summary(info: String, callbackId: String): JsonObject {
        GlobalContext.get().get<StateHolder>().postMessage("PerformPost",
            """{"url":"Prescription/GetInvoicablePrescriptionSummaryInfos","params":{"invoicingMode":0,"_invoicingSummaryInfo":$info}}""", callbackId)
        return JsonParser.parseString(engineAnswer(callbackId)).asJsonObject.getAsJsonObject("data").getAsJsonArray("Data").single().asJsonObject
    }

    @Test
    fun theSummaryIsThatOfTheRequestedPrescriptionsPatientElseOfTheSessionsPatient() {
        openSession()
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { r ->
                r.copyToRealmOrUpdate(Patient().apply { id = "patient-s"; cabinetId = "cabinet-1"; lastName = "Simon" })
                r.copyToRealmOrUpdate(Prescription().apply { id = "p-s"; cabinetId = "cabinet-1"; patientId = "patient-s" })
                r.copyToRealmOrUpdate(Treatment().apply { id = "t-s"; cabinetId = "cabinet-1"; prescriptionId = "p-s" })
                // The appointment time is parsed with the yyyy-MM-dd HH:mm pattern; the non-null
                // assertion throws if parsing yields null.
                r.copyToRealmOrUpdate(Rdv().apply { id = "rdv-s"; cabinetId = "cabinet-1"; patientId = "patient-s"; rdvDateTime = SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2026-03-02 09:00")!! })
                // The care ties the appointment to the treatment, and through it to the
                // prescription; no done state is set on it, and the appointment is the one
                // expected under RdvIdsWithRtcUnknown.
                r.copyToRealmOrUpdate(RdvTreatmentCare().apply { id = "c-s"; cabinetId = "cabinet-1"; rdvId = "rdv-s"; treatmentCareId = "t-s" })
            }
        }
        // The session holds the same patient and the linked prescription, so both requests are
        // expected to resolve to that patient.
        GlobalContext.get().get<BridgeSession>().apply {
            patientId = CabinetObjIdentifier("patient-s", "cabinet-1")
            linkPrescription(CabinetObjIdentifier("p-s", "cabinet-1"))
        }

        // Each request uses its own callback id, so the two answers cannot be mixed up.
        val ofPrescription = summary("""{"PrescriptionIds":["p-s"]}""", "engine-p")
        assertEquals("patient-s", ofPrescription.get("PatientId").asString)
        assertEquals(listOf("rdv-s"), ofPrescription.getAsJsonObject("InvoicableRdvPeriodInfo").getAsJsonArray("RdvIdsWithRtcUnknown").map { it.asString })
        // Nothing named in the request: the session's patient
        assertEquals("patient-s", summary("{}", "engine-s").get("PatientId")?.asString)
    }
}
