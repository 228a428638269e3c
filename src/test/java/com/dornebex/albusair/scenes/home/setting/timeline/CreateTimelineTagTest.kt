/*
 * Drives the tag creation screen for practice cabinet-1 as a user would: it types a name, picks
 * the first colour and taps save. It then reads the stored tags back through the RealmExecutor
 * held by Koin. The colour list must have rows before the click, so the test waits for them.
 * tearDown removes every tag carrying the test's name before stopping Koin, because the cleanup
 * still needs the Koin context.
 */
package com.dornebex.albusair.scenes.home.setting.timeline

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.timeline.TimelineTag
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.home.setting.timeline.form.tag.add.CreateTimelineTagActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.useAppServer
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

/** A new care tag, created from the timeline note form (CreateTimelineTagActivity for the practice): named and coloured, it is stored for the practice. */
@RunWith(RobolectricTestRunner::class)
class CreateTimelineTagTest {

    @Before
    fun setUp() {
        startManifestProviders()
        useAppServer()
        openSession()
    }

    @After
    fun tearDown() {
        // Deleting by name rather than by id also clears a tag left by an earlier failed run. It
        // must run before stopKoin, because GlobalContext.get() fails once Koin is stopped.
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { it.where(TimelineTag::class.java).equalTo("name", "Pansement test").findAll().deleteAllFromRealm() }
        }
        stopKoin()
    }

    /**
     * Searches depth-first for the first EditText at or under the view, so the name input can be a
     * layout that wraps its field. It returns null when there is none, which the caller turns into
     * a failure with !!.
     */
    private fun editText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { editText(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aNamedColouredTagIsStoredForThePractice() {
        val controller = Robolectric.buildActivity(CreateTimelineTagActivity::class.java, CreateTimelineTagActivity.createIntent("cabinet-1")).setup()
        val activity = controller.get()
        // Without this wait, getChildAt(0) below could return null, because the colour list may
        // not have any rows yet.
        idleUntil { activity.findViewById<RecyclerView>(ViewIds.colorList)?.childCount ?: 0 > 0 }

        editText(activity.findViewById(ViewIds.nameInput))!!.setText("Pansement test")
        activity.findViewById<RecyclerView>(ViewIds.colorList).getChildAt(0).findViewById<View>(ViewIds.tagView).performClick()
        shadowOf(activity).clickMenuItem(ViewIds.saveItem)
        idleUntil { activity.isFinishing }

        assertEquals(104, shadowOf(activity).resultCode)
        // Collects the cabinetId of every tag with that name. The expected one-element list also
        // shows that no duplicate tag was stored.
        val stored = GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.where(TimelineTag::class.java).equalTo("name", "Pansement test").findAll().map { it.cabinetId }
        }
        assertEquals(listOf("cabinet-1"), stored)
    }
}
