/*
 * Builds the treatment-edit screen from an engine payload made by engineShowsUi for
 * "PW_EditTreatment". One test checks how an interval in days is displayed. The other saves
 * through the menu and checks how the treatment is normalised in the answer read back with
 * engineAnswer. setUp calls startManifestProviders and then openSession before each build, and
 * tearDown stops Koin.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment

import android.view.View
import android.widget.TextView
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.invoice.engineAnswer
import com.dornebex.albusair.scenes.invoice.engineShowsUi
import com.dornebex.albusair.startManifestProviders
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A treatment the billing engine opens for editing (bridge view "PW_EditTreatment"), saved back to the engine. */
@RunWith(RobolectricTestRunner::class)
class BridgePrescriptionTreatmentTest {

    @Before
    fun setUp() {
        startManifestProviders()
        openSession()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun itsIntervalInDaysIsShown() {
        // The interval as the app's interval picker writes it (the cabinet JSON names).
        val treatment = """{"id":"treatment-edit-2","careBeginDate":"2026-03-02T08:00:00","careEndDate":"2026-03-16T08:00:00",
            "careDuration":15,"careDurationType":1,"intervals":[{"IntervalType":2,"IntervalInDays":3}],"cares":[]}"""
        val screen = Robolectric.buildActivity(BridgePrescriptionTreatmentActivity::class.java,
            engineShowsUi("PW_EditTreatment", JsonParser.parseString(treatment))).setup().get()

        // The interval summary is the itemValue text inside the intervals_item row.
        val intervals = screen.findViewById<View>(R.id.intervals_item).findViewById<TextView>(R.id.itemValue)
        // The expected text comes from the same string resource formatted with 3, so the check
        // holds in any locale.
        val everyThreeDays = screen.getString(R.string.treatmentIntervalEveryNDays, 3)
        // The text is filled after setup(), so the test waits for it. The assertion below then
        // reports the actual text if the wait ends without a match.
        idleUntil { intervals.text.toString() == everyThreeDays }
        assertEquals(everyThreeDays, intervals.text.toString())
    }

    @Test
    fun theSavedTreatmentGoesBackNormalized() {
        // Begins on a Monday, yet flagged for the first-Saturday increase; its care has no cost qualifier.
        val treatment = """{"id":"treatment-edit-1","careBeginDate":"2026-03-02T08:00:00","careEndDate":"2026-03-16T08:00:00",
            "careDuration":2,"careDurationType":1,"increaseOnFirstSaturday":true,
            "cares":[{"hour":"08:00:00","ngap":{"id":"ngap-ami","ngapName":"AMI 1"}}]}"""
        val intent = engineShowsUi("PW_EditTreatment", JsonParser.parseString(treatment))
        val screen = Robolectric.buildActivity(BridgePrescriptionTreatmentActivity::class.java, intent).setup().get()
        assertNoBlankButtons(screen)
        assertInReach(screen)

        shadowOf(screen).clickMenuItem(R.id.action_save)

        // The answer may or may not wrap the treatment in a data object; the line after it falls
        // back to the top-level object when data is absent.
        val answer = JsonParser.parseString(engineAnswer()) as JsonObject
        val data = answer.getAsJsonObject("data") ?: answer
        // The payload sets increaseOnFirstSaturday to true although the treatment does not begin
        // on a Saturday, and the saved treatment must come back with it false.
        assertEquals(false, data.get("increaseOnFirstSaturday").asBoolean)
        // The care was sent without a costQualifier and must come back with an empty string in
        // that field.
        assertEquals("", data.getAsJsonArray("cares")[0].asJsonObject.get("costQualifier").asString)
    }
}
