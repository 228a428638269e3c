/*
 * Checks that tapping a routing in the list screen sends that routing to the engine's callback. A
 * helper renders one routing's JSON from an id and a convention type. This lets the request hold
 * two routings that differ only in those fields and in the signatory name built from the id.
 */
package com.dornebex.albusair.scenes.invoice.amc.rooting.list

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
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

@RunWith(RobolectricTestRunner::class)
class BridgeListGalveNiaInfoTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Returns JSON text rather than a parsed object, so it can be spliced into the request string.
     * For example, id r-1 gives SignatoryName "Mutuelle r-1".
     */
    private fun routing(id: String, convention: String) =
        """{"Id":"$id","SignatoryName":"Mutuelle $id","SignatoryCode":"S","ConventionType":"$convention","AgreementType":"T","AmcCode":"12345678",
          |"StsDeactivated":false,"StsSwitchCode":"","CancellationDreAllowed":true,"CorrectionDreAllowed":true,"OperatorCode":"O",
          |"RoutingCode":"R","HostIdentifier":"H","DomaineName":"D","uiInfos":[]}""".trimMargin()

    @Test
    fun choosingARoutingSendsItToTheEngine() {
        val app = RuntimeEnvironment.getApplication()
        var answer: JsonElement? = null
        GlobalContext.get().get<CallbackRegistry>().register("cb-routings") { answer = it }
        // The engine's "Invoice_ListGalveNiaInfo" request after an AMC directory call.
        val routings = JsonParser.parseString("""{"type":1,"routingInfos":[${routing("r-1", "RO")},${routing("r-2", "SP")}]}""")
        val intent = Intent(app, BridgeListGalveNiaInfoActivity::class.java).putCallbackId("cb-routings").putJsonData(routings)
        val activity = Robolectric.buildActivity(BridgeListGalveNiaInfoActivity::class.java, intent).setup().get()
        assertNoBlankButtons(activity)
        assertInReach(activity)
        // The list is measured and laid out by hand so that both rows exist as children.
        val list = activity.findViewById<RecyclerView>(R.id.bridge_list_amc_routing_recycler).apply { measure(0, 0); layout(0, 0, 1000, 2000) }

        // Child 1 is the second routing: r-2, with convention SP.
        list.getChildAt(1).performClick()

        val reply = answer!!.asJsonObject
        assertEquals("Validate", reply["action"].asString)
        // The tapped routing is the one echoed back, not the first in the list.
        assertEquals("r-2", reply["data"].asJsonObject["Data"].asJsonObject["selectedRoutingInfo"].asJsonObject["Id"].asString)
    }
}
