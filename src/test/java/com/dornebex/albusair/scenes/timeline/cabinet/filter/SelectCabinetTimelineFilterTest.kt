/*
 * Tests the zone picker of a practice's log. Each test stores two zones for cabinet "c1", opens
 * SelectCabinetTimelineFilterActivity for that cabinet, clicks rows by their visible name and
 * applies with the menu action. It then reads the saved zone ids back through the
 * TimelineZoneFilterStore from Koin. The second test narrows the list with a search between two
 * picks, to check that a pick made before the search stays selected.
 */
package com.dornebex.albusair.scenes.timeline.cabinet.filter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Zone
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import timeline.filter.TimelineZoneFilterStore

/** The practice log's zone filter keeps the zones picked for the practice. */
@RunWith(RobolectricTestRunner::class)
class SelectCabinetTimelineFilterTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Unlike the substring checks in other tests, this needs an exact text match, so "Nord" does
     * not match a longer label.
     */
    private fun hasText(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { hasText(view.getChildAt(it), text) }
        else -> false
    }

    @Test
    fun aPickedZoneIsKeptAsTheFilter() {
        Realm.getDefaultInstance().executeTransaction {
            it.copyToRealmOrUpdate(Zone().apply { id = "z1"; cabinetId = "c1"; pk = "z1_c1"; name = "Nord" })
            it.copyToRealmOrUpdate(Zone().apply { id = "z2"; cabinetId = "c1"; pk = "z2_c1"; name = "Sud" })
        }
        val activity = Robolectric.buildActivity(SelectCabinetTimelineFilterActivity::class.java,
            SelectCabinetTimelineFilterActivity.intentFor("c1")).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.select_cabinet_timeline_filter_list)
        // Only rows attached to the RecyclerView are searched, so a zone filtered out of the list
        // gives null.
        fun row(name: String) = (0 until list.childCount).map(list::getChildAt).firstOrNull { hasText(it, name) }
        idleUntil { row("Sud") != null }

        row("Sud")!!.performClick()
        shadowOf(activity).clickMenuItem(R.id.action_apply)
        // Runs the work posted on the main looper, so the store is written before it is read.
        ShadowLooper.idleMainLooper()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // loadZoneIds returns objects, so their objectId values are compared as a set, regardless
        // of order.
        assertEquals(setOf("z2"), GlobalContext.get().get<TimelineZoneFilterStore>().loadZoneIds("c1").map { it.objectId }.toSet())
    }

    @Test
    fun aZonePickedBeforeASearchIsKeptWithTheOnePickedInIt() {
        Realm.getDefaultInstance().executeTransaction {
            it.copyToRealmOrUpdate(Zone().apply { id = "z1"; cabinetId = "c1"; pk = "z1_c1"; name = "Nord" })
            it.copyToRealmOrUpdate(Zone().apply { id = "z2"; cabinetId = "c1"; pk = "z2_c1"; name = "Sud" })
        }
        val activity = Robolectric.buildActivity(SelectCabinetTimelineFilterActivity::class.java,
            SelectCabinetTimelineFilterActivity.intentFor("c1")).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.select_cabinet_timeline_filter_list)
        fun row(name: String) = (0 until list.childCount).map(list::getChildAt).firstOrNull { hasText(it, name) }
        idleUntil { row("Sud") != null }

        row("Sud")!!.performClick()
        // The search is fed to the presenter directly instead of typed into a field.
        activity.presenter.onSearchChanged("Nord")
        // Waiting for "Sud" to disappear confirms the search has been applied before "Nord" is
        // clicked.
        idleUntil { row("Sud") == null && row("Nord") != null }
        row("Nord")!!.performClick()
        shadowOf(activity).clickMenuItem(R.id.action_apply)
        ShadowLooper.idleMainLooper()

        // Both ids are saved: "z2", picked before the search while hidden by it, and "z1", picked
        // in it.
        assertEquals(setOf("z1", "z2"), GlobalContext.get().get<TimelineZoneFilterStore>().loadZoneIds("c1").map { it.objectId }.toSet())
    }
}
