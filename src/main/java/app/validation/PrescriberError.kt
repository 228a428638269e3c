/*
 * Models prescriber-validation failures as a sealed hierarchy, so a `when` over them can be
 * exhaustive without an else branch. Most cases are stateless singleton objects. The two data
 * classes carry the details needed to describe their failure: the practice mode involved, or the
 * conflicting prescriber's name and invoicing number.
 */
package app.validation

import com.dornebex.albusair.models.enums.PracticeMode

sealed class PrescriberError {
    object PrescriberMissingIdentity : PrescriberError()
    object PrescriberMissingInvoicingNumber : PrescriberError()
    object PrescriberMissingSpecialty : PrescriberError()
    object PrescriberInvalidNumber : PrescriberError()
    object PrescriberMissingAddress : PrescriberError()
    object PrescriberMissingPhone : PrescriberError()
    object PrescriberMissingEmail : PrescriberError()
    object PrescriberMissingCredentials : PrescriberError()
    object PrescriberMissingRights : PrescriberError()
    object PrescriberInactive : PrescriberError()
    object PrescriberExpired : PrescriberError()
    /**
     * As a data class, two instances holding the same practice mode compare equal.
     */
    data class PrescriberPracticeModeInconsistency(val practiceMode: PracticeMode) : PrescriberError()
    object PrescriberMissingTitle : PrescriberError()
    data class PrescriberSesamRallenoInvoicingNumberAlreadyExists(
        val prescriberName: String, val prescriberInvoicingNumber: String
    ) : PrescriberError()
    object PrescriberUnknown : PrescriberError()
    object PrescriberMissingDocument : PrescriberError()
}
