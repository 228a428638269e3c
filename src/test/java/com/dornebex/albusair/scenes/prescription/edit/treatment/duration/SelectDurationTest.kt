/*
 * Builds the duration picker with a starting selection and presses its validate menu item at once
 * through the validate helper. Each test then reads whether the picker finished and what it
 * returned. A count in weeks is handed back as given, while a count in appointments leaves the
 * picker open.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.duration

import android.app.Activity
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.models.enums.prescriptions.CareDurationType
import com.dornebex.albusair.scenes.prescription.edit.treatment.duration.models.Duration
import com.dornebex.albusair.utils.getSelectionDuration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The duration picker of a treatment, opened as the treatment screen opens it. */
@RunWith(RobolectricTestRunner::class)
class SelectDurationTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * The helper returns the activity after the click, so each test inspects the state that the
     * validate press left behind.
     */
    private fun validate(selection: Duration) = Robolectric.buildActivity(
        SelectDurationActivity::class.java,
        SelectDurationActivity.createIntent(R.string.prescription_treatment_duration, selection)
    ).setup().get().also { shadowOf(it).clickMenuItem(R.id.selectduration_toolbar_validate) }

    @Test
    fun aDurationInWeeksIsReturned() {
        val activity = validate(Duration(3, CareDurationType.WEEKS))
        assertNoBlankButtons(activity)
        assertInReach(activity)

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val duration = shadowOf(activity).resultIntent.getSelectionDuration()!!
        // Comparing pairs checks count and unit in one assertion: 3 and WEEKS go in, and 3 and
        // WEEKS must come out.
        assertEquals(3 to CareDurationType.WEEKS, duration.count to duration.unit)
    }

    @Test
    fun aDurationCountedInAppointmentsIsRefusedHere() {
        // RDVS is refused by the picker staying open, which is what a false isFinishing shows.
        assertFalse(validate(Duration(1, CareDurationType.RDVS)).isFinishing)
    }
}
