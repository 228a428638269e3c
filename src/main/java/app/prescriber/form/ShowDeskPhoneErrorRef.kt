/*
 * Shows the view's desk phone error; the desk phone handler passes it as onError.
 */
package app.prescriber.form

internal class ShowDeskPhoneErrorRef(
    private val view: PrescriberView
) : () -> Unit {
    override fun invoke() {
        view.showDeskPhoneError()
    }
}
