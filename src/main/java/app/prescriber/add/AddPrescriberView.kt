package app.prescriber.add

import com.dornebex.albusair.models.enums.PracticeMode
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

/**
 * Screen callbacks used by the add-prescriber presenter to report validation and save outcomes.
 * Each save attempt ends in exactly one of these calls. The length-error setters take a flag that
 * the presenter sets to true or false depending on the result.
 */
interface AddPrescriberView {
    fun showPrescriberSavedError()
    fun showPrescriberNotFound()
    fun showDraftIdInvalid()
    fun showPrescriberDuplicate()
    fun showPrescriberNumbers(
        prescriberName: String,
        prescriberInvoicingNumber: String,
    )

    fun setPhoneLengthError(isLength: Boolean)
    fun setAddressLengthError(isLength: Boolean)
    fun showLiberalNumberRequired()
    fun showLoading()
    fun setNumberLengthError(isLength: Boolean)
    fun showNameMissing()
    fun setPracticeMode(practiceMode: PracticeMode)
    fun showUnknownError()
    fun showSaveSuccess()
    fun showRequiredFieldsMissing()
    /**
     * Receives the draft id that was being saved.
     */
    fun showDuplicatePrescriberId(
        prescriberId: CabinetObjIdentifier,
    )
}
