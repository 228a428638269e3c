/*
 * Checks creating, listing and editing localities of cabinet-1 under Robolectric. A locality is
 * created through AddLocalityActivity's menu item and read back from Realm and from the activity
 * result. The list is read from LocalitiesListActivity's RecyclerView. Editing opens
 * EditLocalityActivity from a list row, steps a picker, waits for the stored draft to hold the new
 * value, then saves and reads the stored locality.
 */
package com.dornebex.albusair.scenes.locality

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.repository.CabinetRepository
import app.ids.ViewIds
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.clearRealm
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Locality
import com.dornebex.albusair.openSession
import com.dornebex.albusair.models.enums.KilometersMainType
import com.dornebex.albusair.scenes.locality.add.AddLocalityActivity
import com.dornebex.albusair.scenes.locality.edit.EditLocalityActivity
import com.dornebex.albusair.scenes.locality.list.LocalitiesListActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.utils.getDraftId
import com.dornebex.albusair.utils.getLocalityIdentifier
import com.dornebex.albusair.views.picker.IntPickerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class LocalityTest {

    /**
     * Runs before every test, so each one starts with an empty Realm and an open session and sees
     * only the localities it writes itself.
     */
    @Before
    fun setUp() {
        startManifestProviders()
        clearRealm()
        openSession()
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Copies every stored Locality out of Realm, so the list stays usable after the executor's
     * realm is closed; deleted records are included.
     */
    private fun localities(): List<Locality> = GlobalContext.get().get<RealmExecutor>().execute { realm ->
        realm.copyFromRealm(realm.where(Locality::class.java).findAll())
    }

    /**
     * Opens the add screen for cabinet-1 with the name Lyon and the given zip code, then waits for
     * its fragment to be attached before any menu click.
     */
    private fun openAddLocality(zipCode: String?) =
        Robolectric.buildActivity(AddLocalityActivity::class.java, AddLocalityActivity.createIntent("cabinet-1", "settings", "Lyon", zipCode)).setup().get()
            .also { activity -> idleUntil { activity.supportFragmentManager.fragments.isNotEmpty() } }

    @Test
    fun aNamedLocalityWithItsZipCodeIsCreatedAndReturnedToTheCaller() {
        val activity = openAddLocality("69000")
        shadowOf(activity).clickMenuItem(R.id.action_create_locality)
        idleUntil { activity.isFinishing }

        val locality = localities().single()
        assertEquals("Lyon", locality.name)
        assertEquals("69000", locality.zipCode)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result intent carries the new locality's identifier, whose objectId must equal the
        // id that Realm stored.
        assertEquals(locality.id, shadowOf(activity).resultIntent.getLocalityIdentifier()?.objectId)
    }

    @Test
    fun withoutAZipCodeTheLocalityIsRefused() {
        val activity = openAddLocality(null)
        shadowOf(activity).clickMenuItem(R.id.action_create_locality)
        val snackbarWrapper = activity.findViewById<ViewGroup>(R.id.add_locality_snackbar_wrapper)
        // A refusal shows as a view added to the snackbar wrapper, so the test waits for that view
        // instead of a finish.
        idleUntil { snackbarWrapper.childCount > 0 }

        assertEquals(1, snackbarWrapper.childCount)
        assertFalse(activity.isFinishing)
        // Filtered on name and on the deletion flag, so a record kept as deleted would not fail
        // the check; no live locality named Lyon may exist.
        assertEquals(emptyList<Locality>(), localities().filter { it.name == "Lyon" && !it.isDeleted })
    }

    @Test
    fun withoutThePracticeFeatureSetTheLocalityFormShowsNoZone() {
        val form = openAddLocality("69000").supportFragmentManager.fragments.single().requireView()
        idleUntil { form.findViewById<View>(ViewIds.El).findViewById<TextView>(ViewIds.wt).text.toString() == "69000" }

        assertEquals(View.GONE, form.findViewById<View>(ViewIds.Fl).visibility)
    }

    @Test
    fun theLocalitiesListShowsThePracticesLocalities() {
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(Locality().apply { cabinetId = "cabinet-1"; id = "locality-1"; name = "Villeurbanne"; zipCode = "69100" }) }
        }
        val activity = Robolectric.buildActivity(LocalitiesListActivity::class.java, LocalitiesListActivity.createIntent("cabinet-1")).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // measure(0, 0) passes unspecified specs, then a 1000 by 4000 layout creates the row
        // views, whose texts are gathered depth first.
        fun shown() = list.run { measure(0, 0); layout(0, 0, 1000, 4000); (0 until childCount).flatMap { row -> texts(getChildAt(row)) } }
        idleUntil { "69100 - Villeurbanne" in shown() }

        // shown() is also passed as the failure message, so a failure prints every text the rows
        // held.
        assertTrue(shown().toString(), "69100 - Villeurbanne" in shown())
    }

    @Test
    fun aLocalityOpenedFromTheListGetsItsPlainKilometresChangedAndSaved() {
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(Locality().apply {
                    cabinetId = "cabinet-1"; id = "locality-1"; name = "Villeurbanne"; zipCode = "69100"
                    // The stored 10 is what the editor's picker must show before the click, and 11
                    // is expected after a single step.
                    kilometersNumberPlain = 10; kilometersMainType = KilometersMainType.PLAIN.rawValue
                })
            }
        }
        val list = Robolectric.buildActivity(LocalitiesListActivity::class.java, LocalitiesListActivity.createIntent("cabinet-1")).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { rows.run { measure(0, 0); layout(0, 0, 1000, 4000); childCount > 0 } }
        rows.getChildAt(0).performClick()
        val started = mutableListOf<Intent>() // with the PIN lock the list asks for
        fun editorIntent() = started.firstOrNull { it.component?.className == EditLocalityActivity::class.java.name }
        // Each poll drains the list activity's started queue into started, so intents seen on
        // earlier polls are not lost.
        idleUntil { generateSequence { shadowOf(list).nextStartedActivity }.forEach { started += it }; editorIntent() != null }
        val editor = Robolectric.buildActivity(EditLocalityActivity::class.java, editorIntent()).setup().get()
        val plainKm = { editor.findViewById<View>(ViewIds.xl).findViewById<IntPickerView>(ViewIds.Ct) }
        idleUntil { plainKm().value == 10 }

        plainKm().findViewById<View>(ViewIds.ty).performClick() // +
        // The draft is loaded by the id the editor intent carries, so the change is checked in the
        // repository before saving, not only on screen.
        val draft = { GlobalContext.get().get<CabinetRepository>().loadLocality(editorIntent()!!.getDraftId()!!) }
        // Save is clicked only once the options menu holds the save item and the draft has 11;
        // otherwise the click could find no item or save the old value.
        idleUntil { shadowOf(editor).optionsMenu?.findItem(R.id.action_save_locality) != null && draft().kilometersNumberPlain == 11 }
        shadowOf(editor).clickMenuItem(R.id.action_save_locality)
        idleUntil { editor.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        assertEquals(11, localities().single { it.id == "locality-1" }.kilometersNumberPlain)
    }

    /**
     * Collects the text of every TextView under the view, depth first; leaves of any other type
     * add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
