/*
 * Checks that the AMC directory screen does not search by itself. It forwards the engine's request
 * to the card reader activity, relays the reader's answer to the engine's callback, and finishes.
 * The test plays both ends: it registers the callback, reads the reader query out of the started
 * intent, and feeds a reader result back as if the reader had returned.
 */
package com.dornebex.albusair.scenes.invoice.amc.directory

import android.app.Activity
import android.content.Intent
import app.callbacks.CallbackRegistry
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.scenes.reader.process.ReaderProcessActivity
import com.dornebex.albusair.scenes.reader.process.ReaderProcessActivity.ReaderProcessIntents.getReaderQuery
import com.dornebex.albusair.scenes.reader.process.models.ReaderProcessQuery
import com.dornebex.albusair.utils.putCallbackId
import com.dornebex.albusair.utils.putJson
import com.dornebex.albusair.utils.putJsonData
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BridgeAmcDirectoryTest {

    /**
     * Stops the Koin instance the application started, so the next test's application can start
     * its own.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun theDirectoryAnswerOfTheReaderIsSentBackToTheEngine() {
        val app = RuntimeEnvironment.getApplication()
        var answer: JsonElement? = null
        GlobalContext.get().get<CallbackRegistry>().register("cb-directory") { answer = it }
        // The engine's "Invoice_AmcDirectory" request.
        val search = JsonParser.parseString(
            """{"requete":{"version":"1"},"adressage":{"numero_amc":"12345678","code_type_convention":"RO"},"type_adresse":["TP"]}"""
        )
        val intent = Intent(app, BridgeAmcDirectoryActivity::class.java).putCallbackId("cb-directory").putJsonData(search)
        val activity = Robolectric.buildActivity(BridgeAmcDirectoryActivity::class.java, intent).setup().get()
        assertNoBlankButtons(activity)
        assertInReach(activity)

        // The search runs in the card reader process.
        val reader = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(ReaderProcessActivity::class.java.name, reader.component?.className)
        // The cast fails the test if the reader is asked for anything but a directory search. The
        // request's numero_amc becomes addressing.amcNumber.
        val query = reader.getReaderQuery() as ReaderProcessQuery.SearchAmcDirectory
        assertEquals("12345678", query.addressing.amcNumber)
        // The type_adresse array arrives at the reader as a set of types.
        assertEquals(setOf("TP"), query.types)
        val found = JsonParser.parseString("""{"adresse":"https://amc.example/ws"}""")
        // Delivers the reader's JSON to the screen's onActivityResult as a RESULT_OK answer to the
        // exact intent it started.
        shadowOf(activity).receiveResult(reader, Activity.RESULT_OK, Intent().putJson(found))

        val reply = answer!!.asJsonObject
        assertEquals("Validate", reply["action"].asString)
        // The reader's JSON is passed on whole under data.Data. Gson compares JsonElement trees by
        // content, not identity.
        assertEquals(found, reply["data"].asJsonObject["Data"])
        assertTrue(activity.isFinishing)
    }
}
