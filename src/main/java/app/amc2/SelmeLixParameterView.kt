/*
 * Display contract that receives formula parameters to show and handles the next action.
 */
package app.amc2

import com.dornebex.albusair.scenes.invoice.amc.formula.parameter.SelmeLixParameter

interface SelmeLixParameterView {
    fun showFormulaParameters(parameters: List<SelmeLixParameter>)
    fun onNextClicked()
}
