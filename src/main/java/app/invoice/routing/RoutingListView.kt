/*
 * Declares what a routing list screen must provide: the info data, a callback id and a
 * display-only flag, plus actions on entries chosen by position and a start/stop lifecycle.
 */
package app.invoice.routing

import app.cardreader2.ValueHolder
import com.dornebex.albusair.bridge.models.invoice.amc.BridgeListGalveNiaInfoData
import com.dornebex.albusair.scenes.invoice.amc.rooting.list.BridgeListGalveNiaView

/**
 * Routing list screen contract; it also exposes a BridgeListGalveNiaView through ValueHolder.
 */
interface RoutingListView : ValueHolder<BridgeListGalveNiaView> {
    var data: BridgeListGalveNiaInfoData
    var callbackId: String
    var onlyDisplay: Boolean
    fun openRoutingInfo(infoPosition: Int)
    fun deleteRoutingInfo(infoPosition: Int)
    fun start()
    fun stop()
}
