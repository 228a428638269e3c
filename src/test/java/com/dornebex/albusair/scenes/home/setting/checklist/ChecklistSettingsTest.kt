/*
 * Opens the checklist settings screen and clicks the row with id checklistRow800. It then reads
 * the CounterState resolved from Koin's global context, whose count must be 800, and the activity
 * must be finishing.
 */
package com.dornebex.albusair.scenes.home.setting.checklist

import android.view.View
import app.appointments.CounterState
import com.dornebex.albusair.R
import com.dornebex.albusair.openSession
import com.dornebex.albusair.startManifestProviders
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The to-do list setting the preferences tab opens: how many items the checklist keeps. */
@RunWith(RobolectricTestRunner::class)
class ChecklistSettingsTest {

    @Before
    fun setUp() {
        startManifestProviders()
        openSession()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun choosingALimitStoresItAndCloses() {
        val activity = Robolectric.buildActivity(ChecklistSettingsActivity::class.java, ChecklistSettingsActivity.createIntent()).setup().get()

        // Only the row for 800 is clicked; no other limit row is touched before the checks.
        activity.findViewById<View>(R.id.checklistRow800).performClick()

        // The count is read back through Koin rather than from the screen, so this checks what the
        // click stored.
        assertEquals(800, GlobalContext.get().get<CounterState>().count)
        assertTrue(activity.isFinishing)
    }
}
