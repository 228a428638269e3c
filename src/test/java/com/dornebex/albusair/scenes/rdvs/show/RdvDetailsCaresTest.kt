/*
 * Robolectric tests of the cares section of an appointment's details. setUp empties Realm and
 * builds one chain for today at 9:00: patient Durand, prescription presc-1, treatment treat-1, the
 * AMI care tc-1, and rtc-1 linking that care to rdv-1, which he-1 executes. Each test opens the
 * details of rdv-1 and waits until prescriptionRows finds two rows. It then either clicks the
 * care's state button and polls careState, or clicks the last row and checks the intent that row
 * starts.
 */
package com.dornebex.albusair.scenes.rdvs.show

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.agenda2.RdvDetailsView
import app.ids.ViewIds
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.clearRealm
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.models.core.HpExecute
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.rdvs.RdvType
import com.dornebex.albusair.models.enums.rdvs.RtcDoneState
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.precision.PrecisionRecorderActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.utils.getPrescriptionIdentifier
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
import java.util.Calendar

/** The appointment's details list its cares by prescription: a care's state button marks it done, the prescription's record row opens the precision recorder. */
@RunWith(RobolectricTestRunner::class)
class RdvDetailsCaresTest {

    @Before
    fun setUp() {
        startManifestProviders()
        clearRealm()
        openSession(editUser = { features = 1 }, editCabinet = { associatedHpId = "hp-1" })
        // One moment serves for the prescription date, the care's start and the rdv itself, so all
        // fall on the same day.
        val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 0) }.time
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(CabinetPractitioner().apply { cabinetId = "cabinet-1"; id = "hp-1"; lastName = "Bernard"; firstName = "Lucie" })
                it.copyToRealmOrUpdate(HpExecute().apply { cabinetId = "cabinet-1"; id = "he-1"; physicalHpId = "hp-1"; holderHpId = "hp-1" })
                it.copyToRealmOrUpdate(Patient().apply { cabinetId = "cabinet-1"; id = "patient-1"; lastName = "Durand"; firstName = "Paul" })
                it.copyToRealmOrUpdate(Prescription().apply { cabinetId = "cabinet-1"; id = "presc-1"; patientId = "patient-1"; prescriptionDate = today })
                it.copyToRealmOrUpdate(Treatment().apply { cabinetId = "cabinet-1"; id = "treat-1"; prescriptionId = "presc-1"; careBeginDate = today })
                it.copyToRealmOrUpdate(TreatmentCare().apply { cabinetId = "cabinet-1"; id = "tc-1"; treatmentId = "treat-1"; allowanceCode = "AMI" })
                // rtc-1 is what ties the care tc-1 to rdv-1; the rdv itself names no care.
                it.copyToRealmOrUpdate(RdvTreatmentCare().apply { cabinetId = "cabinet-1"; id = "rtc-1"; rdvId = "rdv-1"; treatmentCareId = "tc-1" })
                it.copyToRealmOrUpdate(Rdv().apply {
                    cabinetId = "cabinet-1"; id = "rdv-1"; type = RdvType.PATIENT.rawValue; patientId = "patient-1"; hpExecuteId = "he-1"
                    rdvDateTime = today; rdvDuration = 30
                })
            }
        }
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Each call builds a new details screen for rdv-1.
     */
    private fun openDetails() = Robolectric.buildActivity(RdvDetailsActivity::class.java, RdvDetailsActivity.newIntent(CabinetObjIdentifier("rdv-1", "cabinet-1"))).setup().get()

    /** The rows shown under the appointment's (single) prescription: its cares, then the record row. */
    private fun prescriptionRows(details: RdvDetailsActivity): List<View> =
        (details.findViewById<ViewGroup>(R.id.rdv_details_section).getChildAt(0) as? RdvDetailsView)
            ?.findViewById<ViewGroup>(ViewIds.rowsContainer)?.let { rows -> (0 until rows.childCount).map { rows.getChildAt(it) } }
            .orEmpty()

    /**
     * Reads the first RdvTreatmentCare's doneState, or null if none exists; after clearRealm,
     * rtc-1 is the only one.
     */
    private fun careState() = GlobalContext.get().get<RealmExecutor>().execute { it.where(RdvTreatmentCare::class.java).findFirst()?.doneState }

    @Test
    fun theDetailsListTheCareAndItsStateButtonMarksItDone() {
        val details = openDetails()
        // The rows are bound later than setup; a count of two means the care row and the record
        // row are both there.
        idleUntil { prescriptionRows(details).size == 2 }
        val care = prescriptionRows(details).first()
        // The exact text pins the title as the allowance code AMI followed by a single space.
        assertEquals("AMI ", care.findViewById<TextView>(ViewIds.rowTitle).text.toString())

        // The click goes to the state button's own click target inside the care row.
        care.findViewById<View>(R.id.view_state_button_click_target).performClick()
        // The done state is written in the background, so Realm is polled until it reads DONE.
        idleUntil { careState() == RtcDoneState.DONE.rawValue }

        assertEquals(RtcDoneState.DONE.rawValue, careState())
    }

    @Test
    fun theRecordRowOpensThePrecisionRecorderForThePrescription() {
        val details = openDetails()
        idleUntil { prescriptionRows(details).size == 2 }

        // The last row is the record row.
        prescriptionRows(details).last().performClick()
        val recorder = shadowOf(details).nextStartedActivity

        assertEquals(PrecisionRecorderActivity::class.java.name, recorder.component?.className)
        // The recorder is handed the prescription presc-1 of cabinet-1.
        assertEquals(CabinetObjIdentifier("presc-1", "cabinet-1"), recorder.getPrescriptionIdentifier())
    }
}
