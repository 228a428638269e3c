package app.invoice.routing

import app.cardreader2.ValueHolder
import com.dornebex.albusair.bridge.models.invoice.amc.BridgeListGalveNiaInfoData
import com.dornebex.albusair.scenes.invoice.amc.rooting.list.BridgeListGalveNiaView

/**
 * Routing list screen contract; it also exposes a BridgeListGalveNiaView through ValueHolder.
 */
interface RoutingListView : ValueHolder<BridgeListGalveNiaView> {
    fun showError(error: String)
    fun openRoutingInfo(infoPosition: Int)
    fun deleteRoutingInfo(infoPosition: Int)
    fun showRoutingInfo(issuanceInfo: BridgeListGalveNiaInfoData)
    fun start()
    fun stop()
    fun setLoading(isLoading: Boolean)
}
