/*
 * Builds the log screen from an intent carrying a title resource and a list of LogEntry values. It
 * checks the activity title and that the section and row texts appear anywhere under
 * settings_log_list.
 */
package com.dornebex.albusair.scenes.home.setting.logs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.home.setting.logs.models.LogEntry
import com.dornebex.albusair.startManifestProviders
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The card reader's log, as the reader process screen hands it over: its sections and rows, under the title it names. */
@RunWith(RobolectricTestRunner::class)
class SettingsLogTest {

    @Before
    fun setUp() = startManifestProviders()

    @After
    fun tearDown() = stopKoin()

    /**
     * Collects the text of every TextView under view, depth first in child order; leaf views that
     * are not TextViews add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theReadersLogIsListedUnderItsTitle() {
        // One section entry and one row entry are used. Only the row's first two strings are
        // looked for, so the assertion holds whatever the screen does with the other two.
        val entries = listOf(LogEntry.SectionLogEntry("Carte Vitale"), LogEntry.RowLogEntry("Nom", "DUPONT", "Nom de l'assuré", "DUPONT"))
        val activity = Robolectric.buildActivity(SettingsLogActivity::class.java, SettingsLogActivity.createIntent(R.string.logs_title, entries))
            .setup().get()

        assertEquals(activity.getString(R.string.logs_title), activity.title.toString())
        // containsAll ignores order and extra texts, so headers or labels the layout adds do not
        // break it.
        assertTrue(texts(activity.findViewById(R.id.settings_log_list)).containsAll(listOf("Carte Vitale", "Nom", "DUPONT")))
    }
}
