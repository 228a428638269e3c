/*
 * Passes an edited second address line to saveFieldBridge with Address2Property.
 */
package app.prescriber.form

private suspend fun address2ChangeCoroutine(
    presenter: PrescriberFormPresenter,
    value: String
) {
    saveFieldBridge(presenter, Address2Property, value)
}
