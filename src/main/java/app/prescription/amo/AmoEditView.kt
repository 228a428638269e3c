package app.prescription.amo

import com.dornebex.albusair.models.enums.am.BeneficiaryAmoService
import com.dornebex.albusair.models.prescriptions.AmoRightsDocumentType
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.scenes.common.models.Period

/**
 * View interface for the AMO edition screen.
 */
interface AmoEditView {
    /** Shows a list of [amos] to the user. */
    fun showAmos(amos: List<DisplayableItem>, selection: String?)

    /** Shows the current [period] to the user. */
    fun showPeriodDetails(period: Period)

    /** Shows the document type [values] with the [current] one selected. */
    fun showDocumentTypes(current: AmoRightsDocumentType, values: List<AmoRightsDocumentType>)

    /** Sets the selected [service]. */
    fun setService(service: BeneficiaryAmoService)

    /** Sets the locality [name] in the UI. */
    fun setLocalityName(name: CharSequence)

    /** Sets the amo [name] in the UI. */
    fun setAmoName(name: CharSequence)

    /** Shows the period summary in the UI. */
    fun showPeriodSummary(period: Period)

    /** Shows the local plan status. */
    fun showLocalPlanStatus(current: Period)

    /** Enables or disables the local plan checkbox. */
    fun setLocalPlanEnabled(enabled: Boolean)

    /** Sets the value of the local plan checkbox. */
    fun setHasLocalPlan(localPlan: Boolean)

    /** Indicates to the user an error has occurred. */
    fun showAmoError()

    /** Shows a confirmation dialog to validate the user's action. */
    fun showConfirmationDialog()

    /** Shows the date picker with the [day], [month] and [year] selected. */
    fun showDatePicker(day: Int, month: Int, year: Int)

    /** Shows the beneficiary a prompt upon the user dismiss. */
    fun showCancelDialog()

    /** Indicates to the user the amo has been deleted. */
    fun onAmoDeleted()

    /** Closes the amo edition screen. */
    fun close()

    /** Sets the selected document [type]. */
    fun setDocumentType(type: AmoRightsDocumentType)

    /** Shows a succeed toast message. */
    fun showSuccessToast()

    /** Hides the soft keyboard. */
    fun hideKeyboard()

    /** Shows an error toast. */
    fun showErrorToast()

    /** Shows the CV checkBox and toggles it according to [value]. */
    fun showCvChecked(value: Boolean)

    /** Shows the address section. */
    fun showAddressChecked()

    /** Sets the [period] of the amo in the ChoicePeriod field */
    fun setPeriod(period: String)

    /** Sets the [current] period of the amo. */
    fun setCurrentPeriod(current: Period)

    /** Shows a progress bar */
    fun showProgress()

    /** Hides a progress bar */
    fun hideProgress()

    /** Shows an empty list. */
    fun showEmptyList()

    /** Sets the coverage [label]. */
    fun setCoverage(label: String)

    /** Shows a list of [coverages] to the user. */
    fun showCoverages(coverages: List<DisplayableItem>, selection: String)

    /**
     * Enables or disables the confirm action.
     */
    fun setConfirmEnabled(enabled: Boolean)

    /**
     * Records whether the AMO has been updated.
     */
    fun setIsAmoUpdated(hasBeenUpdated: Boolean)

    /**
     * Indicates that deleting the AMO failed.
     */
    fun showDeleteFailure()

    /**
     * Sets the [date], already formatted as text.
     */
    fun setDate(date: String)

    /**
     * Shows the [period], already formatted as text.
     */
    fun showPeriod(period: String)

    /**
     * Sets the value of the "has ALD" checkbox.
     */
    fun setHasAld(hasAld: Boolean)

    /**
     * Shows the services with [current] selected.
     */
    fun showServices(current: BeneficiaryAmoService)

    /**
     * Asks the user to confirm the deletion.
     */
    fun showDeleteConfirmation()

    /**
     * Indicates the period is missing.
     */
    fun showMissingPeriodError()

    /**
     * Indicates the AMO is missing.
     */
    fun showMissingAmoError()

    /**
     * Indicates the service is missing.
     */
    fun showMissingServiceError()

    /**
     * Indicates the document type is missing.
     */
    fun showMissingDocumentTypeError()

    /**
     * Indicates the period is invalid.
     */
    fun showInvalidPeriodError()

    /**
     * Hides all displayed errors.
     */
    fun hideErrors()

    fun showCoverageSection()

    fun hideCoverageSection()

    fun hideAddressChecked()

    fun hideCvChecked()

    fun showLocalPlanSection()

    fun hideLocalPlanSection()

    fun showAldSection()

    fun hideAldSection()

    /**
     * Allows the user to edit the AMO details.
     */
    fun enableEdition()

    fun disableEdition()

    /**
     * Indicates the bridge AMO data could not be used.
     */
    fun showBridgeError()

    fun showPastAmos()

    fun hidePastAmos()

    fun showAmoDetails()

    fun hideAmoDetails()

    /**
     * Clears the selected AMO from the UI.
     */
    fun clearAmo()

    fun clearPeriod()

    fun clearCoverage()

    /**
     * Indicates the deletion succeeded.
     */
    fun showDeleteSuccess()

    /**
     * Indicates saving the AMO failed.
     */
    fun showSaveFailure()
}
