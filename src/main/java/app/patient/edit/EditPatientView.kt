/*
 * Rendering callbacks that the edit presenter calls: startup display, one message per save-failure
 * reason, confirmation prompts that carry the current CheckState, section highlighting and the
 * final save result.
 */
package app.patient.edit

import app.checkstate.CheckState
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.form.models.SaveResult
import patient.documents.DocumentTab

interface EditPatientView {

    fun showDeleteAmcButton()

    fun hideDeleteAmcButton()

    fun showPatientName(name: String)

    fun showMissingNamesError()

    fun showLunarBirthdayError()

    fun showInvalidityPeriodError()

    fun showFutureBirthdayError()

    /**
     * missingChars is true for a length failure and false for a format failure.
     */
    fun showPhoneError(missingChars: Boolean)

    fun showCellphoneError(missingChars: Boolean)

    fun showBirthdayError()

    fun showEmailFormatError()

    fun showSocialSecurityError()

    fun showAmcCodeError()

    fun showAmcNumberError()

    fun showAmcRightsError()

    fun showConventionTypeError()

    fun showMissingAmcCodeError()

    fun showAmcRightsClosedError()

    fun showBirthdayWarning(date: String, checkState: CheckState)

    fun showAmcCheckError(checkState: CheckState)

    fun showAmoCheckError(checkState: CheckState)

    fun showGenericError()

    fun highlightSection(section: DocumentTab)

    fun onSaveResult(draftId: CabinetObjIdentifier, saveResult: SaveResult)

    /**
     * Receives the value of the hide-AMO-tab use case unchanged.
     */
    fun setAmoTabVisible(hideAmoTab: Boolean)
}
