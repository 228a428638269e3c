/*
 * Starts the date activity with PrescriptionInfosDateArgs under the key it reads, confirms through
 * the menu, and checks that the result intent carries the document date cut to the start of its
 * day.
 */
package com.dornebex.albusair.scenes.prescription.infos.date

import android.app.Activity
import android.content.Intent
import com.dornebex.albusair.R
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.prescription.infos.date.models.PrescriptionInfosDateArgs
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.utils.getDate
import com.dornebex.albusair.utils.startOfDay
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The prescription date step, opened on the date read from the prescription document: confirmed, it hands that day back. */
@RunWith(RobolectricTestRunner::class)
class PrescriptionInfosDateTest {

    @Before
    fun setUp() {
        startManifestProviders()
        openSession()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theConfirmedDateIsHandedBack() {
        // An afternoon time of day is set on purpose, so the assertion shows that only the day
        // survives.
        val documentDate = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 2, 15, 30) }.time
        // The extra key must match the one the activity reads; with another key the activity gets
        // no args.
        val intent = Intent(RuntimeEnvironment.getApplication(), PrescriptionInfosDateActivity::class.java)
            .putExtra("KEY_PRESCRIPTION_INFOS_DATE_ARGS_BUNDLE", PrescriptionInfosDateArgs(date = documentDate))
        val screen = Robolectric.buildActivity(PrescriptionInfosDateActivity::class.java, intent).setup().get()

        shadowOf(screen).clickMenuItem(R.id.action_confirm)

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // startOfDay drops the time of day, so both sides are midnight of the same day.
        assertEquals(documentDate.startOfDay(), shadowOf(screen).resultIntent.getDate())
    }
}
