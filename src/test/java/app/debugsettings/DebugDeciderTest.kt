/*
 * Opens the debug feature section and checks that clicking the idomed switch flips what
 * FeatureDecider answers for Feature.IDOMED. The decision is captured before the section opens, so
 * the test holds whichever way the app decides. The label then gains a suffix marking the
 * override. tearDown clears the override cache before stopping Koin.
 */
package app.debugsettings

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.di.CacheRegistry
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.deciders.feature.FeatureDecider.Feature
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.home.setting.sections.SettingsSectionActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.views.form.AlbusSwitch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The debug list's feature section: a feature's switch overrides what the app decides for it, and the row is marked as overridden. */
@RunWith(RobolectricTestRunner::class)
class DebugDeciderTest {

    @Before
    fun setUp() {
        startManifestProviders()
        openSession()
    }

    @After
    fun tearDown() {
        // The overrides live in a cache of the process, as the app's fresh start has it empty.
        CacheRegistry.cacheJValue.clear()
        stopKoin()
    }

    private fun switches(view: View): List<AlbusSwitch> = when (view) {
        is AlbusSwitch -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { switches(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The label of each switch, in depth-first order.
     */
    private fun labels(view: View) = switches(view).map { it.findViewById<TextView>(R.id.switchLabel).text.toString() }

    @Test
    fun aFeaturesSwitchOverridesTheDecisionAndMarksTheRow() {
        val decider = GlobalContext.get().get<FeatureDecider>()
        // Read before any override, so the assertion below expects the opposite of whatever the
        // app decides.
        val decided = decider.isEnabled(Feature.IDOMED)
        val section = Robolectric.buildActivity(SettingsSectionActivity::class.java, SettingsSectionActivity.newIntent(DebugDeciderSection::class.java)).setup().get()
        assertNoBlankButtons(section)
        assertInReach(section)
        ShadowLooper.idleMainLooper()

        // The label must be exactly idomed before the click.
        switches(section.window.decorView).first { it.findViewById<TextView>(R.id.switchLabel).text == "idomed" }.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(!decided, decider.isEnabled(Feature.IDOMED))
        // startsWith is needed because the label changes once overridden: a space and a marker
        // character are appended.
        assertEquals("idomed \uD83D\uDD38", labels(section.window.decorView).first { it.startsWith("idomed") })
    }
}
