/*
 * Screen-side callbacks the add-patient presenter uses to show save outcomes: section
 * highlighting, one error message per failure kind, the birthday warning and opening the saved
 * patient.
 */
package app.patientadd

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import patient.documents.DocumentTab

interface PatientAddView {
    fun highlightSection(section: DocumentTab)
    fun showMissingNamesError()
    fun showLunarBirthdayError()
    fun showFutureBirthdayError()
    fun showBirthdayError()
    /**
     * missingChars is true for a length failure and false for a format failure.
     */
    fun showPhoneError(missingChars: Boolean)
    fun showCellphoneError(missingChars: Boolean)
    fun showEmailFormatError()
    fun showSocialSecurityError()
    fun showAmcCodeError()
    fun showAmcNumberError()
    fun showConventionTypeError()
    fun showMissingAmcCodeError()
    fun showAmcRightsClosedError()
    fun showAmcRightsError()
    fun showUnknownError()
    fun openPatient(patientId: CabinetObjIdentifier)
    fun showBirthdayWarning(date: String)
    fun showInvalidityPeriodError()
}
