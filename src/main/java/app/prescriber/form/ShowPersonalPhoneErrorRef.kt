/*
 * Callback that shows the view's personal phone error when invoked.
 */
package app.prescriber.form

private class ShowPersonalPhoneErrorRef(
    private val view: PrescriberView
) : () -> Unit {
    override fun invoke() {
        view.showPersonalPhoneError()
    }
}
