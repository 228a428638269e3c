/*
 * Tests the routing detail screen opened by the engine. The screen shows one routing from the
 * request and titles itself with the signatory name. The send item of its menu answers the
 * registered callback with that same routing.
 */
package com.dornebex.albusair.scenes.invoice.amc.rooting.details

import android.content.Intent
import app.callbacks.CallbackRegistry
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.utils.putCallbackId
import com.dornebex.albusair.utils.putJsonData
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BridgeDetailGalveNiaInfoTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun sendingTheShownRoutingAnswersTheEngineWithIt() {
        val app = RuntimeEnvironment.getApplication()
        var answer: JsonElement? = null
        GlobalContext.get().get<CallbackRegistry>().register("cb-routing") { answer = it }
        // The engine's "Invoice_DetailGalveNiaInfo" request after an AMC directory call (type 1).
        val routing = JsonParser.parseString(
            """{"type":1,"routingInfo":{"Id":"r-7","SignatoryName":"Mutuelle Bleue","SignatoryCode":"S1","AgreementType":"T",
              |"AmcCode":"12345678","StsDeactivated":false,"StsSwitchCode":"","CancellationDreAllowed":true,"CorrectionDreAllowed":true,
              |"OperatorCode":"O","RoutingCode":"R","HostIdentifier":"H","DomaineName":"D","uiInfos":[{"title":"Organisme","content":"Mutuelle Bleue"}]}}""".trimMargin()
        )
        val intent = Intent(app, BridgeDetailGalveNiaInfoActivity::class.java).putCallbackId("cb-routing").putJsonData(routing)
        val activity = Robolectric.buildActivity(BridgeDetailGalveNiaInfoActivity::class.java, intent).setup().get()
        assertNoBlankButtons(activity)
        assertInReach(activity)
        // The action bar title is the routing's SignatoryName.
        assertEquals("Mutuelle Bleue", activity.supportActionBar?.title)

        // Robolectric's clickMenuItem calls the activity's menu handling with an item of this id,
        // with no menu needed on screen.
        shadowOf(activity).clickMenuItem(R.id.actionSendRouting)

        val reply = answer!!.asJsonObject
        assertEquals("Validate", reply["action"].asString)
        // The routing comes back under data.Data.selectedRoutingInfo with its Id, r-7, intact.
        assertEquals("r-7", reply["data"].asJsonObject["Data"].asJsonObject["selectedRoutingInfo"].asJsonObject["Id"].asString)
    }
}
