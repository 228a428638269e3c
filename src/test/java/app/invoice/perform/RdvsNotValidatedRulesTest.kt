/*
 * Checks the count of appointments still to validate that the app gives the engine. The helper
 * opens a session with the given user features and stores one prescription whose three
 * appointments have care lines in different done states and on different dates. It links the
 * prescription to the bridge session and posts a GetRdvsNotValidated request, then reads
 * rdvToValidateCount from the answer. Each test calls the helper with a different feature value,
 * prescription id list and callback id.
 */
package app.invoice.perform

import app.bridge.StateHolder
import app.realm.migration.RealmExecutor
import billing.TreatmentKind
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.models.enums.UserFeatureEnum
import com.dornebex.albusair.models.enums.rdvs.RtcDoneState
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.invoice.engineAnswer
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** How many appointments of the prescription being invoiced still wait for the nurse to validate them (PerformPost Invoice/GetRdvsNotValidated). */
@RunWith(RobolectricTestRunner::class)
class RdvsNotValidatedRulesTest {

    @After
    fun tearDown() = stopKoin()

    /** The engine's question, with [prescriptionIds] (a JSON array), during the invoicing of prescription p-v of patient-v. */
    private fun rdvsNotValidated(features: Int, prescriptionIds: String, callbackId: String): Int {
        // The user's feature flags decide the answer. TEMPS_LIBRE gives 1 and INVOICER gives 0
        // with the same records.
        openSession(editUser = { this.features = features })
        val day = SimpleDateFormat("yyyy-MM-dd HH:mm")
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { r ->
                r.copyToRealmOrUpdate(Prescription().apply { id = "p-v"; cabinetId = "cabinet-1"; patientId = "patient-v" })
                r.copyToRealmOrUpdate(Treatment().apply { id = "t-v"; cabinetId = "cabinet-1"; prescriptionId = "p-v" })
                // Only rdv-v-open is counted: on 2026-03-02 it is before the 2026-03-31 limit and
                // still UNKNOWN. rdv-v-done is DONE, and rdv-v-late (2026-04-02) falls after the
                // limit.
                listOf(
                    Triple("rdv-v-open", "2026-03-02 09:00", RtcDoneState.UNKNOWN),
                    Triple("rdv-v-done", "2026-03-03 09:00", RtcDoneState.DONE), // validated already
                    Triple("rdv-v-late", "2026-04-02 09:00", RtcDoneState.UNKNOWN), // after the limit date
                ).forEach { (rdv, date, done) ->
                    r.copyToRealmOrUpdate(Rdv().apply { id = rdv; cabinetId = "cabinet-1"; patientId = "patient-v"; rdvDateTime = day.parse(date)!! })
                    // The care line's treatmentCareId is the treatment id t-v, which is how each
                    // appointment reaches prescription p-v.
                    r.copyToRealmOrUpdate(RdvTreatmentCare().apply { id = "c-$rdv"; cabinetId = "cabinet-1"; rdvId = rdv; treatmentCareId = "t-v"; doneState = done.rawValue })
                }
            }
        }
        // As the app starts a prescription's invoicing (PersistingSessionBridgeNavigator.startPrescription)
        GlobalContext.get().get<BridgeSession>().apply {
            patientId = CabinetObjIdentifier("patient-v", "cabinet-1")
            linkPrescription(CabinetObjIdentifier("p-v", "cabinet-1"))
        }
        // prescriptionIds is spliced in unquoted, so it must be a JSON array literal. The limit
        // date has no time-zone part, and invoicingMode carries ISOLATED_CARE's raw value.
        GlobalContext.get().get<StateHolder>().postMessage("PerformPost", """{"url":"Invoice/GetRdvsNotValidated","params":{"prescriptionIds":$prescriptionIds,
            "hpExecuteIds":[],"invoicingLimitDate":"2026-03-31T00:00:00","invoicingMode":${TreatmentKind.ISOLATED_CARE.rawValue}}}""", callbackId)
        // A missing "Data" or count makes the test fail with an exception, not an assertion error.
        return JsonParser.parseString(engineAnswer(callbackId)).asJsonObject
            .getAsJsonObject("data").getAsJsonObject("Data").get("rdvToValidateCount").asInt
    }

    @Test
    fun aHolderOnlyNurseIsToldOfTheAppointmentsUpToTheLimitDateNotValidatedYet() {
        assertEquals(1, rdvsNotValidated(UserFeatureEnum.TEMPS_LIBRE.rawValue, """["p-v"]""", "engine-v"))
    }

    @Test
    fun withoutPrescriptionIdsThoseOfAllTheSessionPatientsPrescriptionsCount() {
        // An empty array makes the app fall back to all prescriptions of the session patient. That
        // is only p-v here, so the count is still 1.
        assertEquals(1, rdvsNotValidated(UserFeatureEnum.TEMPS_LIBRE.rawValue, "[]", "engine-v-all"))
    }

    @Test
    fun anyOtherNurseIsToldOfNone() {
        // With the INVOICER feature instead of TEMPS_LIBRE, the same unvalidated appointment gives
        // a count of 0.
        assertEquals(0, rdvsNotValidated(UserFeatureEnum.INVOICER.rawValue, """["p-v"]""", "engine-v-other"))
    }
}
