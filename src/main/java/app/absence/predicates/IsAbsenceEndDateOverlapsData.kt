/*
 * Patient and end date-time that AbsenceEndDateOverlapsPredicate matches against stored absences.
 */
package app.absence.predicates

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import java.util.Date

data class IsAbsenceEndDateOverlapsData(val patientId: CabinetObjIdentifier, val absenceEndDateTime: Date?)
