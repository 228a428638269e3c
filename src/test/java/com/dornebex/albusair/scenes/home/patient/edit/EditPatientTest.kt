/*
 * Tests the patient edit form end to end under Robolectric. Each test writes a Patient straight
 * into Realm, turns it into a draft with PatientDraftCreator, and opens EditPatientActivity on
 * that draft id. Field edits are checked in the draft through
 * CabinetRepository.loadPatient(draftId). The validate menu item writes the draft back, so
 * CabinetModelRepository.findPatient finds the changes under the patient's own id. Each test calls
 * openSession before reading anything from GlobalContext. stopKoin runs after every test so the
 * next one does not reuse the previous Koin context.
 */
package com.dornebex.albusair.scenes.home.patient.edit

import android.app.Activity
import android.view.View
import android.widget.EditText
import app.data.repository.CabinetRepository
import app.data2.CabinetModelRepository
import app.patient.detail2.PatientDraftCreator
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.startManifestProviders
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
import org.robolectric.Shadows.shadowOf
import patient.data.FillPatientDraftData

@RunWith(RobolectricTestRunner::class)
class EditPatientTest {

    @Before
    fun setUp() = startManifestProviders()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theIdentityEditedInThePatientFileIsSaved() {
        openSession()
        val id = CabinetObjIdentifier("patient-edited", "cabinet-1")
        // copyToRealmOrUpdate replaces any row with the same primary key, so the fixture patient
        // is the same whatever an earlier run left behind.
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(Patient().apply { cabinetId = id.cabinetId; this.id = id.objectId; lastName = "Durand"; firstName = "Jeanne"; birthday = "12/05/1948" }) }
        }
        // The patient file fills a draft from the patient, then opens the form on it.
        val draftId = GlobalContext.get().get<PatientDraftCreator>().compute(FillPatientDraftData(patientId = id))!!
        // createDetailsIntent takes the draft id, not the patient id, so the form reads and writes
        // the draft. setup() takes the activity through create, start and resume before the test
        // touches it.
        val activity = Robolectric.buildActivity(EditPatientActivity::class.java, EditPatientActivity.createDetailsIntent(draftId)).setup().get()
        assertNoBlankButtons(activity)
        assertInReach(activity)
        // Each form row is an included layout whose inner EditText has the shared id fieldInput,
        // so the row id is resolved first to reach the right input.
        val lastName = activity.findViewById<View>(R.id.patient_form_last_name).findViewById<EditText>(R.id.fieldInput)
        // The draft reaches the form asynchronously, so the test waits for the stored name to show
        // before typing over it.
        idleUntil { lastName.text.toString() == "Durand" }

        lastName.setText("Dupuis")
        // Typing is saved to the draft in the background. Waiting until the draft holds "Dupuis"
        // ensures that validating saves the new name, not "Durand".
        idleUntil { GlobalContext.get().get<CabinetRepository>().loadPatient(draftId).lastName == "Dupuis" }
        // Validating must finish the activity with RESULT_OK, which the next lines check.
        shadowOf(activity).clickMenuItem(R.id.validateItem)
        idleUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The patient is read by its own object and cabinet ids, not the draft id, which shows the
        // edit reached the stored patient itself.
        assertEquals("Dupuis", GlobalContext.get().get<CabinetModelRepository>().findPatient(id.objectId, id.cabinetId)?.lastName)
    }

    @Test
    fun leavingAnUntouchedPatientFileAsksNothing() {
        openSession()
        val id = CabinetObjIdentifier("patient-untouched", "cabinet-1")
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(Patient().apply { cabinetId = id.cabinetId; this.id = id.objectId; lastName = "Durand"; firstName = "Jeanne" }) }
        }
        val draftId = GlobalContext.get().get<PatientDraftCreator>().compute(FillPatientDraftData(patientId = id))!!
        val activity = Robolectric.buildActivity(EditPatientActivity::class.java, EditPatientActivity.createDetailsIntent(draftId)).setup().get()
        val lastName = activity.findViewById<View>(R.id.patient_form_last_name).findViewById<EditText>(R.id.fieldInput)
        // The form shows the stored name, which is no edit of it.
        idleUntil { lastName.text.toString() == "Durand" }

        // With nothing changed, back must finish the form at once. A confirmation dialog would
        // leave the activity running and fail the assertion.
        activity.onBackPressed()

        assertTrue(activity.isFinishing)
    }

    @Test
    fun eachPhoneFieldShowsAndEditsItsOwnNumber() {
        openSession()
        val id = CabinetObjIdentifier("patient-phones", "cabinet-1")
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(Patient().apply { cabinetId = id.cabinetId; this.id = id.objectId; lastName = "Durand"; firstName = "Jeanne"; cellNumber = "0611111111"; phoneNumber = "0422222222" }) }
        }
        val draftId = GlobalContext.get().get<PatientDraftCreator>().compute(FillPatientDraftData(patientId = id))!!
        val activity = Robolectric.buildActivity(EditPatientActivity::class.java, EditPatientActivity.createDetailsIntent(draftId)).setup().get()
        // Resolves the EditText inside the given form row, as on the single-field tests.
        fun input(row: Int) = activity.findViewById<View>(row).findViewById<EditText>(R.id.fieldInput)
        // Both numbers must show before any edit: the cell row displays cellNumber ("0611111111")
        // and the desk row displays phoneNumber ("0422222222").
        idleUntil { input(R.id.patient_form_cell_phone).text.toString() == "0611111111" && input(R.id.patient_form_desk_phone).text.toString() == "0422222222" }

        input(R.id.patient_form_cell_phone).setText("0633333333")

        idleUntil { GlobalContext.get().get<CabinetRepository>().loadPatient(draftId).cellNumber == "0633333333" }
        // Only the cell field was changed, so the desk number must still be "0422222222" in the
        // draft; an edit leaking into phoneNumber would fail here.
        assertEquals("0422222222", GlobalContext.get().get<CabinetRepository>().loadPatient(draftId).phoneNumber)
    }
    @Test
    fun openingTheFormKeepsThePatientsGpsPosition() {
        openSession()
        val id = CabinetObjIdentifier("patient-second-line", "cabinet-1")
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(Patient().apply { cabinetId = id.cabinetId; this.id = id.objectId; lastName = "Durand"; firstName = "Jeanne"; address1 = "12 rue des Lilas"; address2 = "Bâtiment B"; latitude = 45.7597; longitude = 4.8422 }) }
        }
        val draftId = GlobalContext.get().get<PatientDraftCreator>().compute(FillPatientDraftData(patientId = id))!!
        val activity = Robolectric.buildActivity(EditPatientActivity::class.java, EditPatientActivity.createDetailsIntent(draftId)).setup().get()
        val street2 = activity.findViewById<View>(R.id.patient_form_street2).findViewById<EditText>(R.id.fieldInput)
        // The form shows the stored second line of the address, which is no edit of it.
        idleUntil { street2.text.toString() == "Bâtiment B" }

        // Validating with no edit at all must still carry address2 and the coordinates through the
        // draft back to the stored patient.
        shadowOf(activity).clickMenuItem(R.id.validateItem)
        idleUntil { activity.isFinishing }

        val patient = GlobalContext.get().get<CabinetModelRepository>().findPatient(id.objectId, id.cabinetId)!!
        // The three values are compared as one list, so a mismatch shows all of them in a single
        // message. The doubles must come back exactly as 45.7597 and 4.8422.
        assertEquals(listOf<Any?>("Bâtiment B", 45.7597, 4.8422), listOf(patient.address2, patient.latitude, patient.longitude))
    }
}
