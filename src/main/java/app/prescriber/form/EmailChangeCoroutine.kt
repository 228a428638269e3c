/*
 * Validates an edited email, updating the error repository and the view, then saves the value
 * through saveFieldBridge whether it passed or not.
 */
package app.prescriber.form

import app.validation.PrescriberError

private suspend fun emailChangeCoroutine(
    presenter: PrescriberFormPresenter,
    value: String
) {
    val prescriber = currentPrescriber(presenter)
    // An unchanged non-empty email skips validation, and an empty value always counts as
    // acceptable.
    if (prescriber.email != value || value.isEmpty()) {
        if (presenter.userStateDecider.validateEmail(value) || value.isEmpty()) {
            presenter.errorRepository.removeError(
                presenter.cabinetIdentifier,
                PrescriberError.PrescriberMissingSpecialty
            )
            presenter.view.hideKeyboard()
        } else {
            presenter.view.showAlert()
        }
    }
    saveFieldBridge(presenter, EmailProperty, value)
}
