/*
 * Runs the STS pricing and assistance screens with one shared engine call. It checks both ends of
 * the reader hand-off: the ReaderProcessQuery the reader is started with, and the engine answer
 * built from the reader's result. A third test recreates the pricing screen while the reader is
 * still pending. It checks that the reader is not started twice and that the pending result is
 * still handled.
 */
package com.dornebex.albusair.scenes.invoice.sts

import android.app.Activity
import android.content.Intent
import app.ble.api.TerminalOperations.CardTypes.CallReason
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.scenes.invoice.engineAnswer
import com.dornebex.albusair.scenes.invoice.engineShowsUi
import com.dornebex.albusair.scenes.reader.process.ReaderProcessActivity
import com.dornebex.albusair.scenes.reader.process.ReaderProcessActivity.ReaderProcessIntents.getReaderQuery
import com.dornebex.albusair.scenes.reader.process.models.ReaderProcessQuery.CallSts
import com.dornebex.albusair.scenes.reader.process.models.ReaderProcessQuery.CallSts.Companion.CallStsType
import com.dornebex.albusair.utils.putJson
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The engine's STS calls: the screen runs them through the card reader and hands the reader's answer back to the engine. */
@RunWith(RobolectricTestRunner::class)
class BridgeStsTest {

    /**
     * One engine call, shared by all three tests: reason "E", range 2, group data "g-1".
     */
    private val calls = JsonParser.parseString("""[{"motifAppel":"E","porteeAppel":2,"groupDatas":"g-1"}]""")

    @After
    fun tearDown() = stopKoin()

    @Test
    fun pricingRunsTheEngineCallsOnTheReaderAndReturnsItsAnswer() {
        // The reader is started during setup, with no user action.
        val screen = Robolectric.buildActivity(BridgeStsTarificationActivity::class.java, engineShowsUi("Invoice_StsTarification", calls)).setup().get()
        assertNoBlankButtons(screen)
        assertInReach(screen)
        // Takes the recorded reader launch, including the request code that receiveResult needs to
        // match it.
        val reader = shadowOf(screen).nextStartedActivityForResult

        val query = reader.intent.getReaderQuery() as CallSts
        assertEquals(CallStsType.PRICING, query.type)
        // Reason "E" reaches the reader as CallReason.FAILURE, while range and group data pass
        // through unchanged.
        assertEquals(listOf(Triple(CallReason.FAILURE, 2, "g-1")), query.args.map { Triple(it.reason, it.range, it.groupDatas) })

        shadowOf(screen).receiveResult(reader.intent, Activity.RESULT_OK, Intent().putJson(JsonParser.parseString("""[{"amount":12.5}]""")))

        val answer = JsonParser.parseString(engineAnswer()).asJsonObject
        assertEquals("Validate", answer.get("action").asString)
        // Each element of the reader's array is returned as its JSON text inside data.Data.
        assertEquals("""{"amount":12.5}""", answer.getAsJsonObject("data").getAsJsonArray("Data")[0].asString)
    }

    @Test
    fun anAssistanceCallThatNeedsThePatientAsksTheEngineToSkipToIt() {
        val screen = Robolectric.buildActivity(BridgeStsAssistanceActivity::class.java, engineShowsUi("Invoice_StsAssistance", calls)).setup().get()
        assertNoBlankButtons(screen)
        assertInReach(screen)
        val reader = shadowOf(screen).nextStartedActivityForResult
        assertEquals(CallStsType.ASSISTANCE, (reader.intent.getReaderQuery() as CallSts).type)

        // Result code 108 with no data intent makes the screen answer "Skip" instead of
        // "Validate".
        shadowOf(screen).receiveResult(reader.intent, 108, null)

        assertEquals("Skip", JsonParser.parseString(engineAnswer()).asJsonObject.get("action").asString)
    }

    @Test
    fun aRecreatedPricingScreenDoesNotCallTheReaderAgain() {
        // The controller is kept so the same screen can be recreated below.
        val controller = Robolectric.buildActivity(BridgeStsTarificationActivity::class.java, engineShowsUi("Invoice_StsTarification", calls)).setup()
        // Takes the reader start made on first creation, which the recreated screen must not
        // repeat.
        val reader = shadowOf(controller.get()).nextStartedActivityForResult

        // Destroys and rebuilds the activity as on a configuration change; controller.get() then
        // returns the new instance.
        controller.recreate()

        // Drains the starts recorded after recreation until the shadow returns null. None may
        // target ReaderProcessActivity, and the list is printed if one does.
        val again = generateSequence { shadowOf(controller.get()).nextStartedActivityForResult }.map { it.intent.component?.className }.toList()
        assertFalse(again.toString(), ReaderProcessActivity::class.java.name in again)
        // The result of the original reader launch is delivered to the new instance, which still
        // answers the engine.
        shadowOf(controller.get()).receiveResult(reader.intent, Activity.RESULT_OK, Intent().putJson(JsonParser.parseString("""[{"amount":12.5}]""")))
        assertEquals("Validate", JsonParser.parseString(engineAnswer()).asJsonObject.get("action").asString)
    }
}
