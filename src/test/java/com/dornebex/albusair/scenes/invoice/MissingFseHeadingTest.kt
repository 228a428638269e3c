/*
 * Opens the missing heading screen for cabinet-1 after storing the heading values, and checks its
 * title. It then taps the button back to settings and checks that the cabinet settings screen
 * opens for that practice while this screen finishes.
 */
package com.dornebex.albusair.scenes.invoice

import android.widget.TextView
import app.data2.FseHeadingRepository
import com.dornebex.albusair.R
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.home.setting.cabinet.details.SettingsCabinetDetailsActivity
import com.dornebex.albusair.scenes.invoice.models.MissingFseHeadingDetectionStep
import com.dornebex.albusair.utils.getCabinetId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MissingFseHeadingTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun thePracticeWhoseInvoiceNumbersAreUsedUpIsSentBackToItsSettings() {
        openSession()
        // These are the same heading values InvoicingStartTest uses to reach this screen through
        // the navigator.
        GlobalContext.get().get<FseHeadingRepository>().updateFseHeading("cabinet-1", 12, 999_900)
        val intent = MissingFseHeadingActivity.createIntent("cabinet-1", MissingFseHeadingDetectionStep.INVOICE_STEP) // as InvoiceGuardNavigator opens it
        val screen = Robolectric.buildActivity(MissingFseHeadingActivity::class.java, intent).setup().get()
        assertEquals(screen.getString(R.string.missing_fse_heading_title), screen.findViewById<TextView>(R.id.text_error_fse_title).text.toString())

        screen.findViewById<TextView>(R.id.button_return_settings).performClick()

        // Screens started before the settings screen are skipped, and first throws if that screen
        // never started.
        val settings = generateSequence { shadowOf(screen).nextStartedActivity }.first { it.component?.className == SettingsCabinetDetailsActivity::class.java.name }
        assertEquals("cabinet-1", settings.getCabinetId())
        // Leaving for settings also finishes the error screen.
        assertTrue(screen.isFinishing)
    }
}
