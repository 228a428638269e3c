/*
 * Checks the patient file screen: its title, built from the stored patient's name, and the tab bar
 * driving the ViewPager. Each test writes a patient straight into Realm and opens
 * ShowPatientActivity on its identifier.
 */
package com.dornebex.albusair.scenes.home.patient.show

import android.view.View
import androidx.viewpager.widget.ViewPager
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.startManifestProviders
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShowPatientTest {

    @Before
    fun setUp() = startManifestProviders()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun thePatientFileOpensUnderThePatientsName() {
        openSession()
        val id = CabinetObjIdentifier("patient-shown", "cabinet-1")
        // The name is stored in mixed case so the title's formatting is visible in the assertion
        // below.
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(Patient().apply { cabinetId = id.cabinetId; this.id = id.objectId; lastName = "DURAND"; firstName = "jeanne-marie" }) }
        }

        val activity = Robolectric.buildActivity(ShowPatientActivity::class.java, ShowPatientActivity.createIntent(id)).setup().get()
        // The title is empty until the patient is read, so the test waits for it before comparing.
        idleUntil { activity.title.isNotEmpty() }

        // The title capitalises each part of the name.
        assertEquals("Durand Jeanne-Marie", activity.title.toString())
    }

    @Test
    fun eachTabOfThePatientFileShowsItsPage() {
        openSession()
        val id = CabinetObjIdentifier("patient-tabbed", "cabinet-1")
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(Patient().apply { cabinetId = id.cabinetId; this.id = id.objectId; lastName = "Durand"; firstName = "Jeanne" }) }
        }
        val activity = Robolectric.buildActivity(ShowPatientActivity::class.java, ShowPatientActivity.createIntent(id)).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.patient_pager)

        // The pages: details, prescriptions, appointments, documents.
        val pages = listOf(R.id.tab_document, R.id.tab_rdv, R.id.tab_prescription, R.id.tab_patient).map { tab ->
            activity.findViewById<View>(tab).performClick()
            // Tabs are clicked from last to first, so every click changes the page. The pager's
            // current item is read right after each click.
            pager.currentItem
        }

        // Document maps to page 3, appointments (tab_rdv) to 2, prescription to 1 and patient to
        // 0.
        assertEquals(listOf(3, 2, 1, 0), pages)
    }
}
