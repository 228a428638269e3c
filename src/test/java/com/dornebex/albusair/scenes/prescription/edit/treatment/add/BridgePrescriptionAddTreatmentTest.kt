/*
 * Drives the engine's add-treatment wizard, whose steps are fragments in a navigation host. The
 * tests advance by clicking in each step until the nav controller reports the next destination.
 * setUp stores one AMI act and its rule for the nurse speciality, so the act step has a row to
 * pick. openWizard registers a callback whose payload is stored in answer, then builds the
 * activity with a patient identifier and the engine JSON. The helpers chain the steps: toPeriod
 * (place, duration), then toActs (act, hour), then amiAtHalfPastNine (validation). Each test
 * checks the treatment, care or next activity the wizard produces.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.add

import android.content.Intent
import android.view.View
import android.widget.TimePicker
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.CallbackRegistry
import app.ngap.NgapRowCell
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.enums.prescriptions.CareIntervalType
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.models.prescriptions.Ngap
import com.dornebex.albusair.models.prescriptions.NgapRule
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.utils.putCallbackId
import com.dornebex.albusair.utils.putJsonData
import com.dornebex.albusair.utils.putPatientIdentifier
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.dornebex.albusair.scenes.prescription.edit.treatment.care.add.BridgePrescriptionTreatmentAddCareActivity
import android.app.DatePickerDialog
import android.content.DialogInterface
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.google.gson.JsonObject
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The billing engine's add-treatment wizard: place, a one-day duration, its period (one day: all-day intervals, then
 * straight on to the act; longer: the intervals step first), the act (AMI) at 09:30, then the acts validated: the engine
 * gets the treatment with its care.
 */
@RunWith(RobolectricTestRunner::class)
class BridgePrescriptionAddTreatmentTest {

