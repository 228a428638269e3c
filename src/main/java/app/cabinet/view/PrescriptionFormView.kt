/*
 * Declares what a prescription form screen can be told to do: fill single fields, show or clear
 * validation errors, report the save outcome, open prescriber and address pickers, and close.
 */
package app.cabinet.view

import com.dornebex.albusair.models.enums.PracticeMode
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.google.android.gms.maps.model.LatLng

interface PrescriptionFormView {

    fun showSaveSuccess()
    fun showDraft(draftId: CabinetObjIdentifier)
    fun showSaveError()
    /**
     * Clears whatever showPhoneError, showNameError or showAddressError displayed.
     */
    fun clearErrors()
    fun setPracticeMode(practiceMode: PracticeMode, )
    fun setNotes(value: String)
    fun setPrescriberName(value: String)

    fun setPrescriberEmail(email: String)

    fun setSpecialityLabel(value: String)

    fun setFirstName(name: String)

    fun setLastName(name: String)

    fun setNumber(number: String)

    fun setPhone(value: String)

    fun setFormattedPhone(formattedNumber: String)

    /**
     * Here and in setAddress the coordinates are nullable, so an implementation must cope with an
     * address that has no LatLng.
     */
    fun setLocation(address: String, latlng: LatLng?, prescriberName: String)

    fun setAddress(
        address: String,
        city: String,
        latlng: LatLng?,
    )

    fun setZipCode(value: String)

    fun setBirthDate(value: String)

    fun setEmail(value: String)

    fun showPhoneError()

    fun showNameError()

    fun showAddressError()

    fun hideKeyboard()

    fun close()

    fun showPrescriberPicker()

    fun showAddressPicker()

    fun onSubmit()

    fun setSiadStatus(hasHadSSiad: Boolean)

    fun setSesamRalleno(hasSesamRalleno: Boolean)

    fun showAddressSuggestions()
    fun showSiadHint()
    fun showEmptyState()

}
