/*
 * Screen operations the duplication presenter calls: show the period, the date, the bounded date
 * picker, the confirmation prompt and the new copy, or close.
 */
package app.prescription.duplicate

import app.duplication.DuplicationDateBounds
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface DuplicatePrescriptionView {
    fun showDuplicatedPrescription(weltaRiaId: CabinetObjIdentifier)
    fun showDate(date: String)
    fun showPeriod(period: String)
    fun close()
    fun showDatePicker(currentDay: Int, currentMonth: Int, currentYear: Int, bounds: DuplicationDateBounds)
    fun showConfirmationRequired()
}
