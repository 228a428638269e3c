/*
 * Shows a routing screen and sends the routing info back through a bridge callback. start fills
 * the view with the title and with rows that the injected transform builds from data.uiInfos.
 * sendRoutingResult turns data into JSON with Gson and responds to callbackId. view, title, data
 * and callbackId are lateinit, so each must be set before the method that reads it runs.
 */
package galvenia

import app.invoice.TitleContent
import app.mapping.api.Transform
import billing.PrescriptionBridge
import com.dornebex.albusair.bridge.models.invoice.BridgeTitleContent
import com.dornebex.albusair.bridge.models.invoice.amc.BridgeGalveNiaInfo
import com.dornebex.albusair.utils.applyIf
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import json.adapters.AnnotatedFieldNamingStrategy

/**
 * Implementation of the [GalveNiaPresenter] that handles the screen for the
 * amc flow and the final result of the flow.
 *
 * @see [GalveNiaView]
 * @see [GalveNiaPresenter]
 */
class GalveNiaPresenterImpl(
    private val bridgeNavigator: PrescriptionBridge,
    private val getGalveNiaDetailRows: Transform<List<BridgeTitleContent>, List<TitleContent>>
) : GalveNiaPresenter {

    override lateinit var view: GalveNiaView

    override lateinit var title: String

    override lateinit var data: BridgeGalveNiaInfo

    override var isLoading = false

    override lateinit var callbackId: String

    override fun sendRoutingResult() {

        // The block that adds the payload runs through applyIf guarded by !isLoading; when it
        // runs, the result has the shape {"Data": {"selectedRoutingInfo": <data as JSON>}}.
        val result: JsonObject =
            JsonObject().applyIf(!isLoading) {
                // JSON key names come from AnnotatedFieldNamingStrategy rather than Gson's default
                // naming.
                val selectedRoutingInfo =
                    GsonBuilder()
                        .setFieldNamingStrategy(AnnotatedFieldNamingStrategy())
                        .create()
                        .toJsonTree(data)

                add(
                    "Data",
                    JsonObject().apply { add("selectedRoutingInfo", selectedRoutingInfo) }
                )
            }

        // Reached whether or not the payload was added, so the callback is answered in both cases.
        bridgeNavigator.respond(callbackId, result)
    }

    override fun start() {
        view.showTitle(title)
        // The rows come from data.uiInfos, so data must be set before start.
        view.showRoutingRows(getGalveNiaDetailRows(data.uiInfos))
    }

    override fun stop() {
    }
}
