/*
 * Checks that, in the debug Firebase section, the share token row starts a chooser at once,
 * carrying the push token stored just before the section opens. The row helper finds the label and
 * climbs to the view that takes the click.
 */
package app.debugsettings

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.token.TokenStore
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.home.setting.sections.SettingsSectionActivity
import com.dornebex.albusair.startManifestProviders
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
import org.robolectric.shadows.ShadowLooper

/** The debug list's Firebase section: with no push topic enabled, 'share token' shares the device's push token at once. */
@RunWith(RobolectricTestRunner::class)
class DebugFirebaseTest {

    @Before
    fun setUp() {
        startManifestProviders()
        openSession()
    }

    @After
    fun tearDown() = stopKoin()

    private fun row(view: View, text: String): View? = when {
        // The climb starts at the TextView itself and stops at the first view with a click
        // listener. first throws if none up to the root has one.
        view is TextView && view.text.toString() == text -> generateSequence(view as View) { it.parent as? View }.first { it.hasOnClickListeners() }
        // Returns the first match in child order, or null if no child holds the text.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { row(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun shareTokenSharesThePushToken() {
        // As the messaging service stores a new token
        GlobalContext.get().get<TokenStore>().saveToken("push-token-7")
        val section = Robolectric.buildActivity(SettingsSectionActivity::class.java, SettingsSectionActivity.newIntent(DebugFirebaseSection::class.java)).setup().get()
        assertNoBlankButtons(section)
        assertInReach(section)
        ShadowLooper.idleMainLooper()

        row(section.window.decorView, section.getString(R.string.debug_share_token))!!.performClick()

        // Read without idling the looper: the chooser must already be queued when the click
        // returns.
        val chooser = shadowOf(section).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The shared intent's EXTRA_TEXT must be exactly the stored token.
        assertEquals("push-token-7", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }
}
