/*
 * Checks the care context screen the billing engine opens for a prescription, and the sub-steps it
 * launches. Each test builds PrescriptionPaymentContextSummaryActivity from an engineShowsUi
 * intent carrying a care-type JSON, changes one value and reads the JSON sent back through
 * engineAnswer. The risk type list, maternity date and free care amount are edited from the
 * summary itself. The work accident number, code and date and the SMG amount row start separate
 * activities: openStep builds those from the started intent, and saveAfter returns their result to
 * the summary, brings it back and saves. A refused value shows up as the sub-step staying open.
 */
package com.dornebex.albusair.scenes.prescription.edit.payment.context

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.prescription.edit.payment.context.type.at.code.PrescriptionPaymentContextAtCodeActivity
import com.dornebex.albusair.scenes.prescription.edit.payment.context.type.at.number.PrescriptionPaymentContextAtNumberActivity
import com.dornebex.albusair.scenes.prescription.edit.payment.context.type.smg.PrescriptionPaymentContextSmgAmountActivity
import com.dornebex.albusair.scenes.invoice.engineAnswer
import com.dornebex.albusair.scenes.invoice.engineShowsUi
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.views.picker.AlbusCalendarView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import java.util.GregorianCalendar

/** The care context of a prescription (ALD, AT, maternity, SMG), asked by the billing engine (bridge view "PW_PEC_EditSupportedCareType"). */
@RunWith(RobolectricTestRunner::class)
class PrescriptionPaymentContextTest {

    @Before
    fun setUp() {
        startManifestProviders()
        openSession()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theChosenRiskTypeGoesBackToTheEngine() {
        // Three risk types are offered, with keys 0, 1 and 4, and riskType 0 is the current
        // choice.
        val careType = """{"riskType":0,"diseaseSpecificity":0,"smgAmount":0.0,"diseaseSpecificities":[],
            "riskTypes":[{"key":0,"label":"Aucun"},{"key":1,"label":"Maladie"},{"key":4,"label":"Maternité"}]}"""
        val intent = engineShowsUi("PW_PEC_EditSupportedCareType", JsonParser.parseString(careType))
        val screen = Robolectric.buildActivity(PrescriptionPaymentContextSummaryActivity::class.java, intent).setup().get()
        assertNoBlankButtons(screen)
        assertInReach(screen)

        screen.findViewById<View>(R.id.risk_type).performClick()
        // Waits for one row per offered risk type, which is three here.
        idleUntil { screen.findViewById<RecyclerView>(R.id.risktypeedit_recyclerview)?.childCount == 3 }
        val types = screen.findViewById<RecyclerView>(R.id.risktypeedit_recyclerview)
        (0 until types.childCount).map { types.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.cell_risktype_title).text == "Maladie" }.performClick()
        // Choosing a type brings the summary's risk_type row back before saving.
        idleUntil { screen.findViewById<View>(R.id.risk_type) != null }
        shadowOf(screen).clickMenuItem(R.id.action_save)

        val answer = JsonParser.parseString(engineAnswer()) as JsonObject
        // The answer may wrap the care type in a data object or be the care type itself, and both
        // are read the same way. Picking Maladie must send key 1.
        assertEquals(1, (answer.getAsJsonObject("data") ?: answer).get("riskType").asInt)
    }

    @Test
    fun aMaternityGoesBackToTheEngineWithThePresumedDatePicked() {
        val careType = """{"riskType":1,"diseaseSpecificity":0,"smgAmount":0.0,"diseaseSpecificities":[],
            "riskTypes":[{"key":1,"label":"Maladie"},{"key":4,"label":"Maternité"}]}"""
        val screen = openSummary(careType).get()

        chooseRiskType(screen, "Maternité")
        idleUntil { screen.findViewById<AlbusCalendarView>(R.id.date_calendar) != null }
        // Calendar months count from zero, so month 8 is September, and the answer carries that
        // day at midnight.
        screen.findViewById<AlbusCalendarView>(R.id.date_calendar).setDate(GregorianCalendar(2026, 8, 14).timeInMillis)
        shadowOf(screen).clickMenuItem(R.id.action_confirm)
        idleUntil { screen.findViewById<View>(R.id.risk_type) != null }
        shadowOf(screen).clickMenuItem(R.id.action_save)

        val answer = JsonParser.parseString(engineAnswer()) as JsonObject
        val data = answer.getAsJsonObject("data") ?: answer
        assertEquals(4, data.get("riskType").asInt)
        assertEquals("2026-09-14T00:00:00", data.get("pregnancyPresumedDate").asString)
    }

