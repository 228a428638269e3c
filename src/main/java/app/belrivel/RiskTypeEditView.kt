/*
 * Screen contract that displays the mapped risk-type items for selection.
 */
package app.belrivel

import app.risktype.RiskTypeItem

interface RiskTypeEditView {
    fun showRiskTypes(riskTypes: List<RiskTypeItem>)
}
