/*
 * Checks the NGAP act picker as it is reached from the care screen, not as it is built directly.
 * The care screen's act field is clicked, and the intent it starts is captured and used to build
 * the picker. setUp seeds two acts, AMI and TLD, that differ in code, in designation and in the
 * ids built from the code; each has a rule in force from the epoch. The picker must list AMI,
 * leave TLD out, and return the Realm id of the tapped act.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.care.ngap

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ngap.NgapRowCell
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.enums.PrescriptionType
import com.dornebex.albusair.models.prescriptions.Ngap
import com.dornebex.albusair.models.prescriptions.NgapRule
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeTreatmentCareData
import com.dornebex.albusair.scenes.prescription.edit.treatment.care.BridgePrescriptionTreatmentCareActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.utils.getSelectionIdentifierSerializable
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The NGAP act picker, opened from a care line of a standard prescription: it lists the practice's nurse acts whose rule
 * applies today, without the remote-medicine ones, and hands the tapped act back.
 */
@RunWith(RobolectricTestRunner::class)
class SelectNgapListTest {

    @Before
    fun setUp() {
        startManifestProviders()
        openSession()
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                listOf("AMI" to "Injection", "TLD" to "Teleconsultation").forEach { (code, designation) ->
                    val ngapId = "ngap-list-${code.lowercase()}"
                    it.copyToRealmOrUpdate(Ngap().apply { cabinetId = "cabinet-1"; id = ngapId; ngapName = code; specialityCode = 24 })
                    it.copyToRealmOrUpdate(NgapRule().apply {
                        cabinetId = "cabinet-1"; id = "rule-$ngapId"; this.ngapId = ngapId; this.designation = designation
                        startApplicationDate = Date(0); quantity = 1; allowanceCodeList = code; coefficient = 1.0
                    })
                }
            }
        }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theTappedActIsHandedBack() {
        // The care has an hour but no act yet.
        val care = BridgeTreatmentCareData(hour = "08:00:00")
        val careScreen = Robolectric.buildActivity(
            BridgePrescriptionTreatmentCareActivity::class.java,
            BridgePrescriptionTreatmentCareActivity.createIntent(
                CabinetObjIdentifier("patient-1", "cabinet-1"), Date(), null, true, false, PrescriptionType.STANDARD, care, 0, null, null
            )
        ).setup().get()
        careScreen.findViewById<View>(R.id.treatment_care_ngap).performClick()
        // The intent is declared outside the lambda so that what idleUntil finds is still
        // available after it returns.
        var pickerIntent: android.content.Intent? = null
        // The picker may be started after the click returns, so nextStartedActivity is polled
        // until it yields an intent instead of being read once.
        idleUntil { pickerIntent = shadowOf(careScreen).nextStartedActivity; pickerIntent != null }
        val picker = Robolectric.buildActivity(SelectNgapListActivity::class.java, pickerIntent).setup().get()
        assertNoBlankButtons(picker)
        assertInReach(picker)

        val list = picker.findViewById<RecyclerView>(R.id.recycler_view)
        fun codes() = (0 until list.childCount).mapNotNull { (list.getChildAt(it).tag as? NgapRowCell)?.code }
        // AMI is waited for first, because checking that TLD is absent while no rows are bound yet
        // would pass whatever the picker filters.
        idleUntil { list.measure(0, 0); list.layout(0, 0, 1000, 5000); "AMI" in codes() }
        assertEquals(false, "TLD" in codes())
        (0 until list.childCount).map(list::getChildAt).first { (it.tag as? NgapRowCell)?.code == "AMI" }.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // The result carries the Ngap id, not the code shown in the row.
        assertEquals("ngap-list-ami", shadowOf(picker).resultIntent.getSelectionIdentifierSerializable())
    }
}
