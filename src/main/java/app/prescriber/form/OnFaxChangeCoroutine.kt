/*
 * Handles a fax number edit through the shared validated-field update, using phone validation.
 */
package app.prescriber.form

import com.dornebex.albusair.models.core.Prescriber
import app.validation.PrescriberError

internal suspend fun PrescriberFormPresenter.onFaxChangeBody(faxNumber: String) {
    // The fax number reuses the phone validator and the missing-phone error.
    updateValidatedFieldBridge(
        faxNumber,
        Prescriber::faxNumber,
        userStateDecider::validatePhone,
        view::hideInvalidFaxError,
        view::showInvalidFaxError,
        arrayOf<PrescriberError>(PrescriberError.PRESCRIBER_MISSING_PHONE))
}
