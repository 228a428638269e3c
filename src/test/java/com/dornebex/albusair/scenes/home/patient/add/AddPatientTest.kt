/*
 * Creates patients through AddPatientActivity in three ways: from a draft saved beforehand, by
 * typing into the identity fields, and by submitting empty names. Drafts are stored and read
 * through CabinetRepository, and the created patient is read back through CabinetModelRepository,
 * both resolved from Koin after openSession. createConfirmingTheBirthday clicks create, waits for
 * the birthday confirmation dialog, presses its fourth button and waits for the activity to
 * finish. field() reaches the input nested inside a form field view.
 */
package com.dornebex.albusair.scenes.home.patient.add

import android.app.Activity
import android.view.View
import android.widget.EditText
import app.data.repository.CabinetRepository
import app.data2.CabinetModelRepository
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.utils.getDraftId
import com.dornebex.albusair.utils.getPatientIdentifier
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AddPatientTest {

    @Before
    fun setUp() = startManifestProviders()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aPatientReadFromTheCardIsCreatedWithItsIdentity() {
        openSession()
        // The card reader fills a patient draft, then opens the form on it.
        val draftId = CabinetObjIdentifier("patient-from-card", "cabinet-1")
        // The draft is saved before the activity is built, so the form opens on data that is
        // already stored.
        GlobalContext.get().get<CabinetRepository>().savePatient(Patient().apply {
            cabinetId = draftId.cabinetId; id = draftId.objectId; lastName = "Durand"; firstName = "Jeanne"; birthday = "12/05/1948"
        })
        val activity = Robolectric.buildActivity(AddPatientActivity::class.java, AddPatientActivity.createDraftIntent(draftId)).setup().get()

        activity.createConfirmingTheBirthday()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The patient is looked up by the id returned in the result intent, so the test checks the
        // created record and not the draft.
        val id = shadowOf(activity).resultIntent.getPatientIdentifier()
        val patient = GlobalContext.get().get<CabinetModelRepository>().findPatient(id.objectId, id.cabinetId)!!
        assertEquals(listOf("Durand", "Jeanne", "12/05/1948"), listOf(patient.lastName, patient.firstName, patient.birthday))
    }

    /** Creates the patient; a new patient's birthday is first shown for confirmation ("create anyway"). */
    private fun AddPatientActivity.createConfirmingTheBirthday() {
        shadowOf(this).clickMenuItem(R.id.menu_item_create_patient)
        // The dialog is shown in the background after the click, so the test idles until the
        // latest dialog is showing.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_button_fourth).performClick()
        idleUntil { isFinishing }
    }

    /**
     * Each form field is a container, and the editable input is its fieldInput child.
     */
    private fun AddPatientActivity.field(id: Int) = findViewById<View>(id).findViewById<EditText>(R.id.fieldInput)

    @Test
    fun aPatientTypedInTheIdentityTabIsCreated() {
        openSession()
        val activity = Robolectric.buildActivity(AddPatientActivity::class.java, AddPatientActivity.createCabinetIntent("cabinet-1")).setup().get()
        // In this case the activity creates its own draft, whose id is read back from its intent.
        val draftId = activity.intent.getDraftId()!!
        val patients = GlobalContext.get().get<CabinetModelRepository>()

        // Each edit saves the whole draft in the background: the next field is typed once the draft holds the previous one. The
        // draft read as the form opens is shown in the background too: a field it emptied again is typed again.
        fun type(field: Int, text: String, saved: (Patient) -> String) = idleUntil {
            // setText runs only while the field differs from the wanted text. A field that the
            // background read of the draft emptied again is therefore typed again on a later pass.
            activity.field(field).takeIf { it.text.toString() != text }?.setText(text)
            // The wait ends once the stored draft holds the text for this field.
            saved(GlobalContext.get().get<CabinetRepository>().loadPatient(draftId)) == text
        }
        type(R.id.patient_form_last_name, "Martin") { it.lastName }
        type(R.id.patient_form_first_name, "Paul") { it.firstName }
        type(R.id.patient_form_birthday, "03/02/1950") { it.birthday }
        activity.createConfirmingTheBirthday()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val patient = patients.findPatient(draftId.objectId, draftId.cabinetId)!!
        assertEquals(listOf("Martin", "Paul", "03/02/1950"), listOf(patient.lastName, patient.firstName, patient.birthday))
    }

    @Test
    fun aPatientWithoutNamesIsNotCreatedAndTheIdentityTabMarksTheNames() {
        openSession()
        val activity = Robolectric.buildActivity(AddPatientActivity::class.java, AddPatientActivity.createCabinetIntent("cabinet-1")).setup().get()
        // This is the error view nested inside the last-name field.
        val lastNameError = activity.findViewById<View>(R.id.patient_form_last_name).findViewById<View>(R.id.fieldError)

        shadowOf(activity).clickMenuItem(R.id.menu_item_create_patient)
        // The error is shown in the background after the create click, so the test waits for it,
        // then checks that it is visible and that the activity did not finish.
        idleUntil { lastNameError.visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, lastNameError.visibility)
        assertEquals(false, activity.isFinishing)
    }
}
