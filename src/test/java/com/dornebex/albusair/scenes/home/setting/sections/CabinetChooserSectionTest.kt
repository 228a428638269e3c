/*
 * Opens SettingsSectionActivity through CabinetChooserSectionFragment.createIntent with a title,
 * two cabinet ids and a target intent for SettingsCabinetDetailsActivity. The session user is
 * first given a second cabinet named Cabinet Nord. Clicking that row must start the target exactly
 * once, carrying cabinet-2.
 */
package com.dornebex.albusair.scenes.home.setting.sections

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.home.setting.cabinet.details.SettingsCabinetDetailsActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.useAppServer
import com.dornebex.albusair.utils.getCabinetId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The practice chooser the preferences tab opens for a nurse of several practices: the chosen practice goes to the screen it was opened for. */
@RunWith(RobolectricTestRunner::class)
class CabinetChooserSectionTest {

    @Before
    fun setUp() {
        startManifestProviders()
        useAppServer()
        // The user gets cabinet-2 as well, so both ids passed to createIntent can be listed.
        openSession(editUser = { cabinets.add(Cabinet().apply { id = "cabinet-2"; name = "Cabinet Nord"; isEnabled = true }) })
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Depth-first search for the first TextView whose whole text equals text; returns null when
     * none does.
     */
    private fun find(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The list row showing [text]. */
    private fun row(root: View, text: String): View? =
        find(root, text)?.let { generateSequence<View>(it) { v -> v.parent as? View }.first { v -> v.parent is RecyclerView } }

    @Test
    fun theChosenPracticeOpensItsDetails() {
        val target = Intent(RuntimeEnvironment.getApplication(), SettingsCabinetDetailsActivity::class.java)
        // The target intent names only the screen to open. The final assertion reads the cabinet
        // id from the started intent, so the chooser must be what adds it.
        val intent = CabinetChooserSectionFragment.createIntent("Cabinets", listOf("cabinet-1", "cabinet-2"), target)
        val activity = Robolectric.buildActivity(SettingsSectionActivity::class.java, intent).setup().get()
        assertNoBlankButtons(activity)
        assertInReach(activity)
        // The row is looked up only once idleUntil has found one showing Cabinet Nord.
        idleUntil { row(activity.window.decorView, "Cabinet Nord") != null }

        row(activity.window.decorView, "Cabinet Nord")!!.performClick()

        // All started intents are drained and filtered down to the details screen. Comparing the
        // whole list to one id also checks that the screen started once, and only for cabinet-2.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }
            .filter { it.component?.className == SettingsCabinetDetailsActivity::class.java.name }.toList()
        assertEquals(listOf("cabinet-2"), started.map { it.getCabinetId() })
    }
}
