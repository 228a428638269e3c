/*
 * Calls PrescriptionBridge.invoicePatient for patient-1 and checks which screens the app starts,
 * depending on the invoice sync time stamp, the FSE heading and the remote config defaults.
 * invoiceAndCollectScreens gathers the started intents as pairs of class name and intent.
 * syncedForInvoicingNow records an invoice sync for cabinet-1 at the current moment. The last test
 * carries on as the engine would: it posts PerformPost requests, reads the answers through
 * engineAnswer, then checks the stored invoice and the care's state.
 */
package com.dornebex.albusair.scenes.invoice

import app.data2.FseHeadingRepository
import app.realm.migration.RealmExecutor
import app.sync.store.SyncTimeStampRepository
import app.sync.store.SyncTimeStampRepository.SyncDateWindow
import app.bridge.StateHolder
import app.sync5.SyncReporter.SyncEntity
import billing.PrescriptionBridge
import billing.TreatmentKind
import com.dornebex.albusair.clearRealm
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonParser
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.rdvs.RdvTreatmentCareState
import com.dornebex.albusair.models.invoices.Invoice
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.bridge.BridgeInActionActivity
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.invoice.infos.BridgeSelectPeriodAndHpToInvoiceActivity
import com.dornebex.albusair.scenes.invoice.sync.SynchronizeToInvoiceActivity
import com.dornebex.albusair.utils.getPatientIdentifier
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Invoicing a patient (the navigator the patient and agenda screens call) and the screens its rules open. */
@RunWith(RobolectricTestRunner::class)
class InvoicingStartTest {

    private val patient = CabinetObjIdentifier("patient-1", "cabinet-1")

