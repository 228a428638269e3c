/*
 * Callback that clears the view's cell phone error when invoked.
 */
package app.prescriber.form

private class HideMobilePhoneErrorRef(
    private val view: PrescriberView
) : () -> Unit {
    override fun invoke() {
        view.clearCellPhoneError()
    }
}
