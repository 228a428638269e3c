package app.debugsettings

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dornebex.albusair.R
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.home.setting.sections.SettingsSectionActivity
import com.dornebex.albusair.startManifestProviders
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The debug settings list the preferences tab opens in debug builds: its rows open their sections. */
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
        val section = Robolectric.buildActivity(SettingsSectionActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()

        assertTrue(section.supportFragmentManager.fragments.any { it is DevSettingsSection })
    }
}
