/*
 * Seeds one care tag for cabinet-1, opens the preferences screen for that practice, taps the row
 * that holds the tags label and checks that the seeded tag's name shows up. Views are found by
 * exact text through a recursive search from the window's decor view. Each lookup goes through
 * idleUntil, because the rows are not there right after setup. tearDown removes the seeded tag by
 * id before Koin stops.
 */
package com.dornebex.albusair.scenes.home.setting.timeline

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.timeline.TimelineTag
import com.dornebex.albusair.openSession
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.useAppServer
import com.dornebex.albusair.utils.CabinetFusion
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The timeline settings of the preferences tab for a practice: choosing the tags lists the practice's care tags. */
@RunWith(RobolectricTestRunner::class)
class TimelineSettingsTest {

    /**
     * A getter rather than a stored property: the executor is resolved from Koin at each use,
     * after setUp has run, not when the test object is built.
     */
    private val realm get() = GlobalContext.get().get<RealmExecutor>()

    @Before
    fun setUp() {
        startManifestProviders()
        useAppServer()
        openSession()
        realm.execute { r ->
            r.executeTransaction {
                it.copyToRealmOrUpdate(TimelineTag().apply {
                    // pk is composed from the id and cabinetId set just before it, so it must come
                    // after them in the apply block. The !! fails the setup if composeKey returns
                    // null.
                    id = "tag-settings-test"; cabinetId = "cabinet-1"; pk = CabinetFusion.composeKey(id, cabinetId)!!
                    name = "Pansement liste"; color = "red"
                })
            }
        }
    }

    @After
    fun tearDown() {
        realm.execute { r -> r.executeTransaction { it.where(TimelineTag::class.java).equalTo("id", "tag-settings-test").findAll().deleteAllFromRealm() } }
        stopKoin()
    }

    /**
     * Returns the first TextView, depth-first, whose text equals the given text exactly, or null.
     * A partial match does not count.
     */
    private fun find(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun theTagsOfThePracticeAreListed() {
        val activity = Robolectric.buildActivity(SolsaBexActivity::class.java, SolsaBexActivity.createIntent("cabinet-1")).setup().get()
        val tags = activity.getString(R.string.tags_label)
        idleUntil { find(activity.window.decorView, tags) != null }

        // Starting from the label, climbs the parent chain to the view whose parent is a
        // RecyclerView, which is the list row, and clicks the row rather than the label. first
        // throws if no ancestor sits directly in a RecyclerView.
        generateSequence<View>(find(activity.window.decorView, tags)) { it.parent as? View }
            .first { it.parent is androidx.recyclerview.widget.RecyclerView }.performClick()
        idleUntil { find(activity.window.decorView, "Pansement liste") != null }

        assertTrue(find(activity.window.decorView, "Pansement liste") != null)
    }
}
