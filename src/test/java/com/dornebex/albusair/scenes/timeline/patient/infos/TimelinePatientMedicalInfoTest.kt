/*
 * Opens the medical-info screen for a seeded patient and waits until its background load has
 * finished. It types a height and saves, then polls the store until the patient's record appears
 * and checks that the height was kept as a number.
 */
package com.dornebex.albusair.scenes.timeline.patient.infos

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.allViews
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.timeline.PatientMedicalInfo
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.startManifestProviders
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The patient's medical information, entered from the timeline form, is saved for the patient. */
@RunWith(RobolectricTestRunner::class)
class TimelinePatientMedicalInfoTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * No clearRealm call here, so the query assumes no earlier record for p1.
     */
    @Test
    fun anEnteredHeightIsSaved() {
        startManifestProviders()
        Realm.getDefaultInstance().executeTransaction {
            it.copyToRealmOrUpdate(Patient().apply { id = "p1"; cabinetId = "c1"; pk = "p1_c1"; lastName = "Durand" })
        }
        val intent = TimelinePatientMedicalInfoActivity.createIntent(CabinetObjIdentifier("p1", "c1"))
        val activity = Robolectric.buildActivity(TimelinePatientMedicalInfoActivity::class.java, intent).setup().get()
        // The height's watcher keeps a typed value once the patient's infos are read in the background (their signature state is shown last).
        val unsigned = activity.getString(R.string.timeline_patient_medical_info_signature_missing)
        // allViews walks the signature view and all its descendants, looking for the "signature
        // missing" label.
        idleUntil { activity.findViewById<View>(R.id.timeline_patient_medical_info_signature).allViews.any { it is TextView && it.text.toString() == unsigned } }

        // The height field is an included layout whose input has the shared fieldInput id.
        activity.findViewById<View>(R.id.timeline_patient_medical_info_height).findViewById<EditText>(R.id.fieldInput).setText("172")
        shadowOf(activity).clickMenuItem(R.id.action_save)
        fun saved() = Realm.getDefaultInstance().where(PatientMedicalInfo::class.java).equalTo("patientId", "p1").findFirst()
        // The record is written after the click returns, so the test polls until it exists.
        idleUntil { saved() != null }

        // Typed as the text "172", the height is stored as the integer 172.
        assertEquals(172, saved()?.height)
    }
}
