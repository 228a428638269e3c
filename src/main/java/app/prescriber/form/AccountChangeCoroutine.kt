/*
 * Passes an edited account value to saveFieldBridge with AccountProperty.
 */
package app.prescriber.form

private suspend fun accountChangeCoroutine(
    presenter: PrescriberFormPresenter,
    value: String
) {
    saveFieldBridge(presenter, AccountProperty, value)
}
