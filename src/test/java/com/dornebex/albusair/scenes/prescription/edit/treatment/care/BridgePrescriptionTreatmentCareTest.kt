/*
 * Drives the care-line screen of a treatment through Robolectric. Each test builds the intent with
 * BridgePrescriptionTreatmentCareActivity.createIntent, starts the activity with setup(), acts on
 * its views, then reads what it shows or hands back. The care and the index given to createIntent
 * are what the screen is expected to return on save, so the result is checked against them.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.care

import android.app.Activity
import android.view.View
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.enums.PrescriptionType
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeTreatmentCareData
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.utils.getIndex
import com.dornebex.albusair.utils.getTreatmentCare
import com.google.gson.JsonParser
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** One care line of a treatment, opened from the treatment screen: marked ALD, saved, and handed back with its index. */
@RunWith(RobolectricTestRunner::class)
class BridgePrescriptionTreatmentCareTest {

    @Before
    fun setUp() {
        startManifestProviders()
        openSession()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theCareScreenIsTitledWithItsAct() {
        // The act arrives as raw JSON in ngap, and its NgapName value is what the screen is
        // expected to show as its title.
        val care = BridgeTreatmentCareData(hour = "08:00:00", ngap = JsonParser.parseString("""{"Id":"ngap-ami","NgapName":"AMI"}""").asJsonObject)
        val intent = BridgePrescriptionTreatmentCareActivity.createIntent(
            CabinetObjIdentifier("patient-1", "cabinet-1"), Date(), null, true, false, PrescriptionType.STANDARD, care, 0, null, null
        )
        val screen = Robolectric.buildActivity(BridgePrescriptionTreatmentCareActivity::class.java, intent).setup().get()
        assertNoBlankButtons(screen)
        assertInReach(screen)

        // The title is waited for before the assertion, since it may be set only after setup() has
        // returned.
        idleUntil { screen.title == "AMI" }
        assertEquals("AMI", screen.title)
    }

    @Test
    fun aCareMarkedAldGoesBackToTheTreatment() {
        // ald starts false, so one click on the ALD toggle is expected to turn it to true in the
        // result.
        val care = BridgeTreatmentCareData(hour = "08:00:00", ngap = JsonParser.parseString("""{"Id":"ngap-ami","NgapName":"AMI"}""").asJsonObject, ald = false)
        val intent = BridgePrescriptionTreatmentCareActivity.createIntent(
            CabinetObjIdentifier("patient-1", "cabinet-1"), Date(), null, true, false, PrescriptionType.STANDARD, care, 2, null, null
        )
        val screen = Robolectric.buildActivity(BridgePrescriptionTreatmentCareActivity::class.java, intent).setup().get()

        screen.findViewById<View>(R.id.treatment_care_ald).performClick()
        idleUntil { true }
        shadowOf(screen).clickMenuItem(R.id.action_save)

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(true, shadowOf(screen).resultIntent.getTreatmentCare()?.ald)
        // The index 2 passed to createIntent must come back unchanged in the result intent.
        assertEquals(2, shadowOf(screen).resultIntent.getIndex())
    }
}
