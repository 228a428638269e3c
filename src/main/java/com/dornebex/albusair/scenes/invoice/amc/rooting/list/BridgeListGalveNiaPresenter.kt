/*
 * Holds the state the fragment hands over and turns it into view calls. view, data and callbackId
 * are lateinit, so they must be set before any method here runs. start() picks a subtitle from
 * data.type, maps data to rows through the injected transform, and marks each row with the
 * display-only flag. openRoutingInfo and deleteRoutingInfo each take a row position into
 * data.routingInfos and silently return when it is out of range. The first opens the detail view;
 * the second serializes the chosen info and responds to the bridge under callbackId.
 */
package com.dornebex.albusair.scenes.invoice.amc.rooting.list

import billing.PrescriptionBridge
import com.dornebex.albusair.R
import com.dornebex.albusair.bridge.models.invoice.amc.GalveNiaInfoGetterType
import com.dornebex.albusair.bridge.models.invoice.amc.BridgeGalveNiaInfo
import com.dornebex.albusair.bridge.models.invoice.amc.BridgeListGalveNiaInfoData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import json.adapters.AnnotatedFieldNamingStrategy
import app.mapping.api.Transform
import app.invoice.routing.RoutingListView

class BridgeListGalveNiaPresenter(
    private val bridgeNavigator: PrescriptionBridge,
    private val getGalveNiaRows: Transform<BridgeListGalveNiaInfoData, List<GalveNiaListAdapter.GalveNiaRow>>
) : RoutingListView {

    override lateinit var view: BridgeListGalveNiaView
    override lateinit var data: BridgeListGalveNiaInfoData
    override lateinit var callbackId: String
    override var onlyDisplay: Boolean = false

    override fun openRoutingInfo(infoPosition: Int) {
        val galveNiaInfo: BridgeGalveNiaInfo =
            data.routingInfos.getOrNull(infoPosition) ?: return

        // The key follows the getter type. For example, AMC_CONVENTION_SELECTION passes
        // signatoryName. Any other type, or a null field, becomes "" through orEmpty().
        val amcCode = when (GalveNiaInfoGetterType.from(data.type)) {
            GalveNiaInfoGetterType.AMC_DIRECTORY_CALL -> {
                galveNiaInfo.amcCode
            }
            GalveNiaInfoGetterType.AMC_CONVENTION_SELECTION -> {
                galveNiaInfo.signatoryName
            }
            else -> {
                null
            }
        }.orEmpty()

        view.openDetail(
            callbackId = this.callbackId,
            galveNiaInfo = amcCode,
            galveNiaDetail = galveNiaInfo,
            isOnlyDisplay = onlyDisplay
        )
    }

    override fun deleteRoutingInfo(infoPosition: Int) {
        val galveNiaInfo: BridgeGalveNiaInfo = data.routingInfos.getOrNull(infoPosition) ?: return
        // This builds {"Data":{"selectedRoutingInfo":{…}}}. Field names come from
        // AnnotatedFieldNamingStrategy, the same strategy the fragment uses to parse the input.
        val result = JsonObject().apply {
            add(
                "Data",
                JsonObject().apply {
                    add(
                        "selectedRoutingInfo",
                        GsonBuilder()
                            .setFieldNamingStrategy(AnnotatedFieldNamingStrategy())
                            .create()
                            .toJsonTree(galveNiaInfo)
                    )
                }
            )
        }
        bridgeNavigator.respond(this.callbackId, result)
    }

    override fun start() {
        // The subtitle choice uses the same type switch as openRoutingInfo, and unknown types fall
        // back to the default subtitle.
        val subtitle = when (GalveNiaInfoGetterType.from(data.type)) {
            GalveNiaInfoGetterType.AMC_DIRECTORY_CALL -> {
                R.string.amc_routing_subtitle_directory_call
            }
            GalveNiaInfoGetterType.AMC_CONVENTION_SELECTION -> {
                R.string.amc_routing_subtitle_convention_selection
            }
            else -> {
                R.string.amc_routing_subtitle_default
            }
        }
        view.setSubtitle(subtitle)
        val result = getGalveNiaRows.apply(data)
        // Rows are changed in place before they are shown, so the flag reaches the adapter with
        // every row.
        result.forEach {
            it.isOnlyDisplay = onlyDisplay
        }
        view.showRows(result)
    }

    override fun stop() {
    }

}
