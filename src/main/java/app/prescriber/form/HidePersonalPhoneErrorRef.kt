/*
 * Callback that clears the view's personal phone error when invoked.
 */
package app.prescriber.form

private class HidePersonalPhoneErrorRef(
    private val view: PrescriberView
) : () -> Unit {
    override fun invoke() {
        view.clearPersonalPhoneError()
    }
}
