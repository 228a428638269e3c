/*
 * Contract for the AMO entry screen's presenter: lifecycle, data and callback setup, input
 * changes, and submission.
 */
package app.bridge.amo

import app.cardreader2.ValueHolder
import com.dornebex.albusair.bridge.models.invoice.BridgeUpdateCareAmoData

interface BridgeAmoPresenter : ValueHolder<BridgeAmoView> {

    fun start()

    fun stop()

    fun submitAmo()

    fun setCallbackId(callbackId: String)

    fun onAmoInputChanged(value: String)

    fun setData(data: BridgeUpdateCareAmoData)

}
