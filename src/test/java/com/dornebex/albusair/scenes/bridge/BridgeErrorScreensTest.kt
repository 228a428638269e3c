/*
 * Drives the bridge session's error screens under Robolectric. Each test opens a session, links a
 * prescription and starts the in-action bridge screen. It then posts an engine message through the
 * StateHolder and waits for the named error activity to be started. The helper builds that
 * activity from the captured intent and reads the text of the view at the root of its content.
 * Koin is stopped after each test so that no test runs on the previous test's context.
 */
package com.dornebex.albusair.scenes.bridge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import app.bridge.StateHolder
import app.ids.ResourceIds
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.invoice.engineAnswer
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The error screens the running bridge session opens (BridgeSessionCallbacks) when the billing engine fails or refuses a prescription. */
@RunWith(RobolectricTestRunner::class)
class BridgeErrorScreensTest {

    /**
     * This is a getter rather than a stored value, so each read resolves the BridgeSession from
     * the Koin context running at that moment and not from one captured when the test object was
     * built.
     */
    private val session get() = GlobalContext.get().get<BridgeSession>()

    @Before
    fun setUp() {
        // The session must be open before a prescription can be linked to it.
        openSession()
        session.linkPrescription(CabinetObjIdentifier("error-presc-1", "cabinet-1"))
        // The prescription is linked before the in-action screen is built, so the screen starts
        // with one attached. The first test then checks that the error clears it.
        Robolectric.buildActivity(BridgeInActionActivity::class.java, BridgeInActionActivity.createIntent()).setup()
    }

    @After
    fun tearDown() = stopKoin()

    /** The engine posts [message]; returns the text of [screen] once the app opened it. */
    private fun engineMessageOpens(message: String, request: String, callbackId: String, screen: Class<out Activity>): String {
        GlobalContext.get().get<StateHolder>().postMessage(message, request, callbackId)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var started: Intent? = null
        // generateSequence keeps pulling nextStartedActivity until it returns null, so each pass
        // drains every intent started so far and keeps the first one for the wanted screen.
        // Intents for other screens are consumed and dropped. idleUntil repeats the pass while
        // nothing matched.
        idleUntil { started = generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == screen.name }; started != null }
        // Robolectric only records the start, so the screen is built here from the captured
        // intent.
        val shown = Robolectric.buildActivity(screen, started!!).setup().get()
        // This assumes the first child of the screen's content root is a TextView. A different
        // layout makes the cast throw.
        return (shown.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as TextView).text.toString()
    }

    @Test
    fun aMessageTheAppCannotHandleEndsTheSessionWithTheErrorScreen() {
        // The app has no handler for this message name, so it should fall back to the generic
        // bridge error text and drop the linked prescription.
        val text = engineMessageOpens("Invoice_NotKnownHere", "{}", "engine-err", BridgeInErrorActivity::class.java)

        assertEquals(GlobalContext.get().get<Context>().getString(R.string.message_bridgeError_details), text)
        assertNull(session.prescriptionId)
    }

    @Test
    fun aPrescriptionSavedWithoutAmoSupportIsRefusedWithItsMessage() {
        // The save request carries the linked prescription with an empty Treatments list, and the
        // app is expected to refuse it.
        val request = """{"url":"Invoice/SavePrescription","params":{"_prescriptionSavingInfo":{"PrescriptionToSave":
            {"Id":"error-presc-1","PatientId":"patient-e1","Treatments":[]}}}}"""

        val text = engineMessageOpens("PerformPost", request, "engine-save-err", BridgePrescriptionErrorActivity::class.java)

        assertEquals(GlobalContext.get().get<Context>().getString(ResourceIds.prescriptionWithoutAmoSupportMessage), text)
        // The refusal is also answered to the engine under the same callback id, and data.Status
        // in that answer must equal 0.
        assertEquals(0, JsonParser.parseString(engineAnswer("engine-save-err")).asJsonObject.getAsJsonObject("data").get("Status").asInt)
        // A refused save must leave no Prescription with that id in Realm.
        assertNull(GlobalContext.get().get<RealmExecutor>().execute { it.where(Prescription::class.java).equalTo("id", "error-presc-1").findFirst() })
    }
}
