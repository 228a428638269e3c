/*
 * Stores one patient in the session's Realm before each test, then opens
 * ReaderPatientSavedActivity for that patient's identifier and checks what it shows and what it
 * returns. openAfterSave records a SaveResult in the shared PatientSavingModeHolder before the
 * activity is built, so the screen starts with that result already set. It then waits until the
 * title has text, which means the patient has been read. tearDown stops Koin after each test, so
 * the next setUp opens a new session.
 */
package com.dornebex.albusair.scenes.reader.process.patient

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.patient.actions.PatientAction
import app.patient.save2.PatientSavingModeHolder
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.form.models.SaveResult
import com.dornebex.albusair.scenes.reader.process.patient.ReaderPatientSavedActivity.Companion.getActionFromIntent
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
import res.R

/** After a card read saved the patient, the reader process shows what was saved and hands the nurse's next step back to it. */
@RunWith(RobolectricTestRunner::class)
class ReaderPatientSavedTest {

    /**
     * The cabinet and id match the patient written in setUp. The screen is opened with this
     * identifier and must hand the same one back in its result.
     */
    private val patientId = CabinetObjIdentifier("patient-1", "cabinet-1")

    @Before
    fun setUp() {
        openSession()
        // The patient is written in a transaction through the RealmExecutor from the Koin context
        // that openSession just set up.
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(Patient().apply { cabinetId = "cabinet-1"; id = "patient-1"; lastName = "Durand"; firstName = "Jeanne" }) }
        }
    }

    @After
    fun tearDown() = stopKoin()

    private fun openAfterSave(result: SaveResult): ReaderPatientSavedActivity {
        GlobalContext.get().get<PatientSavingModeHolder>().update(result)
        val activity = Robolectric.buildActivity(ReaderPatientSavedActivity::class.java, ReaderPatientSavedActivity.createIntent(patientId)).setup().get()
        val title = activity.findViewById<TextView>(R.id.patient_saved_title)
        // The title starts empty and is filled once the patient is found. Waiting for it keeps
        // every later assertion from reading a screen that is still loading.
        idleUntil { title.text.isNotEmpty() }
        return activity
    }

    @Test
    fun aNewPatientIsNamedAndItsDetailsAreTheNextStep() {
        val activity = openAfterSave(SaveResult.Success(isNewPatient = true))

        // The title joins the stored last name and first name, in that order, with one space
        // between them.
        assertEquals("Durand Jeanne", activity.findViewById<TextView>(R.id.patient_saved_title).text.toString())
        assertEquals(activity.getString(R.string.patient_saved_new), activity.findViewById<TextView>(R.id.patient_saved_message).text.toString())
        // For a new patient the invoice button is hidden, and the details button is the only next
        // step the test follows.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.invoice_patient_button).visibility)
        activity.findViewById<View>(R.id.patient_details_button).performClick()

        // The details click sets RESULT_OK and an intent that carries both the SHOW_DETAILS action
        // and the patient identifier.
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(PatientAction.SHOW_DETAILS, result.getActionFromIntent())
        assertEquals(patientId, result.getPatientIdentifier())
    }

    @Test
    fun theProgressEndsOnceTheSavedPatientIsShown() {
        val progress = openAfterSave(SaveResult.Success(isNewPatient = true)).findViewById<View>(R.id.progress)
        idleUntil { progress.visibility == View.GONE }

        assertEquals(View.GONE, progress.visibility)
    }

    @Test
    fun aRefusedUpdateOfAKnownPatientSaysItWasNotSaved() {
        // A Failure result, here for an invalid birthday, replaces the saved message with the text
        // saying the existing patient was not saved.
        val activity = openAfterSave(SaveResult.Failure(SaveResult.Failure.Reason.FAILURE_INVALID_BIRTHDAY))

        assertEquals(activity.getString(R.string.patient_saved_existing_unsaved), activity.findViewById<TextView>(R.id.patient_saved_message).text.toString())
    }
}
