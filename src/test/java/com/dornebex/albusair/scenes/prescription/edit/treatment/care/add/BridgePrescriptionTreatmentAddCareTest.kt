/*
 * Runs the whole add-a-care path across two screens. The treatment screen is opened from an engine
 * request, and its add button starts the add-care activity. That activity's result is fed back
 * into the treatment screen, and saving there writes the answer that engineAnswer reads. The
 * add-care screen picks an act from a list backed by what setUp writes to Realm, then shows a time
 * picker. The key "engine-add-care" ties the request given to engineShowsUi to the answer read at
 * the end.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.care.add

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TimePicker
import androidx.recyclerview.widget.RecyclerView
import app.ngap.NgapRowCell
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.prescriptions.Ngap
import com.dornebex.albusair.models.prescriptions.NgapRule
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.invoice.engineAnswer
import com.dornebex.albusair.scenes.invoice.engineShowsUi
import com.dornebex.albusair.scenes.prescription.edit.treatment.BridgePrescriptionTreatmentActivity
import com.dornebex.albusair.startManifestProviders
import com.google.gson.JsonObject
import com.google.gson.JsonParser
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

/** A care added to a treatment the billing engine opened: act and hour picked, the care goes back into the treatment saved to the engine. */
@RunWith(RobolectricTestRunner::class)
class BridgePrescriptionTreatmentAddCareTest {

    @Before
    fun setUp() {
        startManifestProviders()
        openSession()
        // The act and its rule are written in one Realm transaction under cabinet-1, the cabinet
        // of the patient used below. The rule starts at Date(0), the epoch, so it is already in
        // force on any run date.
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(Ngap().apply { cabinetId = "cabinet-1"; id = "ngap-add-ami"; ngapName = "AMI"; specialityCode = 24 })
                it.copyToRealmOrUpdate(NgapRule().apply {
                    cabinetId = "cabinet-1"; id = "rule-add-ami"; ngapId = "ngap-add-ami"; designation = "Injection"
                    startApplicationDate = Date(0); quantity = 1; allowanceCodeList = "AMI"; coefficient = 1.0
                })
            }
        }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theAddedCareIsSavedWithTheTreatment() {
        val treatment = """{"id":"treatment-add-care","careBeginDate":"2026-03-02T08:00:00","careEndDate":"2026-03-16T08:00:00",
            "careDuration":2,"careDurationType":1,"cares":[{"hour":"08:00:00","ngap":{"id":"ngap-ami","ngapName":"AMI 1"}}]}"""
        // The engine edits a prescription of this patient (the session the app opened for it).
        GlobalContext.get().get<BridgeSession>().patientId = CabinetObjIdentifier("patient-1", "cabinet-1")
        // The treatment starts with one care at 08:00:00, so after the add the saved list is
        // expected to hold two.
        val treatmentScreen = Robolectric.buildActivity(
            BridgePrescriptionTreatmentActivity::class.java, engineShowsUi("PW_EditTreatment", JsonParser.parseString(treatment), "engine-add-care")
        ).setup().get()
        treatmentScreen.findViewById<View>(R.id.add_act_container).performClick()
        // nextStartedActivity pops the intent that the add click started. The same intent object
        // is reused in receiveResult below so Robolectric can match the result to this request.
        val addCareIntent: Intent = shadowOf(treatmentScreen).nextStartedActivity
        val addCare = Robolectric.buildActivity(BridgePrescriptionTreatmentAddCareActivity::class.java, addCareIntent).setup().get()
        assertNoBlankButtons(addCare)
        assertInReach(addCare)

        val acts = addCare.findViewById<RecyclerView>(R.id.recycler_view)
        // ami() is a local function rather than a value, because the rows present change between
        // calls as the list binds.
        fun ami() = (0 until acts.childCount).map(acts::getChildAt).firstOrNull { (it.tag as? NgapRowCell)?.code == "AMI" }
        // RecyclerView creates child views only when it is laid out. measure(0, 0) passes an
        // unspecified spec, and layout gives a 1000 by 5000 box, so the rows are built before
        // ami() looks for them.
        idleUntil { acts.measure(0, 0); acts.layout(0, 0, 1000, 5000); ami() != null }
        ami()!!.performClick()
        // The time picker is waited for, since it appears only after the act has been tapped.
        idleUntil { addCare.findViewById<TimePicker>(R.id.timePicker) != null }
        assertNoBlankButtons(addCare)
        assertInReach(addCare)
        // Hour 9 and minute 30 are expected to come out as "09:30:00" in the saved care.
        addCare.findViewById<TimePicker>(R.id.timePicker).apply { hour = 9; minute = 30 }
        addCare.findViewById<View>(R.id.confirm).performClick()
        idleUntil { addCare.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(addCare).resultCode)
        shadowOf(treatmentScreen).receiveResult(addCareIntent, Activity.RESULT_OK, shadowOf(addCare).resultIntent)
        shadowOf(treatmentScreen).clickMenuItem(R.id.action_save)

        val answer = JsonParser.parseString(engineAnswer("engine-add-care")) as JsonObject
        // Gson's getAsJsonObject returns null when the member is missing. The cares array is
        // therefore read from a data wrapper when there is one, and from the answer itself
        // otherwise.
        val cares = (answer.getAsJsonObject("data") ?: answer).getAsJsonArray("cares")
        assertEquals(2, cares.size())
        // Index 1 holds the added care, after the care the treatment started with.
        assertEquals("09:30:00", cares[1].asJsonObject.get("hour").asString)
    }
}