    @Before
    fun setUp() {
        startManifestProviders()
        openSession(editUser = { specialityCode = SpecialityCode.INFIRMIER.rawValue })
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                // The act's ngapName "AMI" is the code that row(code = "AMI") looks for in the act
                // list.
                it.copyToRealmOrUpdate(Ngap().apply { cabinetId = "cabinet-1"; id = "ngap-wiz-ami"; ngapName = "AMI"; specialityCode = 24 })
                it.copyToRealmOrUpdate(NgapRule().apply {
                    cabinetId = "cabinet-1"; id = "rule-wiz-ami"; ngapId = "ngap-wiz-ami"; designation = "Injection"
                    // A start date of Date(0), the epoch, puts the rule's application start before
                    // any date a test picks.
                    startApplicationDate = Date(0); quantity = 1; allowanceCodeList = "AMI"; coefficient = 1.0
                })
            }
        }
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * JUnit creates a new instance for each test, so this starts as null in every test and is set
     * only by the callback registered in openWizard.
     */
    private var answer: JsonElement? = null

    /** Opens the wizard as the engine asks for a new treatment of a patient's prescription. */
    private fun openWizard(json: String = """{"prescriptionType":0}"""): BridgePrescriptionAddTreatmentActivity {
        // Registered before the activity exists, so an answer given during setup is not missed.
        GlobalContext.get().get<CallbackRegistry>().register("engine-add-treatment") { answer = it }
        val intent = Intent(RuntimeEnvironment.getApplication(), BridgePrescriptionAddTreatmentActivity::class.java)
            .putPatientIdentifier(CabinetObjIdentifier("patient-wiz", "cabinet-1")).putCallbackId("engine-add-treatment")
            .putJsonData(JsonParser.parseString(json))
        return Robolectric.buildActivity(BridgePrescriptionAddTreatmentActivity::class.java, intent).setup().get()
    }

    /**
     * The current destination id of this controller tells which wizard step is showing.
     */
    private val BridgePrescriptionAddTreatmentActivity.nav get() = Navigation.findNavController(findViewById(R.id.bridge_patient_details_navigation))

    /**
     * Forces a 1000×5000 layout so rows are attached, then returns the first row, or the first
     * whose NgapRowCell tag has the given code. It returns null while the step has no
     * recycler_view or no matching row, so callers can retry inside idleUntil.
     */
    private fun BridgePrescriptionAddTreatmentActivity.row(code: String? = null) =
        findViewById<RecyclerView?>(R.id.recycler_view)?.also { it.measure(0, 0); it.layout(0, 0, 1000, 5000) }
            ?.let { rows -> (0 until rows.childCount).map(rows::getChildAt) }
            ?.firstOrNull { code == null || (it.tag as? NgapRowCell)?.code == code }

    /** Repeats [act] until the step [next] shows (a step binds its listeners once its view and data are up). */
    private fun BridgePrescriptionAddTreatmentActivity.on(current: Int, next: Int, act: () -> Unit) =
        idleUntil { if (nav.currentDestination?.id == current) act(); nav.currentDestination?.id == next }

    /** The place, then the default duration of one day, up to the period step. */
    private fun BridgePrescriptionAddTreatmentActivity.toPeriod() {
        on(R.id.bridge_patient_details_fragment_location, R.id.bridge_patient_details_fragment_duration) { row()?.performClick() }
        assertNoBlankButtons(this)
        assertInReach(this)
        // With the duration left at its default of one day, next_button leads to the period step.
        on(R.id.bridge_patient_details_fragment_duration, R.id.period) { findViewById<View?>(R.id.next_button)?.performClick() }
    }

    /** The act (AMI) at 09:30, up to the acts step. */
    private fun BridgePrescriptionAddTreatmentActivity.toActs() {
        on(R.id.bridge_patient_details_fragment_ngap, R.id.bridge_patient_details_fragment_hour) { row(code = "AMI")?.performClick() }
        // The picker is set to 9:30 on every pass before confirm is clicked, so a retried confirm
        // still sends that time.
        on(R.id.bridge_patient_details_fragment_hour, R.id.bridge_patient_details_fragment_acts) {
            findViewById<TimePicker?>(R.id.timePicker)?.apply { hour = 9; minute = 30 }
            findViewById<View?>(R.id.confirm)?.performClick()
        }
    }

    /** The act (AMI) at 09:30, then the acts validated: returns the treatment the engine gets. */
    private fun BridgePrescriptionAddTreatmentActivity.amiAtHalfPastNine(): JsonObject {
        toActs()
        // Validate is clicked only while no answer has arrived, so the engine is not answered
        // twice.
        idleUntil { if (answer == null) findViewById<View?>(R.id.validate)?.performClick(); answer != null }
        return answer!!.asJsonObject.getAsJsonObject("data").also { treatment ->
            val care = treatment.getAsJsonArray("cares").single().asJsonObject
            assertEquals("09:30:00", care.get("hour").asString)
            // The act is referred to under the key "Id" inside ngap, and its value is the id of
            // the stored act.
            assertEquals("ngap-wiz-ami", care.getAsJsonObject("ngap").get("Id").asString)
        }
    }

    @Test
    fun aOneDayTreatmentGoesBackToTheEngineWithItsCare() {
        val screen = openWizard()
        assertNoBlankButtons(screen)
        assertInReach(screen)
        screen.toPeriod()
        // For a one-day period, the floating button on the period step goes straight to the act
        // step, skipping the intervals step.
        screen.on(R.id.period, R.id.bridge_patient_details_fragment_ngap) { screen.findViewById<View?>(R.id.floatingActionButton)?.performClick() }

        val treatment = screen.amiAtHalfPastNine()
        // A one-day treatment begins and ends on the same value, has careDuration 1 and exactly
        // one interval, of type ALL_DAYS.
        assertEquals(treatment.get("careBeginDate"), treatment.get("careEndDate"))
        assertEquals(1, treatment.get("careDuration").asInt)
        assertEquals(CareIntervalType.ALL_DAYS.code, treatment.getAsJsonArray("intervals").single().asJsonObject.get("IntervalType").asInt)
    }

    @Test
    fun anotherCareIsAddedOverTheTreatmentsPeriod() {
        val screen = openWizard()
        screen.toPeriod()
        screen.on(R.id.period, R.id.bridge_patient_details_fragment_ngap) { screen.findViewById<View?>(R.id.floatingActionButton)?.performClick() }
        screen.toActs()
        assertNoBlankButtons(screen)
        assertInReach(screen)

        // The button is clicked until Robolectric records a started activity.
        // peekNextStartedActivity leaves it queued, and nextStartedActivity then takes it.
        idleUntil { screen.findViewById<View?>(R.id.add_treatment_care)?.performClick(); shadowOf(screen).peekNextStartedActivity() != null }
        val addCare = shadowOf(screen).nextStartedActivity
        assertEquals(BridgePrescriptionTreatmentAddCareActivity::class.java.name, addCare.component?.className)
        // The add-care screen gets the treatment's period, and for this one-day treatment the
        // begin and end extras are equal.
        assertEquals(addCare.getSerializableExtra("com.dornebex.albusair.EXTRA_CARE_BEGIN_DATE"),
            addCare.getSerializableExtra("com.dornebex.albusair.EXTRA_CARE_END_DATE"))
    }

    @Test
    fun anIsolatedCareGoesBackToTheEngineAtNoon() {
        val screen = openWizard("""{"prescriptionType":0,"isolatedCareMode":true}""")
        // In isolated-care mode the place step leads directly to the act step, and picking the act
        // leads directly to the acts step, with no duration, period or hour steps.
        screen.on(R.id.bridge_patient_details_fragment_location, R.id.bridge_patient_details_fragment_ngap) { screen.row()?.performClick() }
        screen.on(R.id.bridge_patient_details_fragment_ngap, R.id.bridge_patient_details_fragment_acts) { screen.row(code = "AMI")?.performClick() }

        idleUntil { if (answer == null) screen.findViewById<View?>(R.id.validate)?.performClick(); answer != null }
        val care = answer!!.asJsonObject.getAsJsonObject("data").getAsJsonArray("cares").single().asJsonObject
        // Because no hour step was shown, the care comes back at 12:00:00.
        assertEquals("12:00:00", care.get("hour").asString)
    }

    @Test
    fun aLongerPeriodAsksForItsIntervals() {
        val screen = openWizard()
        screen.toPeriod()
        val end = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 3) }
        // end_wrapper is clicked until the end-date dialog opens; the end is set three days after
        // today.
        idleUntil { screen.findViewById<View?>(R.id.end_wrapper)?.performClick(); ShadowDialog.getLatestDialog() is DatePickerDialog }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH)) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        screen.on(R.id.period, R.id.bridge_patient_details_fragment_intervals) { screen.findViewById<View?>(R.id.floatingActionButton)?.performClick() }
        screen.on(R.id.bridge_patient_details_fragment_intervals, R.id.bridge_patient_details_fragment_ngap) {
            // Choosing the first row of the interval type list moves on to the act step; the last
            // assertion expects that row to give ALL_DAYS.
            screen.findViewById<RecyclerView?>(R.id.intervalsTypeList)?.also { it.measure(0, 0); it.layout(0, 0, 1000, 5000) }?.getChildAt(0)?.performClick()
        }

        val treatment = screen.amiAtHalfPastNine()
        // The pattern writes a literal midnight time, so only the local day of end is compared;
        // for example, an end three days from now is expected as that date at 00:00:00. Locale.US
        // keeps the digits ASCII.
        assertEquals(SimpleDateFormat("yyyy-MM-dd'T'00:00:00", Locale.US).format(end.time), treatment.get("careEndDate").asString)
        assertEquals(CareIntervalType.ALL_DAYS.code, treatment.getAsJsonArray("intervals").single().asJsonObject.get("IntervalType").asInt)
    }
}
