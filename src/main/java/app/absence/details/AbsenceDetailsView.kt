/*
 * Screen callbacks that receive an absence's title, reason, start and end dates and hours, and a
 * deletion notice.
 */
package app.absence.details

import com.dornebex.albusair.models.enums.AbsenceReason
import java.util.Date

interface AbsenceDetailsView {
    fun showTitle(title: String)

    fun setReason(reason: AbsenceReason)

    fun setStartDate(date: Date)

    fun setStartHour(hour: String)

    fun setEndDate(date: Date)

    fun setEndHour(hour: String)

    fun onAbsenceDeleted()
}
