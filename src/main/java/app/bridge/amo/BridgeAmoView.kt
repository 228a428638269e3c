/*
 * Display operations for the AMO screen: five Double amounts, an inline error toggle, and an
 * exceeded alert.
 */
package app.bridge.amo

interface BridgeAmoView {

    fun showAmoAmount(value: Double)

    fun showTotalAmount(value: Double)

    fun showExceedingAmount(value: Double)

    fun showReimbursableBasis(value: Double)

    fun showAmoRate(value: Double)

    fun clearAmoError()

    fun showAmoError()

    fun showAmoExceededAlert()
}
