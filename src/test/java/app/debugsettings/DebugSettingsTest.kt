/*
 * Checks the debug settings list and its developer section. Both tests open
 * SettingsSectionActivity with the section class as an extra and find rows by their visible label.
 * One follows the R.string.Jv row to a second activity holding DevSettingsSection. The other
 * changes the host to LOCAL with a typed domain, then expects both in AppPreferences, no session
 * left, and HomeActivity started on the application.
 */
package app.debugsettings

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.config.Environment
import app.session.SessionRepository
import app.settings.AppPreferences
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.home.HomeActivity
import com.dornebex.albusair.scenes.home.setting.sections.SettingsSectionActivity
import com.dornebex.albusair.startManifestProviders
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The debug settings list the preferences tab opens in debug builds: its rows open their sections; the developer section points the app at another server. */
@RunWith(RobolectricTestRunner::class)
class DebugSettingsTest {

    @Before
    fun setUp() {
        startManifestProviders()
        openSession()
    }

    @After
    fun tearDown() = stopKoin()

    private fun row(view: View, text: String): View? = when {
        // Walks up from the matching label to the first view with a click listener, starting with
        // the label itself.
        view is TextView && view.text.toString() == text -> generateSequence(view as View) { it.parent as? View }.first { it.hasOnClickListeners() }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { row(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun theDeveloperRowOpensTheDeveloperSection() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SettingsSectionActivity::class.java)
            .putExtra("com.dornebex.albusair.EXTRA_TYPE", SettingsListSection::class.java)
        val list = Robolectric.buildActivity(SettingsSectionActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        row(list.window.decorView, list.getString(R.string.Jv))!!.performClick()
        // The clicked row queues an intent, and a second activity is built from it.
        val section = Robolectric.buildActivity(SettingsSectionActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        assertNoBlankButtons(section)
        assertInReach(section)

        // Any fragment of that type passes, whatever else the manager holds.
        assertTrue(section.supportFragmentManager.fragments.any { it is DevSettingsSection })
    }

    @Test
    fun theDeveloperSectionPointsTheAppAtALocalServerAndSignsOut() {
        val section = Robolectric.buildActivity(SettingsSectionActivity::class.java, SettingsSectionActivity.newIntent(DevSettingsSection::class.java)).setup().get()
        ShadowLooper.idleMainLooper()

        row(section.window.decorView, section.getString(R.string.dev_settings_change_host))!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.run { performItemClick(null, Environment.LOCAL.code, 0) }
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.dialog_input).setText("10.0.2.2:5000")
        // The fourth button confirms the typed domain.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_button_fourth).performClick()

        val prefs = GlobalContext.get().get<AppPreferences>()
        assertEquals(Environment.LOCAL, prefs.getHost())
        assertEquals("10.0.2.2:5000", prefs.getDomain())
        // A null session means the change signed the user out.
        assertNull(GlobalContext.get().get<SessionRepository>().getSession())
        // HomeActivity is started on the application, not on the section.
        assertEquals(HomeActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
    }
}
