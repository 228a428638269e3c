/*
 * Display callbacks the amount presenter uses to show amounts, refresh the screen and report
 * invalid input.
 */
package app.bridge.amc

interface AmcView {

    fun setTotalAmount(value: Double)
    fun setAmoAmount(value: Double)
    fun setPatientAmount(value: Double)
    fun setAmcAmount(value: Double)
    fun showAmcError()
    fun refresh()
    fun showInvalidAmountError()

}
