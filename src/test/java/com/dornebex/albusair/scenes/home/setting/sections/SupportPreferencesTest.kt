/*
 * Hosts SupportPreferencesFragment in SettingsSectionActivity, clicks the list row holding a given
 * string resource and waits for a chooser intent. The mail intent wrapped in the chooser must
 * address exactly one recipient, given by another string resource. Its body must contain a fixed
 * Email line.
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
import com.dornebex.albusair.openSession
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.useAppServer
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
import res.R

/** The support section of the preferences tab: writing to support opens a mail to its address, with the app's technical report. */
@RunWith(RobolectricTestRunner::class)
class SupportPreferencesTest {

    @Before
    fun setUp() {
        startManifestProviders()
        useAppServer()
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
    fun theSupportMailCarriesTheTechnicalReport() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SettingsSectionActivity::class.java)
            .putExtra("com.dornebex.albusair.EXTRA_TYPE", SupportPreferencesFragment::class.java)
        val activity = Robolectric.buildActivity(SettingsSectionActivity::class.java, intent).setup().get()
        assertNoBlankButtons(activity)
        assertInReach(activity)
        // R here is res.R, not the app's R, so these string ids come from that resource class.
        idleUntil { find(activity.window.decorView, activity.getString(R.string.auth_uimgr_nfc_count_auth)) != null }

        // From the matched text view the parent chain is climbed to the view whose parent is the
        // RecyclerView, which is the row itself, and that row is clicked.
        generateSequence<View>(find(activity.window.decorView, activity.getString(R.string.auth_uimgr_nfc_count_auth))) { it.parent as? View }
            .first { it.parent is RecyclerView }.performClick()
        var chooser: Intent? = null
        // Each check drains started intents and keeps the first with ACTION_CHOOSER; the var lets
        // the lambda hand it out for use after the wait.
        idleUntil { chooser = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }; chooser != null }

        // The chooser carries the mail intent in EXTRA_INTENT, and recipient and body are read
        // from that inner intent.
        val mail = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(activity.getString(R.string.form_validate_number)), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)?.toList())
        // The full body doubles as the failure message, so a miss shows what the report did
        // contain.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT), mail.getStringExtra(Intent.EXTRA_TEXT).orEmpty().contains("Email: nurse@example.org"))
    }
}