    @Before
    fun setUp() {
        // Emptying the Realm first keeps time stamps, headings and records left by other tests out
        // of the navigator's choices.
        clearRealm()
        openSession()
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(Patient().apply { id = "patient-1"; cabinetId = "cabinet-1"; lastName = "Durand" }) }
        }
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Each pass drains every intent started so far, because generateSequence stops at the first
     * null. Polling ends once count intents are collected. Callers cast the items back to Pair
     * because the list is typed as Any.
     */
    private fun invoiceAndCollectScreens(count: Int): List<Any> {
        GlobalContext.get().get<PrescriptionBridge>().invoicePatient(patient)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val started = mutableListOf<android.content.Intent>()
        idleUntil { generateSequence { app.nextStartedActivity }.forEach { started += it }; started.size >= count }
        return started.map { it.component!!.className to it }
    }

    /**
     * The pattern ends with a literal Z, so the formatter's zone is set to UTC to make the text a
     * true UTC time.
     */
    private fun syncedForInvoicingNow() = GlobalContext.get().get<SyncTimeStampRepository>().saveTimeStampData(
        "cabinet-1", SyncEntity.INVOICE, SyncDateWindow("1", null),
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date()),
    )

    @Test
    fun withoutARecentInvoiceSyncThePatientIsSyncedFirst() {
        // Without syncedForInvoicingNow, only one screen starts: the sync screen, carrying the
        // patient identifier.
        val (screen, intent) = invoiceAndCollectScreens(1).single() as Pair<*, *>

        assertEquals(SynchronizeToInvoiceActivity::class.java.name, screen)
        assertEquals(patient, (intent as android.content.Intent).getPatientIdentifier())
    }

    @Test
    fun whenThePracticeUsedUpItsInvoiceNumbersTheMissingHeadingScreenOpens() {
        // With these heading values, the navigator opens only MissingFseHeadingActivity.
        GlobalContext.get().get<FseHeadingRepository>().updateFseHeading("cabinet-1", 12, 999_900)

        assertEquals(listOf(MissingFseHeadingActivity::class.java.name), invoiceAndCollectScreens(1).map { (it as Pair<*, *>).first })
    }

    @Test
    fun afterARecentSyncTheEngineAsksForThePeriodAndNurseToInvoice() {
        // With a 30-minute limit and a sync recorded just now, the last sync counts as recent.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("max_duration_since_last_sync_to_invoice_in_minutes" to 30))
        syncedForInvoicingNow()

        // The bridge screen starts first, then the screen for choosing the period and the nurse.
        assertEquals(
            listOf(BridgeInActionActivity::class.java.name, BridgeSelectPeriodAndHpToInvoiceActivity::class.java.name),
            invoiceAndCollectScreens(2).map { (it as Pair<*, *>).first },
        )
    }

    @Test
    fun theWholePatientsCareIsFoundAndItsInvoiceStoredInThePatientsPractice() {
        val realm = GlobalContext.get().get<RealmExecutor>()
        realm.execute { r ->
            r.executeTransaction {
                it.copyToRealmOrUpdate(Prescription().apply { id = "p-1"; cabinetId = "cabinet-1"; patientId = "patient-1" })
                it.copyToRealmOrUpdate(Treatment().apply { id = "t-1"; cabinetId = "cabinet-1"; prescriptionId = "p-1"; timeStampDatas = "1" }) // synced
                // 86_400_000 ms is 24 hours, so the appointment is one day old, inside the 30-day
                // window set below.
                it.copyToRealmOrUpdate(Rdv().apply { id = "rdv-1"; cabinetId = "cabinet-1"; patientId = "patient-1"; rdvDateTime = Date(System.currentTimeMillis() - 86_400_000) })
                // The care starts as CREATED, and saving the invoice is expected to move it to
                // CHARGED.
                it.copyToRealmOrUpdate(RdvTreatmentCare().apply { id = "care-1"; cabinetId = "cabinet-1"; rdvId = "rdv-1"; treatmentCareId = "t-1"; state = RdvTreatmentCareState.CREATED.rawValue })
            }
        }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("max_duration_since_last_sync_to_invoice_in_minutes" to 30, "network_invoiceAndRdvDaysToFetchInPast" to 30))
        syncedForInvoicingNow()
        // Waits for both screens, as in the previous test, before the engine's requests are
        // posted.
        invoiceAndCollectScreens(2)

        // The engine's next steps once the period is chosen: the patient's appointments to invoice, then the invoice it made
        val engine = GlobalContext.get().get<StateHolder>()
        // invoicingLimitDate is the current local time with no zone suffix, so the day-old
        // appointment falls before it.
        engine.postMessage("PerformPost", """{"url":"Invoice/GetRdvsToInvoice","params":{"prescriptionIds":[],"hpExecuteIds":[],
            "invoicingLimitDate":"${SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(Date())}","invoicingMode":${TreatmentKind.INVOICE_PATIENT.rawValue}}}""", "engine-rdvs")
        val rdvs = JsonParser.parseString(engineAnswer("engine-rdvs")).asJsonObject.getAsJsonObject("data").getAsJsonObject("Data").getAsJsonArray("rdvs")
        assertEquals(listOf("rdv-1"), rdvs.map { it.asJsonObject.get("Id").asString })
        // The payload gives no cabinet id, so cabinet-1 on the stored invoice has to come from the
        // patient's practice.
        engine.postMessage("PerformPost", """{"url":"Invoice/SaveInvoices","params":{"_invoices":[{"Id":"inv-1","PatientId":"patient-1","InvoiceNumber":7,
            "InvoiceItems":[{"Id":"item-1","InvoiceId":"inv-1","RdvTreatmentCareId":"care-1"}]}]}}""", "engine-save")
        // Waiting for the answer makes sure the save has completed before the Realm is read.
        engineAnswer("engine-save")

        realm.execute { r ->
            assertEquals("cabinet-1", r.where(Invoice::class.java).equalTo("id", "inv-1").findFirst()?.cabinetId)
            assertEquals(RdvTreatmentCareState.CHARGED.rawValue, r.where(RdvTreatmentCare::class.java).equalTo("id", "care-1").findFirst()!!.state)
        }
    }
}
