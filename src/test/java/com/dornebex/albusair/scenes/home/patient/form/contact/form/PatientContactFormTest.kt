package com.dornebex.albusair.scenes.home.patient.form.contact.form

import android.view.View
import android.widget.TextView
import android.widget.EditText
import app.contacts.PatientDetailFragment
import app.data.repository.CabinetRepository
import app.ids.ViewIds
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.core.PatientContact
import com.dornebex.albusair.models.enums.PatientContactType
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.ShowPatientActivity
import com.dornebex.albusair.startManifestProviders
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.leinardi.android.speeddial.FabWithLabelView
import com.leinardi.android.speeddial.SpeedDialView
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

@RunWith(RobolectricTestRunner::class)
class PatientContactFormTest {

    private val feature = "feature_patient_contacts_v2"

    @Before
    fun setUp() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(feature to """{"mode":"on","emails":["nurse@example.org"]}"""))
        startManifestProviders()
    }

    @After
    fun tearDown() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(feature to ""))
        stopKoin()
    }

    @Test
    fun aCaregiverAddedFromThePatientFileMenuIsStored() {
        openSession()
        val id = CabinetObjIdentifier("patient-cared-for", "cabinet-1")
        val realm = GlobalContext.get().get<RealmExecutor>()
        realm.execute { it.executeTransaction { r -> r.copyToRealmOrUpdate(Patient().apply { cabinetId = id.cabinetId; this.id = id.objectId; lastName = "Durand"; firstName = "Jeanne" }) } }
        val patientFile = Robolectric.buildActivity(ShowPatientActivity::class.java, ShowPatientActivity.createIntent(id)).setup().get()
        val details = patientFile.supportFragmentManager.fragments.first { it is PatientDetailFragment }.requireView()
        val fab = details.findViewById<SpeedDialView>(R.id.fab)
        idleUntil { fab.actionItems.isNotEmpty() }

        // The patient file's menu: contacts, then the caregiver entry.
        fab.mainFab.performClick()
        details.findViewById<FabWithLabelView>(ViewIds.fab_patient_contacts).fab.performClick()
        details.findViewById<FabWithLabelView>(ViewIds.fab_contact_type_first).fab.performClick()
        val form = Robolectric.buildActivity(PatientContactFormActivity::class.java, shadowOf(patientFile).nextStartedActivity).setup().get()
        val lastName = form.findViewById<View>(R.id.lastName).findViewById<EditText>(R.id.inputEditText)
        // Each edit is saved to the contact's draft in the background before the contact is created; the form's watchers are bound
        // once the draft is read in the background, so the name is typed again until the draft holds it.
        idleUntil { lastName.setText("Martin"); GlobalContext.get().get<CabinetRepository>().loadPatientContacts(id).any { it.lastName == "Martin" } }
        shadowOf(form).clickMenuItem(R.id.createMenuItem)
        // The form closes at once; the contact is stored once its draft is read back.
        fun stored() = realm.execute { r -> r.where(PatientContact::class.java).findAll().firstOrNull { it.patientId == id.objectId }?.let(r::copyFromRealm) }
        idleUntil { stored() != null }

        assertEquals(true, form.isFinishing)
        assertEquals(listOf("Martin", PatientContactType.CAREGIVER.rawValue), stored()?.let { listOf(it.lastName, it.contactType) })
    }

    @Test
    fun aContactWithoutALastNameIsNotCreatedAndTheFieldSaysSo() {
        openSession()
        val id = CabinetObjIdentifier("patient-unnamed-relative", "cabinet-1")
        val form = Robolectric.buildActivity(PatientContactFormActivity::class.java,
            PatientContactFormActivity.createIntent(id, PatientContactType.RELATIVE, true)).setup().get()
        val lastNameGuide = form.findViewById<View>(R.id.lastName).findViewById<TextView>(R.id.guideTextView)

        shadowOf(form).clickMenuItem(R.id.createMenuItem)
        val mustInput = form.getString(R.string.contact_info_error_must_input)
        idleUntil { lastNameGuide.text.toString() == mustInput }

        assertEquals(mustInput, lastNameGuide.text.toString())
        assertEquals(false, form.isFinishing)
    }
}
