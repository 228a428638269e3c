/*
 * Opens ComponentListFragment in SettingsSectionActivity, clicks the row labelled dialog and
 * builds the ComponentActivity that click starts. The gallery must show the three dialog layout
 * names, and its debug_component_container must hold exactly six children.
 */
package com.dornebex.albusair.scenes.home.setting.sections.debug.component

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.home.setting.sections.SettingsSectionActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.useAppServer
import com.dornebex.albusair.startMediaPlayersEmpty
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The debug settings' component gallery: choosing the dialogs section shows each dialog layout under its name. */
@RunWith(RobolectricTestRunner::class)
class ComponentGalleryTest {

    @Before
    fun setUp() {
        startManifestProviders()
        useAppServer()
        startMediaPlayersEmpty()
        openSession()
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Depth-first search for the first TextView whose whole text equals text; null when none does.
     */
    private fun find(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun theDialogsSectionShowsEachDialogLayout() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SettingsSectionActivity::class.java)
            .putExtra("com.dornebex.albusair.EXTRA_TYPE", ComponentListFragment::class.java)
            .putExtra("com.dornebex.albusair.EXTRA_BUNDLE", Bundle())
        val list = Robolectric.buildActivity(SettingsSectionActivity::class.java, intent).setup().get()
        assertNoBlankButtons(list)
        assertInReach(list)
        // The row is searched for only after idleUntil has found a view showing dialog.
        idleUntil { find(list.window.decorView, "dialog") != null }

        // The click goes to the row, found as the ancestor of the matching text whose parent is
        // the RecyclerView, not to the text view itself.
        generateSequence<View>(find(list.window.decorView, "dialog")) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        // Started intents are drained until one targets ComponentActivity; first() throws, failing
        // the test, if none does.
        val section = generateSequence { shadowOf(list).nextStartedActivity }.first { it.component?.className == ComponentActivity::class.java.name }
        val gallery = Robolectric.buildActivity(ComponentActivity::class.java, section).setup().get()

        // Each name is its own failure message, so a missing layout is named in the report.
        listOf("dialog_cabinet_select", "dialog_recording", "dialog_select_beneficiary").forEach {
            assertTrue(it, find(gallery.window.decorView, it) != null)
        }
        // Six children equals the three names checked above times two views each, one name and one
        // layout.
        assertEquals("each name followed by its layout", 6, gallery.findViewById<ViewGroup>(res.R.id.debug_component_container).childCount)
    }
}
