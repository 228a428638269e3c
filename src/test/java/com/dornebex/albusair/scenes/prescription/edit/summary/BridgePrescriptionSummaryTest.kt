/*
 * Opens the prescription summary screen with an engine payload containing one treatment, a patient
 * identifier and a callback id registered in the CallbackRegistry. The test waits for that
 * treatment's row to appear in the list and taps it. It then reads what the screen passed to the
 * callback: a request for the engine's treatment-edit view with that treatment's id. setUp opens
 * the session with the user's speciality set to INFIRMIER and stores the patient named by the
 * patient field, whose identifier also goes into the intent.
 */
package com.dornebex.albusair.scenes.prescription.edit.summary

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.CallbackRegistry
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeTreatmentSummaryData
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

/** The summary of the prescription the billing engine edits for a nurse: it lists the engine's treatments, and a tapped one is asked of the engine for editing. */
@RunWith(RobolectricTestRunner::class)
class BridgePrescriptionSummaryTest {

    /**
     * Its objectId and cabinetId are used both for the stored Patient row and for the intent's
     * patient identifier, so the screen can find the patient it is given.
     */
    private val patient = CabinetObjIdentifier("patient-summary", "cabinet-1")

    @Before
    fun setUp() {
        startManifestProviders()
        // The editUser lambda sets the signed-in user's speciality code before the test runs.
        openSession(editUser = { specialityCode = SpecialityCode.INFIRMIER.rawValue })
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(Patient().apply { cabinetId = patient.cabinetId; id = patient.objectId; lastName = "Durand" }) }
        }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aTappedTreatmentIsOpenedByTheEngine() {
        val summary = """{"isEditing":true,"toRenew":false,"prescriptionDate":"2026-03-02T00:00:00","prescriptionType":0,"prescriptionState":0,
            "prescriberDescription":"Dr Dupont","agreements":[],"isolatedCare":false,"isolatedCareMode":false,"supportedCareDescription":"",
            "supportedCareTags":[],"amoPayingThird":false,"amcPayingThird":false,"melviRel":"","amoTags":[],"amcCoverage":"","amcTags":[],
            "treatments":[{"id":"treatment-summary-1","isSessionTreatment":false,"beginDate":"2026-03-02T08:00:00","endDate":"2026-03-16T08:00:00",
            "cares":[],"careOnPublicHoliday":false,"increaseOnPublicHolidayDisabled":false,"careLocationType":0,"intervals":[]}],"treatmentRenewed":false}"""
        var answer: JsonElement? = null
        // The handler is registered under the same id the intent carries, so whatever the screen
        // reports for that id lands in answer.
        GlobalContext.get().get<CallbackRegistry>().register("engine-summary") { answer = it }
        val intent = Intent(RuntimeEnvironment.getApplication(), BridgePrescriptionSummaryActivity::class.java)
            .putPatientIdentifier(patient).putCallbackId("engine-summary").putJsonData(JsonParser.parseString(summary))
        val screen = Robolectric.buildActivity(BridgePrescriptionSummaryActivity::class.java, intent).setup().get()
        assertNoBlankButtons(screen)
        assertInReach(screen)

        val treatments = screen.findViewById<RecyclerView>(R.id.treatmentsRecyclerView)
        // Only rows already attached as RecyclerView children are scanned; a treatment row is
        // recognised by its tag being BridgeTreatmentSummaryData, not by its position.
        fun row() = (0 until treatments.childCount).map(treatments::getChildAt).firstOrNull { it.tag is BridgeTreatmentSummaryData }
        // Each pass forces a measure and a 1000×5000 layout so the adapter binds rows as children.
        // The pass is repeated because the list data may arrive after setup().
        idleUntil { treatments.measure(0, 0); treatments.layout(0, 0, 1000, 5000); row() != null }
        row()!!.performClick()

        idleUntil { answer != null }
        // The callback's payload is expected to carry a data object naming the view to open and
        // the treatment id taken from the summary's treatments array.
        val jump = answer!!.asJsonObject.getAsJsonObject("data")
        assertEquals("PW_EditTreatment", jump.get("view").asString)
        assertEquals("treatment-summary-1", jump.get("id").asString)
    }
}
