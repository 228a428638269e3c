/*
 * Tests the full timeline's search filter. A session with features set to 2048 opens the timeline
 * of a patient with two observations. The test waits for both rows and for the toolbar's search
 * item. It then types "SANG" in the search view and expects only the entry containing "sang" to
 * remain. listed narrows the rows' texts to those two entries, and toolbarMenuReady tells when the
 * search item exists.
 */
package com.dornebex.albusair.scenes.timeline.patient

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.timeline.TimelineItem
import com.dornebex.albusair.models.timeline.enums.TimelineItemType
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.startMediaPlayersEmpty
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The search of a patient's full timeline lists only the entries whose text holds one of the typed words, whatever its case. */
@RunWith(RobolectricTestRunner::class)
class PatientTimelineSearchTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Depth-first collection of every TextView's text under the view, in child order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aSearchListsTheMatchingEntriesOnly() {
        startManifestProviders()
        startMediaPlayersEmpty()
        openSession(editUser = { features = 2048 })
        Realm.getDefaultInstance().executeTransaction {
            it.copyToRealmOrUpdate(Patient().apply { id = "p-find"; cabinetId = "cabinet-1"; pk = "p-find_cabinet-1"; lastName = "Durand" })
            // Two entries, only the second of which contains the searched word.
            listOf("t-find-1" to "Pansement refait", "t-find-2" to "Prise de sang à jeun").forEach { (id, text) ->
                it.copyToRealmOrUpdate(TimelineItem().apply {
                    this.id = id; cabinetId = "cabinet-1"; pk = "${id}_cabinet-1"; patientId = "p-find"
                    type = TimelineItemType.OBSERVATION.rawValue; observation = text; timeStampDatas = "1"
                })
            }
        }
        val timeline = Robolectric.buildActivity(PatientTimelineActivity::class.java,
            PatientTimelineActivity.buildIntent(CabinetObjIdentifier("p-find", "cabinet-1"))).setup().get()
        val rows = timeline.findViewById<ViewGroup>(R.id.rv_recycler_view)
        // Keeps only the texts of the two seeded entries, so other row texts such as dates don't
        // affect the comparison.
        fun listed() = texts(rows).filter { "Pansement" in it || "sang" in it }
        // Both rows and the toolbar's search item appear after setup, and the search item is
        // needed next.
        idleUntil { listed().size == 2 && timeline.toolbarMenuReady() }

        val search = timeline.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.btn_search_menu_actionbar_searchview)
        // Expanding the item shows its SearchView. The query is set without submitting, so the
        // list filters on the text alone, and the upper case checks that matching ignores case.
        search.expandActionView()
        (search.actionView as SearchView).setQuery("SANG", false)
        // Filtering takes effect after the query change is processed, so the test waits for the
        // list to shrink to one entry.
        idleUntil { listed() == listOf("Prise de sang à jeun") }

        assertEquals(listOf("Prise de sang à jeun"), listed())
    }

    /**
     * True once the toolbar menu holds the search item.
     */
    private fun PatientTimelineActivity.toolbarMenuReady() =
        findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.btn_search_menu_actionbar_searchview) != null
}
