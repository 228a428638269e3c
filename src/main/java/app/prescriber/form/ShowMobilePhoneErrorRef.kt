/*
 * Callback that shows the view's cell phone error when invoked.
 */
package app.prescriber.form

private class ShowMobilePhoneErrorRef(
    private val view: PrescriberView
) : () -> Unit {
    override fun invoke() {
        view.showCellPhoneError()
    }
}
