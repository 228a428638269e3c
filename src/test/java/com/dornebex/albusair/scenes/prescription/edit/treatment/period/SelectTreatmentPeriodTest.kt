/*
 * Opens the period picker for a period and changes the end date through the date dialog that the
 * end field opens. It then confirms with the done menu item and checks the result. The returned
 * period must end on the picked day, and the duration must be expressed in days.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.period

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.models.enums.prescriptions.CareDurationType
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.utils.getPeriod
import com.dornebex.albusair.utils.getSelectionDuration
import java.util.Calendar
import java.util.GregorianCalendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** A treatment's period, as the treatment screen opens it: a new end date gives the period and its length in days. */
@RunWith(RobolectricTestRunner::class)
class SelectTreatmentPeriodTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aNewEndDateIsReturnedWithItsLengthInDays() {
        openSession()
        val period = Period(from = GregorianCalendar(2026, Calendar.MARCH, 2).time, to = GregorianCalendar(2026, Calendar.MARCH, 31).time)
        val screen = Robolectric.buildActivity(SelectTreatmentPeriodActivity::class.java,
            SelectTreatmentPeriodActivity.createIntent(R.string.prescription_treatment_period, false, period, null)).setup().get()
        assertNoBlankButtons(screen)
        assertInReach(screen)

        // Clicking the end field opens a DatePickerDialog, which Robolectric exposes as the latest
        // dialog. The date is set on that dialog and its positive button is pressed.
        screen.findViewById<android.view.View>(R.id.end_wrapper).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2026, Calendar.MARCH, 11) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the dialog's callback and any queued view updates before done is pressed, so the
        // new end date is in place.
        ShadowLooper.idleMainLooper()
        shadowOf(screen).clickMenuItem(R.id.menu_done)

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val result = shadowOf(screen).resultIntent
        // GregorianCalendar built from a date alone gives local midnight, so the picker must
        // return the end at the start of that day for the equality to hold.
        assertEquals(GregorianCalendar(2026, Calendar.MARCH, 11).time, result.getPeriod()!!.to)
        assertEquals(CareDurationType.DAYS, result.getSelectionDuration()!!.unit)
    }
}
