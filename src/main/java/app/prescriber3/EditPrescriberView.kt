/*
 * Receives the prescriber editor's output: the loaded name, success and saved notices, the liberal
 * warning and many error displays. Some take a Boolean that separates two variants of one error,
 * and two receive the fields of a failed save.
 */
package app.prescriber3

import com.dornebex.albusair.models.enums.PracticeMode

interface EditPrescriberView {
    fun showPrescriberNameError(isLength: Boolean)
    fun showInvoicingNumberLengthError(isLength: Boolean)
    fun showLiberalInvoicingWarning()
    fun showDefaultError()
    fun showValidationError()
    fun showInvoicingNumberError(isLength: Boolean)
    fun showEmptyDraft()
    fun showNetworkError()
    fun showPrescriber(prescriberName: String, prescriberInvoicingNumber: String)
    fun showPracticeMode(practiceMode: PracticeMode)
    fun showConflictError()
    fun showNameRequiredError()
    fun showPrescriberName(name: String)
    fun showSaveSuccess()
    fun showDraftSaved()
    fun showUnknownError()
    fun showPracticeModeError()
}
