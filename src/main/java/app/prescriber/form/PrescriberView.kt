package app.prescriber.form

import com.dornebex.albusair.models.core.CommonPrescriber
import com.dornebex.albusair.models.enums.HadSsiadInvoicingMode
import com.dornebex.albusair.models.enums.PracticeMode
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.scenes.common.models.DisplayableItem

/**
 * Every displayX method takes a nullable value, so implementations must handle null as well as
 * real data.
 */
interface PrescriberView {
    fun displayPrescriber(prescriber: CommonPrescriber?)
    fun displayId(id: CharSequence?)
    /**
     * Here and in displayAddress, displayCabinetNumber and displayPhoneNumber the lookup flag has
     * no default, so every caller must choose it. The other methods with this flag default it to
     * false.
     */
    fun displayName(value: CharSequence?,disablePrescriberDirectoryLookup: Boolean)
    fun displayNumber(number: CharSequence?)
    fun displaySpeciality(speciality: SpecialityCode?)
    fun displayAddress(value: CharSequence?,disablePrescriberDirectoryLookup: Boolean)
    fun displayPostcode(value: CharSequence?)
    fun displayCity(value: CharSequence?)
    fun displayPracticeMode(mode: PracticeMode?)
    fun displayPhone(number: CharSequence?)
    fun displayEmail(value: CharSequence?)
    fun displayLocality(locality: CharSequence?)
    /**
     * Unlike the display methods, selection is non-null, so it cannot be cleared by passing null.
     */
    fun showLocalities(localities: List<DisplayableItem>, selection: String)
    fun displayInvoicingMode(mode: HadSsiadInvoicingMode?)

    fun showZalviNex()
    fun displayCabinetName(cabinetName: String?)
    fun displayCabinetNumber(number: CharSequence?,disablePrescriberDirectoryLookup: Boolean)
    fun displayStructureName(name: CharSequence?,disablePrescriberDirectoryLookup: Boolean = false)
    fun displayRpps(rpps: CharSequence?,disablePrescriberDirectoryLookup: Boolean = false)
    fun displayAccount(account: CharSequence?)
    fun displayInvoicingNumber(number: CharSequence?,disablePrescriberDirectoryLookup: Boolean = false)
    fun displayPhoneNumber(number: CharSequence?,disablePrescriberDirectoryLookup: Boolean)

    fun showPrescriberIds(commonPrescriberIds: List<String>)

    fun setEnabled(isEnabled: Boolean)
    /**
     * Unlike setEnabled, this takes an explicit triggerListenerOnChange argument.
     */
    fun setEnabledNotifying(isEnabled: Boolean, triggerListenerOnChange: Boolean)
    fun setInactiveVisible(isInactive: Boolean)

    fun showPicker()
    fun hidePicker()
    fun showDetails()
    fun showHeader()
    fun hideHeader()

    fun showLoading()
    fun hideProgress()
    fun showWarning()
    fun hideWarning()

    fun showConfirmation()
    fun hideConfirmation()
    fun showSaved()

    fun refreshView()
    fun clearFields()
    fun hideSpinner()
    fun showSearching()
    fun showRetry()

    fun showNoResults()
    fun showEmptyState()
    fun showPrescriberList()

    /**
     * Non-null here, while displaySpeciality accepts null.
     */
    fun showSpeciality(speciality: SpecialityCode)
    fun hideList()
    fun showEmptyList()
    fun clearSearch()

    fun showSuccess()
    fun showAlert()
    fun hideErrors()
    fun hideDialog()
    fun clearError()
    fun hideKeyboard()
}
