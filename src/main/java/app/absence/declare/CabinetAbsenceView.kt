/*
 * Declares the controls for editing one absence entry. These cover picking and clearing start and
 * end dates and hours, enabling transmission, saving, deleting, and start and stop calls. Through
 * ValueHolder, the entry's display is typed as TimeEntryView.
 */
package app.absence.declare

import app.cardreader2.ValueHolder
import com.dornebex.albusair.models.enums.AbsenceReason
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface CabinetAbsenceView : ValueHolder<TimeEntryView> {
    fun pickEndHour()
    fun clearStartDate()
    fun setTransmissionEnabled(enabled: Boolean)
    fun pickEndDate()
    fun pickStartHour()
    fun pickStartDate()
    fun clearEndHour()
    var patientIdentifier: CabinetObjIdentifier?
    var patientId: CabinetObjIdentifier
    fun save()
    fun delete()
    fun clearEndDate()
    fun clearStartHour()
    fun start()
    fun stop()
    fun showAbsenceReason(reason: AbsenceReason)
}
