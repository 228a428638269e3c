/*
 * Lists the calls a prescriber form screen must support: filling in each field, showing or hiding
 * sections, and setting practice mode, speciality, localities and invoicing mode. Field text
 * arrives as CharSequence. Several setters also take a disablePrescriberDirectoryLookup flag.
 * Field errors come as matching show and clear pairs.
 */
package app.prescriber.form

import com.dornebex.albusair.models.core.CommonPrescriber
import com.dornebex.albusair.models.enums.HadSsiadInvoicingMode
import com.dornebex.albusair.models.enums.PracticeMode
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.scenes.common.models.DisplayableItem

interface PrescriberView {
    fun displayCabinetName(cabinetName: String)
    /**
     * The lookup flag has no default on the name and phone setters, so every caller of these four
     * must pass it explicitly.
     */
    fun displayLastName(value: CharSequence, disablePrescriberDirectoryLookup: Boolean)
    fun displayFirstName(value: CharSequence, disablePrescriberDirectoryLookup: Boolean)
    fun displayAddress(value: CharSequence)
    fun displayAddress2(value: CharSequence)
    fun displayLocality(locality: CharSequence)
    fun clearLocality()
    fun displayEmail(value: CharSequence)
    fun displayDeskPhone(number: CharSequence)
    fun displayFax(number: CharSequence)
    fun displayCellPhone(number: CharSequence, disablePrescriberDirectoryLookup: Boolean)
    fun displayPersonalPhone(number: CharSequence, disablePrescriberDirectoryLookup: Boolean)
    fun displayAccount(account: CharSequence)
    /**
     * Here, in displayRpps and in displayStructureName the lookup flag defaults to false.
     */
    fun displayInvoicingNumber(number: CharSequence, disablePrescriberDirectoryLookup: Boolean = false)
    /**
     * Because these defaults are declared on the interface, overriding implementations inherit
     * them and cannot declare a different default.
     */
    fun displayRpps(rpps: CharSequence, disablePrescriberDirectoryLookup: Boolean = false)
    fun displayStructureName(name: CharSequence, disablePrescriberDirectoryLookup: Boolean = false)
    fun displayStructureId(id: CharSequence)
    fun displayInvoicingMode(mode: HadSsiadInvoicingMode)
    fun showPracticeMode(mode: PracticeMode)
    fun showSpeciality(speciality: SpecialityCode)
    fun showSpecialityFilter(speciality: SpecialityCode)
    fun showSpecialityRequired()
    fun showSpecialityOptional()
    /**
     * The selection parameter is nullable, so the list can be shown with no entry picked.
     */
    fun showLocalities(localities: List<DisplayableItem>, selection: String?)
    fun displayPrescriber(prescriber: CommonPrescriber)
    fun showPrescriberIds(commonPrescriberIds: List<String>)
    fun dismissPendingDialog()

    fun displayInactive(isInactive: Boolean)
    fun displaySesamEnabled(isEnabled: Boolean)
    /**
     * Unlike displayInactive and displaySesamEnabled, this setter also takes
     * triggerListenerOnChange, so each caller decides whether the change is passed on to the
     * listener.
     */
    fun displayHadSsiadEnabled(isEnabled: Boolean, triggerListenerOnChange: Boolean)
    fun disableHadSsiadSwitch()
    fun showHadSsiadSection()
    fun hideHadSsiadSection()
    fun showSesamRallenoSection()
    fun hideSesamRallenoSection()
    fun showForm()
    fun hideForm()
    fun showFirstName()
    fun hideFirstName()
    fun setupListeners()
    fun retry()
    fun hideKeyboard()

    /**
     * Each show*Error method has a matching clear*Error, so any error state an implementation sets
     * can be removed.
     */
    fun showLastNameError()
    fun clearLastNameError()
    fun showEmailError()
    fun clearEmailError()
    fun showDeskPhoneError()
    fun clearDeskPhoneError()
    fun showFaxError()
    fun clearFaxError()
    fun showCellPhoneError()
    fun clearCellPhoneError()
    fun showPersonalPhoneError()
    fun clearPersonalPhoneError()
    fun showInvoicingNumberError()
    fun clearInvoicingNumberError()
}
