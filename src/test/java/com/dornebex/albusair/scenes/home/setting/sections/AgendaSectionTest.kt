/*
 * Hosts AgendaSectionFragment in SettingsSectionActivity by passing the fragment class as
 * EXTRA_TYPE. It then clicks the switch labelled with the absent-patients title. Afterwards a flag
 * read from AppPreferences must be on, and the latest dialog must show the absent-patients dialog
 * title.
 */
package com.dornebex.albusair.scenes.home.setting.sections

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.settings.AppPreferences
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.openSession
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.useAppServer
import com.dornebex.albusair.views.form.AlbusSwitch
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The agenda section of the preferences tab: the nurse chooses to see her absent patients in the agenda, and is told how they show. */
@RunWith(RobolectricTestRunner::class)
class AgendaSectionTest {

    @Before
    fun setUp() {
        startManifestProviders()
        useAppServer()
        openSession()
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Collects every AlbusSwitch under view in child order; a matched switch is not searched
     * further, so switches nested inside it are not returned.
     */
    private fun switches(view: View): List<AlbusSwitch> = when (view) {
        is AlbusSwitch -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { switches(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Collects every TextView's text under view, depth first.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun showingAbsentPatientsIsKeptAndExplained() {
        // A Class is Serializable, so it can travel as an intent extra for the host to read back.
        val intent = Intent(RuntimeEnvironment.getApplication(), SettingsSectionActivity::class.java)
            .putExtra("com.dornebex.albusair.EXTRA_TYPE", AgendaSectionFragment::class.java)
        val activity = Robolectric.buildActivity(SettingsSectionActivity::class.java, intent).setup().get()
        assertNoBlankButtons(activity)
        assertInReach(activity)
        // The main looper is run until idle so work posted during setup is done before the
        // switches are searched.
        ShadowLooper.idleMainLooper()

        // The switch is matched by the text of its inner switchLabel view; first() fails the test
        // if no switch carries that label.
        switches(activity.window.decorView)
            .first { it.findViewById<TextView>(R.id.switchLabel).text == activity.getString(R.string.agenda_absent_patients_title) }
            .performClick()
        // Idling again runs anything the click posted before the preference and the dialog are
        // checked.
        ShadowLooper.idleMainLooper()

        assertTrue(GlobalContext.get().get<AppPreferences>().isDebugEnabled())
        // getLatestDialog returns the most recent dialog Robolectric recorded. Its whole window is
        // searched, so the title is found wherever the layout puts it, and the list of texts
        // becomes the failure message.
        val shown = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(shown.toString(), activity.getString(R.string.agenda_absent_patients_dialog_title) in shown)
    }
}
