/*
 * Passes an edited first address line to saveFieldBridge with Address1Property.
 */
package app.prescriber.form

private suspend fun address1ChangeCoroutine(
    presenter: PrescriberFormPresenter,
    value: String
) {
    saveFieldBridge(presenter, Address1Property, value)
}
