/*
 * Clears the view's desk phone error; the desk phone handler passes it as onSuccess.
 */
package app.prescriber.form

internal class HideDeskPhoneErrorRef(
    private val view: PrescriberView
) : () -> Unit {
    override fun invoke() {
        view.clearDeskPhoneError()
    }
}
