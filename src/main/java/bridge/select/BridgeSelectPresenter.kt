/*
 * Presenter contract for the selection screen: callers set data and callbackId, then drive it with
 * start, stop and click events.
 */
package bridge.select

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeSelectAtInfoData

interface BridgeSelectPresenter : ValueHolder<BridgeSelectView> {

    var data: BridgeSelectAtInfoData
    var callbackId: String

    fun onCancelClicked()
    fun onConfirmClicked()

    fun start()
    fun stop()

    fun onItemClicked(item: BridgeSelectAtInfoData.Item)
}
