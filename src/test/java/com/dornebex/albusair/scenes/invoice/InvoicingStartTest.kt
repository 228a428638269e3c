package com.dornebex.albusair.scenes.invoice

import app.data2.FseHeadingRepository
import app.realm.migration.RealmExecutor
import app.sync.store.SyncTimeStampRepository
import app.sync.store.SyncTimeStampRepository.SyncDateWindow
import app.sync5.SyncReporter.SyncEntity
import billing.PrescriptionBridge
import com.dornebex.albusair.clearRealm
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Patient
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
        clearRealm()
        openSession()
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(Patient().apply { id = "patient-1"; cabinetId = "cabinet-1"; lastName = "Durand" }) }
        }
    }

    @After
    fun tearDown() = stopKoin()

    private fun invoiceAndCollectScreens(count: Int): List<Any> {
        GlobalContext.get().get<PrescriptionBridge>().invoicePatient(patient)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val started = mutableListOf<android.content.Intent>()
        idleUntil { generateSequence { app.nextStartedActivity }.forEach { started += it }; started.size >= count }
        return started.map { it.component!!.className to it }
    }

    private fun syncedForInvoicingNow() = GlobalContext.get().get<SyncTimeStampRepository>().saveTimeStampData(
        "cabinet-1", SyncEntity.INVOICE, SyncDateWindow("1", null),
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date()),
    )

    @Test
    fun withoutARecentInvoiceSyncThePatientIsSyncedFirst() {
        val (screen, intent) = invoiceAndCollectScreens(1).single() as Pair<*, *>

        assertEquals(SynchronizeToInvoiceActivity::class.java.name, screen)
        assertEquals(patient, (intent as android.content.Intent).getPatientIdentifier())
    }

    @Test
    fun whenThePracticeUsedUpItsInvoiceNumbersTheMissingHeadingScreenOpens() {
        GlobalContext.get().get<FseHeadingRepository>().updateFseHeading("cabinet-1", 12, 999_900)

        assertEquals(listOf(MissingFseHeadingActivity::class.java.name), invoiceAndCollectScreens(1).map { (it as Pair<*, *>).first })
    }

    @Test
    fun afterARecentSyncTheEngineAsksForThePeriodAndNurseToInvoice() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("max_duration_since_last_sync_to_invoice_in_minutes" to 30))
        syncedForInvoicingNow()

        assertEquals(
            listOf(BridgeInActionActivity::class.java.name, BridgeSelectPeriodAndHpToInvoiceActivity::class.java.name),
            invoiceAndCollectScreens(2).map { (it as Pair<*, *>).first },
        )
    }
}
