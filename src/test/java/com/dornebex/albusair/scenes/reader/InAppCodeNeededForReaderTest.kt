/*
 * Robolectric tests of turning the PIN off in the security settings while a card reader is saved.
 * setUp opens a session and saves one reader, Lecteur. turnThePinOff opens the security section,
 * clicks the switch labelled pin_code and builds the InAppCodeNeededForReaderActivity that the
 * section starts. It then presses one of that screen's buttons and hands the screen's result back
 * to the section. The tests then read the reader list and whether a PIN code is still defined.
 */
package com.dornebex.albusair.scenes.reader

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.reader.api.ReaderMetadata
import app.reader.api.ReaderRepository
import app.session2.PinLockStore
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.home.setting.sections.SecuritySettingsFragment
import com.dornebex.albusair.scenes.home.setting.sections.SettingsSectionActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.views.form.AlbusSwitch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowLooper

/** On a device without a screen lock, the PIN protects the associated card reader: turning it off first asks to dissociate the reader; keeping the code keeps both. */
@RunWith(RobolectricTestRunner::class)
class InAppCodeNeededForReaderTest {

    /**
     * Looked up on each read, so it reaches the repository of whichever Koin context is running at
     * that moment.
     */
    private val readers get() = GlobalContext.get().get<ReaderRepository>()

    @Before
    fun setUp() {
        startManifestProviders()
        openSession()
        // The single saved reader, which the dissociate test expects to be removed and the keep
        // test expects to remain.
        readers.save(ReaderMetadata.IxlerexReaderMetadata(name = "Lecteur", serial = "SN-1"))
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * AlbusSwitch is matched before ViewGroup, so a switch counts once and its own children are
     * not searched.
     */
    private fun switches(view: View): List<AlbusSwitch> = when (view) {
        is AlbusSwitch -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { switches(view.getChildAt(it)) }
        else -> emptyList()
    }

    private val pin get() = GlobalContext.get().get<PinLockStore>()

    /** The security section with the PIN switch turned off: its in-app code screen, and the answer handed back to the section. */
    private fun turnThePinOff(button: Int): InAppCodeNeededForReaderActivity {
        // The EXTRA_TYPE extra carries the fragment class, which picks the security section.
        val intent = Intent(RuntimeEnvironment.getApplication(), SettingsSectionActivity::class.java)
            .putExtra("com.dornebex.albusair.EXTRA_TYPE", SecuritySettingsFragment::class.java)
        val security = Robolectric.buildActivity(SettingsSectionActivity::class.java, intent).setup().get()
        assertNoBlankButtons(security)
        assertInReach(security)
        // Lets the section's pending work run before its decor view is searched for switches.
        ShadowLooper.idleMainLooper()
        switches(security.window.decorView)
            .first { it.findViewById<TextView>(R.id.switchLabel).text == security.getString(R.string.pin_code) }
            .performClick()
        ShadowLooper.idleMainLooper()

        // The screen the switch click started; the prompt is built from that same intent.
        val started = shadowOf(security).nextStartedActivity
        val prompt = Robolectric.buildActivity(InAppCodeNeededForReaderActivity::class.java, started).setup().get()
        prompt.findViewById<View>(button).performClick()
        // Hands the prompt's result code and data back to the section as its answer.
        shadowOf(security).receiveResult(started, shadowOf(prompt).resultCode, shadowOf(prompt).resultIntent)
        // Lets the section act on that answer before the test reads the readers and the PIN state.
        ShadowLooper.idleMainLooper()
        return prompt
    }

    @Test
    fun turningThePinOffAsksToDissociateTheReaderFirst() {
        val prompt = turnThePinOff(R.id.in_app_code_dissociate_button)

        assertEquals(Activity.RESULT_OK, shadowOf(prompt).resultCode)
        assertTrue(readers.getMetadataList().isEmpty())
        assertFalse(pin.isPinCodeDefined())
    }

    @Test
    fun keepingTheCodeKeepsThePinAndTheReader() {
        turnThePinOff(R.id.in_app_code_keep_button)

        assertEquals(1, readers.getMetadataList().size)
        assertTrue(pin.isPinCodeDefined())
    }
}
