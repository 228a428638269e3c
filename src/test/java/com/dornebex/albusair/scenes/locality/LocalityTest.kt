package com.dornebex.albusair.scenes.locality

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.clearRealm
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Locality
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.locality.add.AddLocalityActivity
import com.dornebex.albusair.scenes.locality.list.LocalitiesListActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.utils.getLocalityIdentifier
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

    @Before
    fun setUp() {
        startManifestProviders()
        clearRealm()
        openSession()
    }

    @After
    fun tearDown() = stopKoin()

    private fun localities(): List<Locality> = GlobalContext.get().get<RealmExecutor>().execute { realm ->
        realm.copyFromRealm(realm.where(Locality::class.java).findAll())
    }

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
        assertEquals(locality.id, shadowOf(activity).resultIntent.getLocalityIdentifier()?.objectId)
    }

    @Test
    fun withoutAZipCodeTheLocalityIsRefused() {
        val activity = openAddLocality(null)
        shadowOf(activity).clickMenuItem(R.id.action_create_locality)
        val snackbarWrapper = activity.findViewById<ViewGroup>(R.id.add_locality_snackbar_wrapper)
        idleUntil { snackbarWrapper.childCount > 0 }

        assertEquals(1, snackbarWrapper.childCount)
        assertFalse(activity.isFinishing)
        assertEquals(emptyList<Locality>(), localities().filter { it.name == "Lyon" && !it.isDeleted })
    }

    @Test
    fun theLocalitiesListShowsThePracticesLocalities() {
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(Locality().apply { cabinetId = "cabinet-1"; id = "locality-1"; name = "Villeurbanne"; zipCode = "69100" }) }
        }
        val activity = Robolectric.buildActivity(LocalitiesListActivity::class.java, LocalitiesListActivity.createIntent("cabinet-1")).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        fun shown() = list.run { measure(0, 0); layout(0, 0, 1000, 4000); (0 until childCount).flatMap { row -> texts(getChildAt(row)) } }
        idleUntil { "69100 - Villeurbanne" in shown() }

        assertTrue(shown().toString(), "69100 - Villeurbanne" in shown())
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
