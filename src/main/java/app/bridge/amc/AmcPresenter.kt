/*
 * Presenter contract for the amount screen: start and stop, amount input, confirmation, and the
 * data and callback id it needs.
 */
package app.bridge.amc

import app.cardreader2.ValueHolder
import com.dornebex.albusair.bridge.models.invoice.amc.BridgeUpdateCareAmcData

interface AmcPresenter : ValueHolder<AmcView> {

    fun start()
    fun stop()
    fun onAmountChanged(value: String)
    var data: BridgeUpdateCareAmcData
    var callbackId: String
    fun confirm()

}
