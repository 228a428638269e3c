/*
 * Contract for the parameter screen holder: it keeps parameter data and a callback identifier, and
 * drives loading, empty state, per-position value updates and start.
 */
package app.amc2

import app.cardreader2.ValueHolder
import com.dornebex.albusair.bridge.models.invoice.amc.BridgeSelmeLixParameterData

interface SelmeLixView : ValueHolder<SelmeLixParameterView> {

    var data: List<BridgeSelmeLixParameterData>

    var callbackId: String

    fun hideLoading()

    fun showEmptyState()

    fun updateParameterValue(position: Int, value: Float?)

    fun start()
}
