/*
 * Hosts MultiCabinetHpSectionFragment in SettingsSectionActivity with an empty Bundle as
 * EXTRA_BUNDLE, after giving the session user a second cabinet, Cabinet Nord. Clicking that row
 * must start SelectAssociatedHpActivity for cabinet-2, and only once.
 */
package com.dornebex.albusair.scenes.home.setting.sections

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.home.setting.cabinet.details.hp.SelectAssociatedHpActivity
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

/** The nurses of her practices, as the agenda section opens them for a nurse of several practices: a practice without one opens the nurse choice for it. */
@RunWith(RobolectricTestRunner::class)
class MultiCabinetHpSectionTest {

    @Before
    fun setUp() {
        startManifestProviders()
        useAppServer()
        openSession(editUser = { cabinets.add(Cabinet().apply { id = "cabinet-2"; name = "Cabinet Nord"; isEnabled = true }) })
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Returns the first TextView, in depth-first child order, whose whole text equals text; null
     * when none does.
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
    fun aPracticeWithoutNurseOpensTheNurseChoice() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SettingsSectionActivity::class.java)
            .putExtra("com.dornebex.albusair.EXTRA_TYPE", MultiCabinetHpSectionFragment::class.java)
            .putExtra("com.dornebex.albusair.EXTRA_BUNDLE", Bundle())
        val activity = Robolectric.buildActivity(SettingsSectionActivity::class.java, intent).setup().get()
        assertNoBlankButtons(activity)
        assertInReach(activity)
        // The row is clicked only after idleUntil has found one showing Cabinet Nord.
        idleUntil { row(activity.window.decorView, "Cabinet Nord") != null }

        row(activity.window.decorView, "Cabinet Nord")!!.performClick()
        // Intents are collected into started on every check, because each nextStartedActivity call
        // removes the intent it returns. Reading them only once at the end would lose the ones
        // drained during earlier checks.
        val started = mutableListOf<Intent>()
        idleUntil { started += generateSequence { shadowOf(activity).nextStartedActivity }; started.any { it.component?.className == SelectAssociatedHpActivity::class.java.name } }

        // Only intents for the nurse choice are kept. The list must hold exactly one, for
        // cabinet-2, so a second start or another cabinet fails.
        assertEquals(listOf("cabinet-2"), started.filter { it.component?.className == SelectAssociatedHpActivity::class.java.name }.map { it.getCabinetId() })
    }
}
