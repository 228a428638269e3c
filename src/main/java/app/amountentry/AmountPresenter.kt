/*
 * Declares an amount-entry presenter that takes text through submitAmount and exposes a numeric
 * amount.
 */
package app.amountentry

import app.cardreader2.ValueHolder

interface AmountPresenter : ValueHolder<AmountView> {
    fun submitAmount(amount: String)
    var amount: Double
    fun start()
    fun stop()
}
