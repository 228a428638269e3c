/*
 * Builds rows for the view from the bridge data on start and answers the bridge callback with the
 * index the user picked. view, data and callbackId are lateinit, so they must be set before start
 * or selectRow run.
 */
package selmelix

import selmelix.models.SelmeLixItem
import app.mapping.api.Transform
import billing.PrescriptionBridge
import com.dornebex.albusair.bridge.models.invoice.amc.BridgeSelectSelmeLixData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject

class SelmeLixPresenter(
    private val bridgeNavigator: PrescriptionBridge,
    private val getSelmeLixRows: Transform<BridgeSelectSelmeLixData, List<SelmeLixItem>>
) : SelmeLixContract {

    override lateinit var view: SelmeLixView
    override lateinit var data: BridgeSelectSelmeLixData
    override lateinit var callbackId: String


    override fun start() {
        view.displayRows(getSelmeLixRows.apply(data))
    }

    override fun stop() {

    }

    override fun selectRow(position: Int) {
        val returnObject = JsonObject()
        val innerDataNode = JsonObject()

        val gson = GsonBuilder().create()
        innerDataNode.add("selectedIndex", gson.toJsonTree(position))

        // For position 2 the response sent under callbackId is {"Data":{"selectedIndex":2}}.
        returnObject.add("Data", innerDataNode)

        bridgeNavigator.respond(
            callbackId,
            returnObject
        )
    }
}