    @Test
    fun freeCareGoesBackToTheEngineWithTheSmgAmountTyped() {
        val careType = """{"riskType":1,"diseaseSpecificity":0,"smgAmount":0.0,"diseaseSpecificities":[],
            "riskTypes":[{"key":1,"label":"Maladie"},{"key":5,"label":"Soins médicaux gratuits"}]}"""
        val screen = openSummary(careType).get()

        chooseRiskType(screen, "Soins médicaux gratuits")
        idleUntil { screen.findViewById<EditText>(R.id.input_value) != null }
        // The typed text 42.5 must come back as the number 42.5, and the delta 0.0 asks for an
        // exact match.
        screen.findViewById<EditText>(R.id.input_value).setText("42.5")
        shadowOf(screen).clickMenuItem(R.id.action_confirm)
        idleUntil { screen.findViewById<View>(R.id.risk_type) != null }
        shadowOf(screen).clickMenuItem(R.id.action_save)

        val answer = JsonParser.parseString(engineAnswer()) as JsonObject
        val data = answer.getAsJsonObject("data") ?: answer
        assertEquals(5, data.get("riskType").asInt)
        assertEquals(42.5, data.get("smgAmount").asDouble, 0.0)
    }

    /** A work accident of the general regime (01), dated, with its code; no number yet. */
    private val workAccident = """{"riskType":3,"diseaseSpecificity":0,"smgAmount":0.0,"diseaseSpecificities":[],
        "riskTypes":[{"key":3,"label":"Accident du travail"}],
        "workAccidentInfos":{"date":"2026-03-02T00:00:00","amoCodeExists":true,"regimeCode":"01","caisseCode":"751",
        "centreCode":"0001","atmpCodeDescription":"","numberExists":false,"number":null,"hasWorkAccidentSheet":false,
        "coveredByShipOwner":false,"isCaisseCodeAutomatic":false,"suggestedCaisseCodeAutomatic":null}}"""

    /**
     * Returns the controller rather than the activity, so openStep and saveAfter can drive the
     * summary's lifecycle.
     */
    private fun openSummary(careType: String) = Robolectric.buildActivity(
        PrescriptionPaymentContextSummaryActivity::class.java,
        engineShowsUi("PW_PEC_EditSupportedCareType", JsonParser.parseString(careType))
    ).setup()

    /**
     * Clicks the summary's [row] and opens the sub-step it starts for a result, the summary going to the background as it
     * would. Returns the sub-step and what the summary started.
     */
    private fun <T : Activity> openStep(
        summary: ActivityController<PrescriptionPaymentContextSummaryActivity>, row: Int, step: Class<T>
    ): Pair<T, ShadowActivity.IntentForResult> {
        val screen = summary.get()
        // The row appears only once the summary has drawn the work accident or SMG details.
        idleUntil { screen.findViewById<View>(row).isVisible }
        screen.findViewById<View>(row).performClick()
        var started: ShadowActivity.IntentForResult? = null
        // Polls the shadow on each pass and keeps what it finds, so the loop ends on the first
        // start for a result that is recorded.
        idleUntil { started = shadowOf(screen).nextStartedActivityForResult; started != null }
        assertEquals(step.name, started!!.intent.component?.className)
        // Pausing and stopping the summary matches what Android does when another activity covers
        // it.
        summary.pause().stop()
        // The sub-step gets the exact intent the summary started, extras included.
        return Robolectric.buildActivity(step, started!!.intent).setup().get() to started!!
    }

