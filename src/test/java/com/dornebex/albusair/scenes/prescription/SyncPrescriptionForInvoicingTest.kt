/*
 * Exercises SyncPrescriptionForInvoicingActivity from two entries: the billing bridge's
 * startPrescription after a real login, and a direct intent for a session the server refuses. In
 * the first test, a Prescription changed on this device is written through the Koin-provided
 * RealmExecutor. The bridge then starts the sync screen, and the test collects started activities
 * until the invoicing screen appears. The second test waits for the failure title and cancels.
 */
package com.dornebex.albusair.scenes.prescription

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import app.realm.migration.RealmExecutor
import billing.PrescriptionBridge
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.clearRealm
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.invoice.infos.BridgeSelectPeriodAndHpToInvoiceActivity
import com.dornebex.albusair.scenes.login.LoginActivity
import com.dornebex.albusair.scenes.prescription.models.SyncForInvoicingData
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.useAppServer
import io.realm.kotlin.where
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Invoicing a prescription changed on this device (nurse logged in on the server stand-in): it is synced first, then invoiced. */
@RunWith(RobolectricTestRunner::class)
class SyncPrescriptionForInvoicingTest {

    @Before
    fun setUp() {
        // Runs first, so no row left by an earlier test, such as a synced prescription with the
        // same id, affects this one.
        clearRealm()
        startManifestProviders()
        useAppServer()
    }

    /**
     * Logs in through the real form and waits until the login screen finishes. This leaves a
     * session and the nurse's cabinet in Realm, which the first test reads.
     */
    private fun logIn() {
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(null)).setup().get()
        login.findViewById<EditText>(R.id.mailAddressEditText).setText("nurse@example.org")
        login.findViewById<EditText>(R.id.passwordEditText).setText("secret")
        login.findViewById<View>(R.id.connectButton).performClick()
        idleUntil { login.isFinishing }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aChangedPrescriptionIsSyncedThenInvoiced() {
        logIn()
        val realm = GlobalContext.get().get<RealmExecutor>()
        // findFirst()!! fails the test if the login stored no cabinet; only the id leaves the
        // executor's block.
        val cabinet = realm.execute { it.where<Cabinet>().findFirst()!!.id }
        realm.execute { r ->
            r.executeTransaction {
                r.copyToRealmOrUpdate(Prescription().apply {
                    cabinetId = cabinet; id = "sync-invoice-presc-1"; patientId = "sync-invoice-patient-1"
                    SyncModel.touch(this) // made on this device, not pushed yet
                })
            }
        }
        val prescription = CabinetObjIdentifier("sync-invoice-presc-1", cabinet)
        val app = shadowOf(RuntimeEnvironment.getApplication())

        GlobalContext.get().get<PrescriptionBridge>().startPrescription(prescription, false)
        // last() drains the queue and keeps the final started intent. It throws if
        // startPrescription started nothing.
        val syncIntent = generateSequence { app.nextStartedActivity }.last()
        assertEquals(SyncPrescriptionForInvoicingActivity::class.java.name, syncIntent.component?.className)
        // The sync screen is built from the captured intent, because Robolectric records started
        // activities without running them.
        val screen = Robolectric.buildActivity(SyncPrescriptionForInvoicingActivity::class.java, syncIntent).setup().get()
        assertNoBlankButtons(screen)
        assertInReach(screen)

        val started = mutableListOf<String?>()
        // Each round drains the started-activity queue into started, since an intent read once is
        // gone from the queue. The wait ends when the invoicing screen's class is among them.
        idleUntil {
            generateSequence { app.nextStartedActivity }.forEach { started += it.component?.className }
            BridgeSelectPeriodAndHpToInvoiceActivity::class.java.name in started
        }

        assertTrue(started.toString(), BridgeSelectPeriodAndHpToInvoiceActivity::class.java.name in started)
        assertTrue(screen.isFinishing)
        // The server accepted the pushed prescription: it carries the server's version now and no change waits.
        assertTrue(realm.execute { it.where<Prescription>().equalTo("id", "sync-invoice-presc-1").findFirst()!!.isSynced() })
    }

    @Test
    fun whenTheServerRefusesTheSyncTheNurseMayRetryOrCancelTheInvoicing() {
        openSession() // a nurse the server does not know: it refuses her sync
        val prescription = CabinetObjIdentifier("sync-invoice-presc-2", "cabinet-1")
        // No login and no Realm rows here: the intent is built directly with createIntent instead
        // of going through the bridge.
        val screen = Robolectric.buildActivity(
            SyncPrescriptionForInvoicingActivity::class.java,
            SyncPrescriptionForInvoicingActivity.createIntent(SyncForInvoicingData.SyncForInvoicingPrescription(prescription, false)),
        ).setup().get()
        val title = screen.findViewById<TextView>(R.id.titleView)

        // The refusal shows as a title change on the same screen, not as a new activity.
        idleUntil { title.text.toString() == screen.getString(R.string.prescription_sync_failed_title) }

        assertEquals(screen.getString(R.string.prescription_sync_failed_title), title.text.toString())
        assertTrue(screen.findViewById<View>(R.id.retryView).isVisible)
        // Cancel finishes the screen at once, so the check needs no idle first.
        screen.findViewById<View>(R.id.cancelView).performClick()
        assertTrue(screen.isFinishing)
    }
}
