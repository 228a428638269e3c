/*
 * Contract for a presenter that shows allowed abatement percentages, tracks a choice and submits
 * it to a callback.
 */
package app.abatement

import app.cardreader2.ValueHolder
import com.dornebex.albusair.bridge.models.invoice.BridgeUpdateIkAbatmentRateData

interface AbatmentRatePresenter : ValueHolder<AbatmentRateView> {

    var data: BridgeUpdateIkAbatmentRateData

    var callbackId: String

    fun submit()

    fun start()

    fun stop()

    fun selectPercentage(index: Int)
}
