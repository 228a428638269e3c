/*
 * Drives the period picker under Robolectric with the civil-year option offered, then checks what
 * its select action returns or whether the picker stays open. Each test builds a fresh activity
 * through open(), sets one switch, clicks the select menu item, and then reads the result code and
 * result intent from the shadow activity. tearDown stops Koin so that the next test can start its
 * own context.
 */
package com.dornebex.albusair.scenes.common.select.period

import android.app.Activity
import androidx.appcompat.widget.SwitchCompat
import com.dornebex.albusair.R
import com.dornebex.albusair.utils.getPeriod
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectPeriodTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * The picker is built with the app name as its title and the civil-year switch enabled.
     * setup() creates, starts and resumes the activity, so its views and menu exist before any
     * click.
     */
    private fun open() = Robolectric.buildActivity(
        SelectPeriodActivity::class.java,
        SelectPeriodActivity.createIntent(R.string.app_name, withCivilYearOption = true)
    ).setup().get()

    @Test
    fun theCivilYearOptionReturnsTheWholeCurrentYear() {
        val activity = open()
        activity.findViewById<SwitchCompat>(R.id.toggle_current_year).isChecked = true
        shadowOf(activity).clickMenuItem(R.id.action_select)

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val period = shadowOf(activity).resultIntent.getPeriod()!!
        // The expected year comes from the same default Calendar that reads the period, so the
        // test holds on any run date. For a run in year Y, the period must run from Y-01-01 to
        // Y-12-31. Calendar.MONTH is zero-based, which is why the months are compared with the
        // JANUARY and DECEMBER constants.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val from = Calendar.getInstance().apply { time = period.from!! }
        val to = Calendar.getInstance().apply { time = period.to!! }
        assertEquals(listOf(year, Calendar.JANUARY, 1), listOf(from.get(Calendar.YEAR), from.get(Calendar.MONTH), from.get(Calendar.DATE)))
        assertEquals(listOf(year, Calendar.DECEMBER, 31), listOf(to.get(Calendar.YEAR), to.get(Calendar.MONTH), to.get(Calendar.DATE)))
        assertFalse(period.unlimited)
    }

    @Test
    fun turningOffUnlimitedWithoutDatesKeepsThePickerOpen() {
        val activity = open()
        activity.findViewById<SwitchCompat>(R.id.toggle_unlimited).isChecked = false
        shadowOf(activity).clickMenuItem(R.id.action_select)

        // With unlimited turned off and no start or end date chosen, the select action must leave
        // the activity running, so no result is read.
        assertFalse(activity.isFinishing)
    }
}
