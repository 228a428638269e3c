/*
 * Presenter contract for the duplication screen: UI events for date, checkbox, duplicate and
 * close, setPrescriptionId (needed before start), and a start/stop lifecycle.
 */
package app.prescription.duplicate

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import java.util.Date

interface DuplicatePrescriptionPresenter: ValueHolder<DuplicatePrescriptionView> {
    fun onDateSelected(date: Date)
    fun openDuplicatedPrescription(newPrescriptionId: CabinetObjIdentifier)
    fun onCheckChanged(isChecked: Boolean)
    fun onDuplicateClick()
    fun onCloseClick()
    fun onDateClick()
    fun setPrescriptionId(prescriptionId: CabinetObjIdentifier)
    fun start()
    fun stop()
}
