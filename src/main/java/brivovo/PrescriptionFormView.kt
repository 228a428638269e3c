/*
 * Declares the display side of the prescription form, through which field values are shown or set,
 * editing, progress, pickers and zone lists are toggled, and back navigation happens. It holds no
 * state; PrescriptionFormPresenter keeps an instance through ValueHolder and decides when each
 * call is made.
 */
package brivovo

import app.documents.association.SuitablePrescription
import app.rdv.AccessState.ReadOnly.ReadOnlyReason
import app.rdv.NoteType
import com.dornebex.albusair.models.enums.prescriptions.CareLocationType
import com.dornebex.albusair.scenes.common.models.DisplayableItem

interface PrescriptionFormView {

    fun setMandatory(isMandatory: Boolean)

    fun showLocation(location: CareLocationType)

    fun setLocation(selection: CareLocationType)

    fun showCabinetName(cabinetName: String)

    fun showDate(date: String)

    fun showHour(hour: String)

    fun showZone(zone: CharSequence)

    fun showDefaultZone(defaultZone: String)

    fun showDuration(value: Int)

    fun showTitle(title: CharSequence)

    fun showObservations(type: NoteType, observations: CharSequence)

    fun hideError()

    fun showType(type: NoteType)

    fun showHpExecute(hpExecute: CharSequence)

    fun showRequiredReason(reason: ReadOnlyReason, isMandatory: Boolean)

    fun enableEditing()

    fun setPlanningEnabled(isFromPlanningEnabled: Boolean)

    fun clearFields()

    fun showPrescriptions(prescriptions: List<SuitablePrescription>)

    fun showEmpty()

    fun showCompleted()

    fun showZones(zones: List<DisplayableItem>, selection: String?)

    fun showProgress()

    fun hideProgress()

    fun hideLoading()

    fun hideZones()

    fun showTimePicker()

    fun hideSpinner()

    fun showDatePicker()

    fun navigateBack()

    /**
     * selection is nullable, so the cabinet chooser can open with nothing preselected.
     */
    fun showCabinetSelection(
        cabinetId: String,
        selection: String?,
        isFromPlanningEnabled: Boolean
    )

    /**
     * An overload of showDate that takes separate numeric parts instead of preformatted text.
     */
    fun showDate(day: Int, month: Int, year: Int)

    /**
     * Takes numeric hours and minutes, unlike showHour, which takes preformatted text.
     */
    fun showTime(hours: Int, minutes: Int)
}