    /** Hands the finished sub-step's result back to the summary, brings the summary back and saves: the engine's answer. */
    private fun saveAfter(
        summary: ActivityController<PrescriptionPaymentContextSummaryActivity>, step: Activity, started: ShadowActivity.IntentForResult
    ): JsonObject {
        // The sub-step has set its result only once it is finishing.
        idleUntil { step.isFinishing }
        shadowOf(summary.get()).receiveResult(started.intent, shadowOf(step).resultCode, shadowOf(step).resultIntent)
        // The result is delivered while the summary is stopped, and then the summary restarts and
        // resumes, which is the order Android uses when a result comes back.
        summary.restart().resume()
        shadowOf(summary.get()).clickMenuItem(R.id.action_save)
        val answer = JsonParser.parseString(engineAnswer()) as JsonObject
        return answer.getAsJsonObject("data") ?: answer
    }

    @Test
    fun theWorkAccidentNumberTypedGoesBackToTheEngine() {
        val summary = openSummary(workAccident)
        val (step, started) = openStep(summary, R.id.at_number, PrescriptionPaymentContextAtNumberActivity::class.java)
        assertNoBlankButtons(step)
        assertInReach(step)

        // The number starts as null with numberExists false, and after validation both must
        // change.
        step.findViewById<EditText>(R.id.info_value).setText("123456789")
        shadowOf(step).clickMenuItem(R.id.action_validate)

        val infos = saveAfter(summary, step, started).getAsJsonObject("workAccidentInfos")
        assertEquals("123456789", infos.get("number").asString)
        assertEquals(true, infos.get("numberExists").asBoolean)
    }

    @Test
    fun theWorkAccidentCodeTypedGoesBackToTheEngineSplitIntoRegimeCaisseAndCentre() {
        val summary = openSummary(workAccident)
        val (step, started) = openStep(summary, R.id.at_code, PrescriptionPaymentContextAtCodeActivity::class.java)
        assertNoBlankButtons(step)
        assertInReach(step)

        // The field is prefilled from the engine's parts: regime 01, caisse 751 and centre 0001
        // joined together give 017510001.
        idleUntil { step.findViewById<EditText>(R.id.input_field)?.text.toString() == "017510001" }
        // The nine digits are split 2, 3 and 4, so 016210042 becomes 01, 621 and 0042, as asserted
        // below.
        step.findViewById<EditText>(R.id.input_field).setText("016210042")
        shadowOf(step).clickMenuItem(R.id.action_confirm)

        val infos = saveAfter(summary, step, started).getAsJsonObject("workAccidentInfos")
        assertEquals(listOf("01", "621", "0042"), listOf("regimeCode", "caisseCode", "centreCode").map { infos.get(it).asString })
    }

    @Test
    fun aWorkAccidentCodeShorterThanNineDigitsIsRefusedAndTheCodeStepStaysOpen() {
        val summary = openSummary(workAccident)
        val (step, _) = openStep(summary, R.id.at_code, PrescriptionPaymentContextAtCodeActivity::class.java)

        idleUntil { step.findViewById<EditText>(R.id.input_field)?.text.toString() == "017510001" }
        // Five digits instead of nine, so the code step must show its error and stay open.
        step.findViewById<EditText>(R.id.input_field).setText("01621")
        shadowOf(step).clickMenuItem(R.id.action_confirm)

        val error = step.getString(R.string.at_code_error)
        // Counts the TextViews in the whole window that show exactly the error text, and exactly
        // one must show it.
        idleUntil { step.window.decorView.findTextViews(error).isNotEmpty() }
        assertEquals(1, step.window.decorView.findTextViews(error).size)
        assertFalse(step.isFinishing)
    }

