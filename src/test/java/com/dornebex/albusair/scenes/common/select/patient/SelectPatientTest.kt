/*
 * Seeds patients in cabinet-1 and drives the patient picker. Rows are matched by their name text,
 * the search field in the options menu narrows them, and tapping a row returns the patient's
 * CabinetObjIdentifier with RESULT_OK. One test checks that a search on first and last name
 * together leaves only the patient who has both. The last test does not force layout. It checks
 * that the window places the rows inside the list and the toolbar above the list.
 */
package com.dornebex.albusair.scenes.common.select.patient

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.clearRealm
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.utils.getPatientIdentifier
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

@RunWith(RobolectricTestRunner::class)
class SelectPatientTest {

    @Before
    fun setUp() {
        startManifestProviders()
        // Realm is cleared so the counts below see only the patients seeded here.
        clearRealm()
        openSession()
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(Patient().apply { cabinetId = "cabinet-1"; id = "patient-1"; lastName = "Durand"; firstName = "Paul" })
                // Both patients share cabinet-1, the practice the picker lists, so both appear
                // before any search.
                it.copyToRealmOrUpdate(Patient().apply { cabinetId = "cabinet-1"; id = "patient-2"; lastName = "Martin"; firstName = "Anne" })
            }
        }
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Collects the text of every TextView under a view, depth first, so a row matches on any of
     * its labels.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theSearchedPatientTappedIsReturnedToTheCaller() {
        val activity = Robolectric.buildActivity(SelectPatientActivity::class.java, SelectPatientActivity.createIntent(R.string.select_patient_title)).setup().get()
        assertNoBlankButtons(activity)
        assertInReach(activity)
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // rows forces a layout and returns every child. patientRows keeps only those that mention
        // one of the seeded last names.
        fun rows() = list.run { measure(0, 0); layout(0, 0, 1000, 4000); (0 until childCount).map { getChildAt(it) } }
        fun patientRows() = rows().filter { row -> texts(row).any { it.contains("Durand", true) || it.contains("Martin", true) } }
        // Both patients must be listed before any search.
        idleUntil { patientRows().size == 2 }

        // typed again while the list has not narrowed (a menu rebuilt after the first typing holds a new, empty search field)
        idleUntil { (shadowOf(activity).optionsMenu.findItem(R.id.action_search).actionView as SearchView).setQuery("mart", false); patientRows().size == 1 }
        // single() fails unless the search left exactly one patient row.
        patientRows().single().performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result carries both the patient id and the practice it belongs to.
        assertEquals(CabinetObjIdentifier("patient-2", "cabinet-1"), shadowOf(activity).resultIntent.getPatientIdentifier())
    }

    @Test
    fun aFirstAndLastNameSearchListsOnlyThePatientWithBoth() {
        // The third patient shares a first name with Durand Paul and a last name with Martin Anne.
        // Each word alone then matches two patients, and only both together single out one.
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(Patient().apply { cabinetId = "cabinet-1"; id = "patient-3"; lastName = "Martin"; firstName = "Paul" }) }
        }
        val activity = Robolectric.buildActivity(SelectPatientActivity::class.java, SelectPatientActivity.createIntent(R.string.select_patient_title)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // The label texts of all rows are kept where they mention a seeded last name, which the
        // wait below expects to yield one label per patient.
        fun names() = list.run { measure(0, 0); layout(0, 0, 1000, 4000); (0 until childCount).flatMap { texts(getChildAt(it)) } }
            .filter { it.contains("Durand", true) || it.contains("Martin", true) }
        idleUntil { names().size == 3 }

        // As in the first test, the query is set again on every pass until the list drops below
        // three names.
        idleUntil { (shadowOf(activity).optionsMenu.findItem(R.id.action_search).actionView as SearchView).setQuery("paul martin", false); names().size < 3 }

        // The only label left is last name then first name, as stored.
        assertEquals(listOf("Martin Paul"), names())
    }

    @Test
    fun thePickerLaysItsRowsOutUnderItsToolbar() {
        val activity = Robolectric.buildActivity(SelectPatientActivity::class.java, SelectPatientActivity.createIntent(R.string.select_patient_title)).setup().get()
        // The list and toolbar are read only after the window has laid them out.
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        val toolbar = activity.findViewById<View>(R.id.toolbar)
        // the rows as the window lays them out (no layout forced by the test)
        fun shownRows() = (0 until list.childCount).map { list.getChildAt(it) }
            .filter { row -> row.height > 0 && row.bottom <= list.height && texts(row).any { it.contains("Durand", true) } }
        // The wait ends once at least one Durand row sits fully inside the list and the toolbar
        // has a height.
        idleUntil { shownRows().isNotEmpty() && toolbar.height > 0 }

        // The first row shown is Durand Paul.
        assertTrue(texts(shownRows().first()).contains("Durand Paul"))
        // The list's top is taken in window coordinates, while toolbar.bottom is relative to the
        // toolbar's parent. The check passes when the list starts at or below that bottom edge.
        assertTrue(toolbar.height > 0 && toolbar.bottom <= IntArray(2).also { list.getLocationInWindow(it) }[1])
    }
}
