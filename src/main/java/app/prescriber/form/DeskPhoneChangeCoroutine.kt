/*
 * Handles a desk phone edit by handing updateValidatedFieldBridge the phoneNumber property, a
 * landline check, and callbacks that show or clear the desk phone error.
 */
package app.prescriber.form

import app.validation.PrescriberError

private suspend fun deskPhoneChangeCoroutine(
    presenter: PrescriberFormPresenter,
    value: String
) {
    updateValidatedFieldBridge(
        presenter = presenter,
        value = value,
        property = PhoneNumberProperty,
        validate = ValidatePhoneRef(presenter.userStateDecider),
        onSuccess = HideDeskPhoneErrorRef(presenter.view),
        onError = ShowDeskPhoneErrorRef(presenter.view),
        allowedErrors = arrayOf(
            PrescriberError.PrescriberInactive,
            PrescriberError.PrescriberMissingRights
        )
    )
}
