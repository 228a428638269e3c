/*
 * Turns parameter data into editable form rows and returns the edited values over the bridge.
 * `start` records each item's default value, then builds rows and shows them. Items whose unit is
 * neither money nor percentage get no row, but they keep a slot in the `parameters` array, which
 * is indexed by data position. `view`, `data` and `callbackId` must be set before `start`, and
 * `updateParameterValue` needs `start` to have run first.
 */
package com.dornebex.albusair.scenes.invoice.amc.formula.parameter

import app.amc2.SelmeLixView
import app.amc2.SelmeLixParameterView
import billing.PrescriptionBridge
import com.dornebex.albusair.bridge.models.invoice.amc.BridgeSelmeLixParameterData
import com.dornebex.albusair.bridge.models.invoice.amc.UnitEnum

class SelmeLixParameterPresenter(private val bridgeNavigator: PrescriptionBridge) : SelmeLixView {
    override lateinit var view: SelmeLixParameterView
    override lateinit var data: List<BridgeSelmeLixParameterData>
    private lateinit var initParameters: Array<Float?>
    private lateinit var parameters: Array<Float?>
    override lateinit var callbackId: String

    override fun start() {
        this.initParameters = data.map { it.defaultValue }.toTypedArray()
        buildParameterRows()
    }

    private fun buildParameterRows() {
        // A copy is taken so that edits never touch `initParameters`. Each rebuild therefore
        // starts again from the defaults.
        this.parameters = initParameters.copyOf()
        val rows = data.mapNotNull {
            return@mapNotNull when (it.unit) {
                UnitEnum.MONEY.rawValue -> {
                    SelmeLixParameter.MoneyParameterRow(it.label, it.defaultValue)
                }
                UnitEnum.POURCENTAGE.rawValue -> {
                    // `toInt` truncates toward zero, so a default of 12.7 shows as 12.
                    SelmeLixParameter.PercentageParameterRow(it.label, it.defaultValue.toInt())
                }
                else -> {
                    null
                }
            }
        }
        view.showFormulaParameters(rows)
    }

    // The parameters are sent back only once every one of them has a value.
    override fun hideLoading() {
        // An empty array has no nulls, so it is sent as-is. If any slot is still null, the view is
        // told instead.
        if (parameters.none { it == null }) {
            bridgeNavigator.respond(callbackId, parameters)
        } else {
            view.onNextClicked()
        }
    }

    override fun showEmptyState() {
        // Rebuilding resets every edited value to its default and redraws the rows.
        buildParameterRows()
    }

    override fun updateParameterValue(position: Int, value: Float?) {
        parameters[position] = value
    }
}
