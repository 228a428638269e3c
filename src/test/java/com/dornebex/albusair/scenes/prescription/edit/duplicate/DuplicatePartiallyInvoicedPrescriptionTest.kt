/*
 * Checks the confirmation screen for duplicating a prescription that is partly invoiced. A
 * prescription and one treatment running across today are seeded, and the screen is opened on that
 * prescription. The switch is turned on and the duplication validated. The test then waits until
 * the synchronization screen has been started and reads the WeltaRia request stored in Realm,
 * which must be a partially invoiced split naming the prescription.
 */
package com.dornebex.albusair.scenes.prescription.edit.duplicate

import android.view.View
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.enums.WeltaRiaType
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.prescriptions.WeltaRia
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.edit.duplicate.sync.SynchronizeWeltaRiaActivity
import io.realm.kotlin.where
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Duplicating a partially invoiced prescription: the split request is stored for the server, then the sync screen opens. */
@RunWith(RobolectricTestRunner::class)
class DuplicatePartiallyInvoicedPrescriptionTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aConfirmedDuplicationStoresTheSplitRequestAndSyncsIt() {
        openSession()
        val realm = GlobalContext.get().get<RealmExecutor>()
        realm.execute { r ->
            r.executeTransaction {
                r.copyToRealmOrUpdate(Prescription().apply { cabinetId = "cabinet-1"; id = "presc-1"; patientId = "patient-1" })
                r.copyToRealmOrUpdate(Treatment().apply {
                    cabinetId = "cabinet-1"; id = "treatment-1"; prescriptionId = "presc-1"
                    // 86_400_000 ms is one day, so the care began five days ago and ends twenty
                    // days from now, which puts today inside the treatment.
                    careBeginDate = Date(System.currentTimeMillis() - 5 * 86_400_000L); careEndDate = Date(System.currentTimeMillis() + 20 * 86_400_000L)
                })
            }
        }
        val activity = Robolectric.buildActivity(
            DuplicatePartiallyInvoicedPrescriptionActivity::class.java,
            DuplicatePartiallyInvoicedPrescriptionActivity.createIntent(CabinetObjIdentifier("presc-1", "cabinet-1"))
        ).setup().get()
        val date = activity.findViewById<View>(R.id.duplicate_date_info).findViewById<android.widget.TextView>(R.id.itemValue)
        // The date row is filled after setup returns, so the clicks wait until the screen has
        // loaded the prescription.
        idleUntil { date.text.isNotEmpty() }

        activity.findViewById<View>(R.id.duplicate_switch).performClick()
        activity.findViewById<View>(R.id.duplicate_validate).performClick()
        // The app's lock screen may be started first (the PIN is set): look among the started screens.
        val started = mutableListOf<String>()
        idleUntil {
            // Each call to nextStartedActivity consumes one recorded start, and generateSequence
            // stops at null, so every pass drains the queue into started. The list keeps the names
            // it collected across passes.
            generateSequence { shadowOf(activity).nextStartedActivity }.forEach { started += it.component!!.className }
            SynchronizeWeltaRiaActivity::class.java.name in started
        }

        assertTrue(started.toString(), SynchronizeWeltaRiaActivity::class.java.name in started)
        // copyFromRealm detaches the stored request so its fields stay readable after execute
        // returns. findFirst takes the first WeltaRia, and the seeds above create none.
        val split = realm.execute { r -> r.copyFromRealm(r.where<WeltaRia>().findFirst()!!) }
        assertEquals(WeltaRiaType.SPLIT_PRESCRIPTION_PARTIALLY_INVOICED.rawValue, split.actionType)
        // data is a list of key-value entries, and its PrescriptionId entry must hold the
        // duplicated prescription's id.
        assertEquals("presc-1", split.data!!.first { it.key == "PrescriptionId" }.value)
    }
}
