/*
 * Checks the answers the app gives to the invoicing engine's PerformPost look-ups. Each test
 * stores Realm records and sets the BridgeSession's patient, then links a prescription to it. It
 * then posts a "PerformPost" message to the StateHolder with a url and JSON params, as the engine
 * would. The answer is read back through engineAnswer under the same callback id, and the test
 * takes the "Data" member inside its "data" object. The session must be opened and the records
 * written before the message is posted, since the answer is built from them.
 */
package app.invoice.bridge

import app.bridge.StateHolder
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.prescriptions.Ngap
import com.dornebex.albusair.models.enums.rdvs.RdvTreatmentCareState
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.invoice.engineAnswer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** What the app answers the engine's look-ups while a prescription is being invoiced. */
@RunWith(RobolectricTestRunner::class)
class InvoiceBridgeRulesTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * The !! fails the test with a NullPointerException when the answer has no "Data".
     * asJsonObject fails when Data is not an object.
     */
    private fun engineAsks(url: String, params: String, callbackId: String): JsonObject = engineGets(url, params, callbackId)!!.asJsonObject

    /**
     * Returns null when "data" has no "Data" member. When the member is present but null, it
     * returns a JsonNull.
     */
    private fun engineGets(url: String, params: String, callbackId: String): JsonElement? {
        // params is spliced into the JSON unquoted, so callers must pass valid JSON text such as
        // an object literal.
        GlobalContext.get().get<StateHolder>().postMessage("PerformPost", """{"url":"$url","params":$params}""", callbackId)
        return JsonParser.parseString(engineAnswer(callbackId)).asJsonObject.getAsJsonObject("data").get("Data")
    }

    @Test
    fun onlyThePatientsRequestedPrescriptionsWithCaresStillToInvoiceAreGiven() {
        openSession()
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { r ->
                r.copyToRealmOrUpdate(Patient().apply { id = "patient-g"; cabinetId = "cabinet-1"; lastName = "Garnier" })
                // Three prescriptions of patient-g, each with one treatment and one care line.
                // p-open's care is still CREATED, and p-charged's care is CHARGED. p-other is
                // still CREATED but is not among the requested ids.
                listOf("p-open" to RdvTreatmentCareState.CREATED, "p-charged" to RdvTreatmentCareState.CHARGED, "p-other" to RdvTreatmentCareState.CREATED)
                    .forEach { (prescription, care) ->
                        r.copyToRealmOrUpdate(Prescription().apply { id = prescription; cabinetId = "cabinet-1"; patientId = "patient-g" })
                        // The chain is prescription → treatment t-<id> → care line. The care
                        // line's treatmentCareId holds the treatment's id.
                        r.copyToRealmOrUpdate(Treatment().apply { id = "t-$prescription"; cabinetId = "cabinet-1"; prescriptionId = prescription })
                        r.copyToRealmOrUpdate(RdvTreatmentCare().apply { id = "c-$prescription"; cabinetId = "cabinet-1"; treatmentCareId = "t-$prescription"; state = care.rawValue })
                    }
            }
        }
        // As the app starts a prescription's invoicing (PersistingSessionBridgeNavigator.startPrescription): the patient, then the prescription
        GlobalContext.get().get<BridgeSession>().apply {
            // The patient is set before the prescription is linked, in the order the comment above
            // gives.
            patientId = CabinetObjIdentifier("patient-g", "cabinet-1")
            linkPrescription(CabinetObjIdentifier("p-open", "cabinet-1"))
        }

        // Only p-open and p-charged are asked for, so p-other must be left out even though it
        // still has a care to invoice.
        val data = engineAsks("Invoice/GetPrescriptionsToInvoice", """{"prescriptionIds":["p-open","p-charged"]}""", "engine-g")

        // p-charged is dropped because its only care is already CHARGED, which leaves just p-open.
        assertEquals(listOf("p-open"), data.getAsJsonArray("prescriptions").map { it.asJsonObject.get("Id").asString })
        // The one patient of the prescriptions given comes back once.
        assertEquals(1, data.getAsJsonArray("patients").size())
    }

    @Test
    fun theActsAskedByIdOrNameComeOnceFromThePracticeOrTheCommonTable() {
        // ngap-a belongs to cabinet-1 (AMI), ngap-b has an empty cabinet id (AIS), and ngap-c
        // belongs to cabinet-9 (BSA).
        openSession()
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { r ->
                listOf(Triple("ngap-a", "cabinet-1", "AMI"), Triple("ngap-b", "", "AIS"), Triple("ngap-c", "cabinet-9", "BSA"))
                    .forEach { (ngap, cabinet, name) -> r.copyToRealmOrUpdate(Ngap().apply { id = ngap; cabinetId = cabinet; ngapName = name }) }
            }
        }
        // The same session set-up as the other tests, although this test stores no patient or
        // prescription.
        GlobalContext.get().get<BridgeSession>().apply { patientId = CabinetObjIdentifier("patient-g", "cabinet-1"); linkPrescription(CabinetObjIdentifier("p-open", "cabinet-1")) }

        // ngap-a is asked for both by id and by its name AMI. AIS and BSA are asked for by name
        // only.
        val data = engineAsks("Invoice/GetNgaps", """{"ngapIds":["ngap-a"],"additionalNgapNames":["AMI","AIS","BSA"]}""", "engine-n")

        // ngap-a comes once, not twice, and ngap-b comes from the empty-cabinet table. ngap-c is
        // left out because it belongs to another cabinet, even though its name was asked for. The
        // order is part of the check.
        assertEquals(listOf("ngap-a", "ngap-b"), data.getAsJsonArray("ngaps").map { it.asJsonObject.get("Id").asString })
    }

    @Test
    fun aCareLineLeadsToTheOldestPrescriptionOfItsAppointment() {
        openSession()
        // Only day precision is needed here. These dates decide which prescription is the older
        // one.
        val day = java.text.SimpleDateFormat("yyyy-MM-dd")
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { r ->
                r.copyToRealmOrUpdate(Rdv().apply { id = "rdv-x"; cabinetId = "cabinet-1" })
                // The appointment's two cares, each of its own prescription: the renewal and the one it renewed
                listOf("new" to "2026-03-01", "old" to "2026-01-01").forEach { (p, date) ->
                    r.copyToRealmOrUpdate(Prescription().apply { id = "p-$p"; cabinetId = "cabinet-1"; prescriptionDate = day.parse(date) })
                    // Each branch chains prescription p-<p> → treatment t-x-<p> → treatment care
                    // tc-x-<p> → care line rtc-x-<p>, and both care lines sit on rdv-x.
                    r.copyToRealmOrUpdate(Treatment().apply { id = "t-x-$p"; cabinetId = "cabinet-1"; prescriptionId = "p-$p" })
                    r.copyToRealmOrUpdate(TreatmentCare().apply { id = "tc-x-$p"; cabinetId = "cabinet-1"; treatmentId = "t-x-$p" })
                    r.copyToRealmOrUpdate(RdvTreatmentCare().apply { id = "rtc-x-$p"; cabinetId = "cabinet-1"; rdvId = "rdv-x"; treatmentCareId = "tc-x-$p" })
                }
            }
        }
        // p-new is linked, yet the expected answer is p-old.
        GlobalContext.get().get<BridgeSession>().apply { patientId = CabinetObjIdentifier("patient-g", "cabinet-1"); linkPrescription(CabinetObjIdentifier("p-new", "cabinet-1")) }

        // rtc-x-new itself leads to p-new (2026-03-01). The answer is p-old (2026-01-01), the
        // earliest-dated prescription among all care lines of the same appointment rdv-x.
        assertEquals("p-old", engineGets("Invoice/GetPrescriptionIdFromRtcId", """{"_rdvTreatmentCareId":"rtc-x-new"}""", "engine-x")!!.asString)
        // A care line of no appointment here: no prescription
        assertNull(engineGets("Invoice/GetPrescriptionIdFromRtcId", """{"_rdvTreatmentCareId":"rtc-unknown"}""", "engine-x2")?.takeUnless { it.isJsonNull })
    }
}