    @Test
    fun theWorkAccidentDatePickedGoesBackToTheEngine() {
        val summary = openSummary(workAccident)
        val (step, started) = openStep(summary, R.id.at_date, PrescriptionPaymentContextDateActivity::class.java)

        idleUntil { step.findViewById<AlbusCalendarView>(R.id.date_calendar) != null }
        // Month 2 is March. The 10:30 time is dropped, and the answer carries that day at
        // midnight.
        step.findViewById<AlbusCalendarView>(R.id.date_calendar).setDate(GregorianCalendar(2026, 2, 5, 10, 30).timeInMillis)
        shadowOf(step).clickMenuItem(R.id.action_confirm)

        assertEquals("2026-03-05T00:00:00", saveAfter(summary, step, started).getAsJsonObject("workAccidentInfos").get("date").asString)
    }

    @Test
    fun theWorkAccidentSheetTickedGoesBackToTheEngineWithTheOtherDetails() {
        val screen = openSummary(workAccident).get()
        idleUntil { screen.findViewById<View>(R.id.at_has_sheet).isVisible }
        // Ticking the sheet answers the engine straight away with no save click, and the other
        // work accident details go back unchanged.
        screen.findViewById<View>(R.id.at_has_sheet).performClick()

        val answer = JsonParser.parseString(engineAnswer()) as JsonObject
        val infos = (answer.getAsJsonObject("data") ?: answer).getAsJsonObject("workAccidentInfos")
        assertEquals(true, infos.get("hasWorkAccidentSheet").asBoolean)
        assertEquals("2026-03-02T00:00:00", infos.get("date").asString)
    }

    @Test
    fun theSmgAmountTypedGoesBackToTheEngine() {
        val summary = openSummary("""{"riskType":5,"diseaseSpecificity":0,"smgAmount":12.5,"diseaseSpecificities":[],
            "riskTypes":[{"key":5,"label":"Soins médicaux gratuits"}]}""")
        val (step, started) = openStep(summary, R.id.smg_amount, PrescriptionPaymentContextSmgAmountActivity::class.java)

        // The step opens with the current amount 12.5 before it is replaced with 30.75.
        idleUntil { step.findViewById<EditText>(R.id.input_value)?.text.toString() == "12.5" }
        step.findViewById<EditText>(R.id.input_value).setText("30.75")
        shadowOf(step).clickMenuItem(R.id.action_confirm)

        assertEquals(30.75, saveAfter(summary, step, started).get("smgAmount").asDouble, 0.0)
    }

    @Test
    fun aLoneDecimalPointAsSmgAmountIsRefusedAndTheSmgStepStaysOpen() {
        val summary = openSummary("""{"riskType":5,"diseaseSpecificity":0,"smgAmount":12.5,"diseaseSpecificities":[],
            "riskTypes":[{"key":5,"label":"Soins médicaux gratuits"}]}""")
        val (step, _) = openStep(summary, R.id.smg_amount, PrescriptionPaymentContextSmgAmountActivity::class.java)

        idleUntil { step.findViewById<EditText>(R.id.input_value)?.text.toString() == "12.5" }
        // A lone decimal point is not a number, so confirming must leave the step open.
        step.findViewById<EditText>(R.id.input_value).setText(".")
        shadowOf(step).clickMenuItem(R.id.action_confirm)

        assertFalse(step.isFinishing)
    }

    /** Opens the summary's risk type list and picks [label] (the care types above list two). */
    private fun chooseRiskType(screen: Activity, label: String) {
        screen.findViewById<View>(R.id.risk_type).performClick()
        // Waits for exactly two rows, so this helper fits only care types that offer two risk
        // types.
        idleUntil { screen.findViewById<RecyclerView>(R.id.risktypeedit_recyclerview)?.childCount == 2 }
        val types = screen.findViewById<RecyclerView>(R.id.risktypeedit_recyclerview)
        (0 until types.childCount).map { types.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.cell_risktype_title).text == label }.performClick()
    }

    /**
     * Searches the view tree depth first for TextViews whose text equals [text] exactly. Views
     * that are neither a TextView nor a ViewGroup add nothing.
     */
    private fun View.findTextViews(text: String): List<TextView> = when {
        this is TextView && this.text.toString() == text -> listOf(this)
        this is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).findTextViews(text) }
        else -> emptyList()
    }
}
