/*
 * Declares the display operations that a prescription form screen must provide. They cover the
 * loading, retry, empty, validation and success states, how dates, the prescription type, the
 * prescriber, the code and the note are shown, and whether each field can be edited or seen. An
 * implementer receives values that are already chosen or formatted and only renders them.
 */
package prescription.details

import com.dornebex.albusair.models.enums.PrescriptionType

interface BridgePrescriptionView {
    fun showRetry()
    fun showEmptyState()
    fun hideProgress()

    fun showDate(date: String)

    fun showDateParts(day: Int, month: Int, year: Int)

    fun setDateEnabled(isEnabled: Boolean)

    fun setAvailableTypes(availableTypes: List<PrescriptionType>, selection: PrescriptionType)

    fun selectType(type: PrescriptionType)

    fun showPrescriber(prescriber: CharSequence)

    fun setPrescriberVisible(isEnabled: Boolean)

    fun showSelection(selection: String?, isHadSsiad: Boolean, isIsolated: Boolean)

    fun setSsiadVisible(visible: Boolean)

    fun showCode(code: String)

    fun setCodeEnabled(isEnabled: Boolean)

    fun showUpdateStatus(hasBeenUpdated: Boolean)

    fun setNoteEnabled(isEnabled: Boolean)

    fun setSubmitEnabled(isEnabled: Boolean)

    fun showBridgeFields()

    fun showValidation()

    fun showSuccess()

    fun setHeaderVisible(visible: Boolean)

    fun showDefaults()

    fun showCleared()
}
