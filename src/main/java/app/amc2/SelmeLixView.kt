package app.amc2

import app.cardreader2.ValueHolder
import com.dornebex.albusair.bridge.models.invoice.amc.BridgeSelmeLixParameterData

/**
 * Presenter side of the formula screen; setValue receives the parameter view it drives.
 */
interface SelmeLixView : ValueHolder<SelmeLixParameterView> {

    fun showLoading()

    fun hideLoading()

    fun showParameters(parameters: List<BridgeSelmeLixParameterData>)

    fun showError(message: String?)

    fun updateParameterValue(position: Int, value: Float?)

    fun start()
}
