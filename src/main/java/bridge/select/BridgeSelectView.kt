/*
 * Operations the selection presenter calls to pick a mode and show the items.
 */
package bridge.select

import com.dornebex.albusair.scenes.prescription.edit.models.BridgeSelectAtInfoData

interface BridgeSelectView {
    fun showAdrMode()
    fun showNonAdrMode()

    fun showItems(items: List<BridgeSelectAtInfoData.Item>)
}
