/*
 * Display operations the abatement presenter drives: the rate list and selection, warnings, the
 * amount, and the Rdv day and hour.
 */
package app.abatement

interface AbatmentRateView {

    fun showPercentages(values: List<Int>)

    fun selectPercentageIndex(index: Int)

    fun showRateNotAllowed()

    fun showInvoicedAmount(invoicedAmount: Float)

    fun showZeroAmount()

    fun showMissingRate()

    fun showRdvDate(day: String, hour: String)
}
