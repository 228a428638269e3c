/*
 * Drives the patient contact screens: the contact creation form, opened either from the patient
 * file's speed-dial menu or directly by intent, and the relatives list in PatientDetailFragment.
 * Contact edits go to a draft saved in the background. Tests therefore wait on
 * CabinetRepository.loadPatientContacts or on Realm before asserting, and read final
 * PatientContact rows straight from Realm. setUp writes the remote config default for the contacts
 * feature key before startManifestProviders runs. tearDown resets that default and stops Koin.
 */
package com.dornebex.albusair.scenes.home.patient.form.contact.form

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PatientContactFormTest {

    /**
     * Remote config key of the contacts feature; setUp and tearDown each overwrite its default.
     */
    private val feature = "feature_patient_contacts_v2"

    @Before
    fun setUp() {
        // The default is set before startManifestProviders, so the feature value is already in
        // place when the app's providers start.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(feature to """{"mode":"on","emails":["nurse@example.org"]}"""))
        startManifestProviders()
    }

    @After
    fun tearDown() {
        // Resetting the default after each test keeps this JSON value from carrying over to later
        // tests in the same process.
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
        // The patient file hosts several fragments. The details fragment is picked by type because
        // the speed dial sits inside its view.
        val details = patientFile.supportFragmentManager.fragments.first { it is PatientDetailFragment }.requireView()
        val fab = details.findViewById<SpeedDialView>(R.id.fab)
        // The dial's actions appear only after the patient loads, so clicking earlier would find
        // no contacts entry.
        idleUntil { fab.actionItems.isNotEmpty() }

        // The patient file's menu: contacts, then the caregiver entry.
        fab.mainFab.performClick()
        details.findViewById<FabWithLabelView>(ViewIds.fab_patient_contacts).fab.performClick()
        // Choosing a contact type starts the form by intent. Robolectric does not launch it, so
        // the started intent is taken from the patient file and built by hand on the next line.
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
        // contactType is stored as the enum's rawValue, so the caregiver entry is compared through
        // PatientContactType.CAREGIVER.rawValue.
        assertEquals(listOf("Martin", PatientContactType.CAREGIVER.rawValue), stored()?.let { listOf(it.lastName, it.contactType) })
    }

    @Test
    fun aRelativesOnlyPhoneIsTheNumberItsLineDials() {
        openSession()
        val id = CabinetObjIdentifier("patient-with-relative", "cabinet-1")
        GlobalContext.get().get<RealmExecutor>().execute { it.executeTransaction { r ->
            r.copyToRealmOrUpdate(Patient().apply { cabinetId = id.cabinetId; this.id = id.objectId; lastName = "Durand"; firstName = "Jeanne" })
            // phone1 is empty and only phone2 holds a number, so the row must show and dial the
            // second phone.
            r.copyToRealmOrUpdate(PatientContact().apply { cabinetId = id.cabinetId; this.id = "relative-mobile-only"; patientId = id.objectId; lastName = "Martin"
                contactType = PatientContactType.RELATIVE.rawValue; phone1 = ""; phone2 = "0601020304" })
        } }
        val patientFile = Robolectric.buildActivity(ShowPatientActivity::class.java, ShowPatientActivity.createIntent(id)).setup().get()
        val details = patientFile.supportFragmentManager.fragments.first { it is PatientDetailFragment }.requireView()
        // Measures and lays the relatives list out by hand so its rows exist. Returns the phone
        // TextView only once it holds non-blank text, and null until a row is bound.
        fun phoneLine(): TextView? = details.findViewById<View>(R.id.relatives_recycler_view)?.let { list ->
            list.measure(0, 0); list.layout(0, 0, 1000, 4000)
            list.findViewById<TextView>(R.id.contact_phone)?.takeIf { it.text.isNotBlank() }
        }
        idleUntil { phoneLine() != null }
        // The line shows the mobile number, spaced by pairs; a dialer answers for that number.
        val application = RuntimeEnvironment.getApplication()
        // The dial intent is built from the displayed text, so it matches only if the row dials
        // the same string it shows.
        val dial = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phoneLine()!!.text}"))
        // Registering an activity for this exact intent gives the ACTION_DIAL request something to
        // resolve to on the shadow package manager.
        shadowOf(application.packageManager).addResolveInfoForIntent(dial, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "dialer"; name = "Dialer" }
        })

        phoneLine()!!.performClick()

        // The stored "0601020304" is displayed as "06 01 02 03 04", in groups of two digits.
        assertEquals("06 01 02 03 04", phoneLine()!!.text.toString())
        // Only the data URIs are compared, so the check is on the tel: number the click starts.
        assertEquals(dial.data, shadowOf(application).nextStartedActivity?.data)
    }

    @Test
    fun aContactWithoutALastNameIsNotCreatedAndTheFieldSaysSo() {
        openSession()
        val id = CabinetObjIdentifier("patient-unnamed-relative", "cabinet-1")
        // createIntent(id, RELATIVE, true) opens the form directly for a new relative. No patient
        // row is stored for this id.
        val form = Robolectric.buildActivity(PatientContactFormActivity::class.java,
            PatientContactFormActivity.createIntent(id, PatientContactType.RELATIVE, true)).setup().get()
        val lastNameGuide = form.findViewById<View>(R.id.lastName).findViewById<TextView>(R.id.guideTextView)

        shadowOf(form).clickMenuItem(R.id.createMenuItem)
        val mustInput = form.getString(R.string.contact_info_error_must_input)
        // The test waits until the last name's guide text shows the must-input message after the
        // create attempt.
        idleUntil { lastNameGuide.text.toString() == mustInput }

        assertEquals(mustInput, lastNameGuide.text.toString())
        // The form stays open, showing that no contact was created.
        assertEquals(false, form.isFinishing)
    }

    @Test
    fun theLastNameFieldStaysShownWhileItIsTyped() {
        openSession()
        val id = CabinetObjIdentifier("patient-typed-relative", "cabinet-1")
        val form = Robolectric.buildActivity(PatientContactFormActivity::class.java,
            PatientContactFormActivity.createIntent(id, PatientContactType.RELATIVE, true)).setup().get()
        val lastName = form.findViewById<View>(R.id.lastName)

        // The name is typed again on each round until the draft holds it, because the form's
        // watchers are bound only after the draft is read.
        idleUntil { lastName.findViewById<EditText>(R.id.inputEditText).setText("Martin"); GlobalContext.get().get<CabinetRepository>().loadPatientContacts(id).any { it.lastName == "Martin" } }

        // Once the typed name is saved, the row holding the field must still be visible.
        assertEquals(View.VISIBLE, lastName.visibility)
    }
}
