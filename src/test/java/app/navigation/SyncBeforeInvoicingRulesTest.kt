/*
 * Each test stores a prescription and its treatment with time stamp 7, then adds or alters one
 * piece of local state. It triggers invoicing through PrescriptionBridge and records which of two
 * screens starts first: the sync screen or the engine's period and nurse choice. Realm is wiped
 * and a session opened before each test, and Koin is stopped after it, so rows from one case do
 * not carry into the next.
 */
package app.navigation

import app.realm.migration.RealmExecutor
import app.sync.store.SyncTimeStampRepository
import app.sync.store.SyncTimeStampRepository.SyncDateWindow
import app.sync5.SyncReporter.SyncEntity
import billing.PrescriptionBridge
import com.dornebex.albusair.clearRealm
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.models.prescriptions.TreatmentInterval
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.invoice.infos.BridgeSelectPeriodAndHpToInvoiceActivity
import com.dornebex.albusair.scenes.prescription.SyncPrescriptionForInvoicingActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.realm.RealmModel
import java.time.Instant
import java.time.temporal.ChronoUnit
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

/**
 * When invoicing waits for a sync (SyncBeforeInvoicingNavigator): a prescription whose treatments changed on this device, or a
 * patient with such a prescription, is synced first; anything else goes straight to the engine's period and nurse choice.
 */
@RunWith(RobolectricTestRunner::class)
class SyncBeforeInvoicingRulesTest {

    private val prescription = CabinetObjIdentifier("rule-presc-1", "cabinet-1")

    @Before
    fun setUp() {
        clearRealm()
        openSession()
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Writes every given model in a single transaction through the RealmExecutor from the current
     * Koin graph.
     */
    private fun store(vararg models: RealmModel) = GlobalContext.get().get<RealmExecutor>().execute { realm ->
        realm.executeTransaction { models.forEach { realm.copyToRealmOrUpdate(it) } }
    }

    /** A prescription (and its treatment) as the server last gave them. */
    private fun syncedPrescription(edit: Prescription.() -> Unit = {}) = store(
        Prescription().apply { id = "rule-presc-1"; cabinetId = "cabinet-1"; patientId = "rule-patient-1"; timeStampDatas = "7"; edit() },
        Treatment().apply { id = "rule-treatment-1"; cabinetId = "cabinet-1"; prescriptionId = "rule-presc-1"; timeStampDatas = "7" },
    )

    /** The first of the sync screen and the engine's period choice that [invoicing] opens. */
    private fun screenOpenedBy(invoicing: PrescriptionBridge.() -> Unit): String? {
        // The bridge call comes from the Koin graph, so it acts on the rows and session set up by
        // the test.
        GlobalContext.get().get<PrescriptionBridge>().invoicing()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val screens = listOf(SyncPrescriptionForInvoicingActivity::class.java.name, BridgeSelectPeriodAndHpToInvoiceActivity::class.java.name)
        var opened: String? = null
        // generateSequence pulls started intents until the queue returns null, and intents for
        // other activities are consumed and dropped. The lambda assigns opened and reports whether
        // one of the two screens was found, so idleUntil retries until one has started.
        idleUntil { opened = generateSequence { app.nextStartedActivity }.map { it.component?.className }.firstOrNull { it in screens }; opened != null }
        return opened
    }

    @Test
    fun aPrescriptionWhoseCareChangedHereIsSyncedFirst() {
        syncedPrescription()
        // The care is touched through SyncModel.touch and hangs off rule-treatment-1, the synced
        // prescription's treatment.
        store(TreatmentCare().apply { id = "rule-care-1"; cabinetId = "cabinet-1"; treatmentId = "rule-treatment-1"; SyncModel.touch(this) })

        assertEquals(SyncPrescriptionForInvoicingActivity::class.java.name, screenOpenedBy { startPrescription(prescription, false) })
    }

    @Test
    fun aPrescriptionWithOnlyADocumentChangedHereIsInvoicedAtOnce() {
        syncedPrescription()
        // A Document touched the same way, linked directly to the prescription and patient, does
        // not hold the invoicing back for a sync.
        store(Document().apply { id = "rule-doc-1"; cabinetId = "cabinet-1"; prescriptionId = "rule-presc-1"; patientId = "rule-patient-1"; SyncModel.touch(this) })

        assertEquals(BridgeSelectPeriodAndHpToInvoiceActivity::class.java.name, screenOpenedBy { startPrescription(prescription, false) })
    }

    @Test
    fun anIsolatedCareNotYetOnTheServerIsInvoicedAtOnce() {
        // With no time stamp and isolatedCare set, the prescription still skips the sync screen.
        syncedPrescription { timeStampDatas = null; isolatedCare = true }

        assertEquals(BridgeSelectPeriodAndHpToInvoiceActivity::class.java.name, screenOpenedBy { startPrescription(prescription, false) })
    }

    @Test
    fun aNewPrescriptionIsNeverSyncedBeforeItsInvoicing() {
        syncedPrescription { timeStampDatas = null }

        // Only this case passes true as startPrescription's second argument; together with the
        // missing time stamp, the invoicing goes straight to the period choice.
        assertEquals(BridgeSelectPeriodAndHpToInvoiceActivity::class.java.name, screenOpenedBy { startPrescription(prescription, true) })
    }

    @Test
    fun aPatientWithATreatmentIntervalChangedHereIsSyncedFirst() {
        // The practice's invoices were synced a moment ago: the earlier sync screen (SyncToInvoiceNavigator) lets the invoicing through.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("max_duration_since_last_sync_to_invoice_in_minutes" to 30))
        // Instant.toString gives ISO-8601 text; truncating to seconds drops the fraction, so the
        // stored INVOICE time stamp is the current second, well inside the 30 minutes set above.
        GlobalContext.get().get<SyncTimeStampRepository>()
            .saveTimeStampData("cabinet-1", SyncEntity.INVOICE, SyncDateWindow("1", null), Instant.now().truncatedTo(ChronoUnit.SECONDS).toString())
        syncedPrescription()
        // A touched TreatmentInterval under the synced treatment is the only local change;
        // invoicePatient is given the patient's id, not the prescription's.
        store(TreatmentInterval().apply { id = "rule-interval-1"; cabinetId = "cabinet-1"; treatmentId = "rule-treatment-1"; SyncModel.touch(this) })

        assertEquals(SyncPrescriptionForInvoicingActivity::class.java.name, screenOpenedBy { invoicePatient(CabinetObjIdentifier("rule-patient-1", "cabinet-1")) })
    }
}
