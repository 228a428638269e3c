/*
 * Exercises the intervals screen in its two modes over the same period. In days mode the amount
 * field is filled and confirmed through the menu: 1 leaves the screen open, and 3 is returned. In
 * dates mode the screen is saved as it stands, and the period's two bounds come back. Results
 * arrive as a JSON array of TreatmentInterval objects, parsed with the app's cabinet Gson.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.intervals

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.di.GsonFactory
import app.ids.ViewIds
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.enums.prescriptions.CareIntervalType
import com.dornebex.albusair.models.prescriptions.TreatmentInterval
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.utils.getJson
import com.google.gson.JsonArray
import java.util.Calendar
import java.util.GregorianCalendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** A treatment's intervals, as the treatment screen opens them: every N days needs N of 2 at least, then is returned. */
@RunWith(RobolectricTestRunner::class)
class SelectIntervalsTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun anIntervalInDaysOfTwoOrMoreIsReturned() {
        openSession()
        // Calendar.MARCH is used instead of a raw month number because GregorianCalendar counts
        // months from zero.
        val period = Period(from = GregorianCalendar(2026, Calendar.MARCH, 2).time, to = GregorianCalendar(2026, Calendar.MARCH, 31).time)
        val screen = Robolectric.buildActivity(SelectIntervalsActivity::class.java,
            SelectIntervalsActivity.createIntent(R.string.prescription_treatment_intervals, period, null)).setup().get()
        assertNoBlankButtons(screen)
        assertInReach(screen)

        screen.findViewById<View>(ViewIds.inDays).performClick()
        // Runs the work queued by the mode switch, so the amount field exists before it is looked
        // up.
        ShadowLooper.idleMainLooper()
        assertNoBlankButtons(screen)
        assertInReach(screen)
        // The input is looked up inside amountView, so the lookup reaches that field's own
        // EditText.
        val amount = screen.findViewById<View>(ViewIds.amountView).findViewById<EditText>(ViewIds.amountInput)
        amount.setText("1")
        shadowOf(screen).clickMenuItem(ViewIds.actionConfirm)
        ShadowLooper.idleMainLooper()
        // 1 is below the minimum of 2, so confirming leaves the screen open.
        assertFalse(screen.isFinishing)

        // The same field is reused, and 3 is accepted and returned as intervalInDays.
        amount.setText("3")
        shadowOf(screen).clickMenuItem(ViewIds.actionConfirm)

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val interval = GsonFactory.createCabinetStringGson()
            .fromJson((shadowOf(screen).resultIntent.getJson() as JsonArray)[0], TreatmentInterval::class.java)
        // intervalType holds the enum's code rather than the enum itself, so it is compared with
        // INTERVAL_IN_DAYS.code.
        assertEquals(CareIntervalType.INTERVAL_IN_DAYS.code to 3, interval.intervalType to interval.intervalInDays)
    }

    @Test
    fun calendarDatesAreReturnedAsTheIntervalsAreRead() {
        openSession()
        val from = GregorianCalendar(2026, Calendar.MARCH, 2).time
        val to = GregorianCalendar(2026, Calendar.MARCH, 31).time
        val screen = Robolectric.buildActivity(SelectIntervalsActivity::class.java,
            SelectIntervalsActivity.createIntent(R.string.prescription_treatment_intervals, Period(from = from, to = to), null)).setup().get()

        screen.findViewById<View>(ViewIds.dates).performClick()
        // The period's bounds are listed as its first dates; saving hands them back.
        idleUntil {
            // The recycler is looked up as nullable because it may not exist yet on early passes.
            // Laying it out lets its rows be built.
            screen.findViewById<RecyclerView?>(ViewIds.dates_recycler)?.apply { measure(0, 0); layout(0, 0, 1000, 5000) }
            // Save is pressed on every pass, and the loop ends only once the screen is finishing.
            shadowOf(screen).clickMenuItem(ViewIds.action_save)
            ShadowLooper.idleMainLooper()
            screen.isFinishing
        }

        val intervals = (shadowOf(screen).resultIntent.getJson() as JsonArray)
            .map { GsonFactory.createCabinetStringGson().fromJson(it, TreatmentInterval::class.java) }
        // Order matters here: the period's start comes first and its end second, each paired with
        // the CALENDAR_DATES code.
        assertEquals(listOf(CareIntervalType.CALENDAR_DATES.code to from, CareIntervalType.CALENDAR_DATES.code to to),
            intervals.map { it.intervalType to it.passingDate })
    }
}
