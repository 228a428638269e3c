/*
 * Receives an amount to display and a request to redraw.
 */
package app.amountentry

interface AmountView {
    fun showAmount(amount: Double)
    fun render()
}
