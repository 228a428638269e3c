/*
 * Carries one patient absence: its identifier, optional start and end dates, reason and
 * transmitToAlbuSoins flag.
 */
package app.absence

import com.dornebex.albusair.models.enums.AbsenceReason
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import java.util.Date

data class AbsenceData(
    val patientId: CabinetObjIdentifier,
    val absenceId: String,
    val start: Date?,
    val end: Date?,
    val reason: AbsenceReason,
    val transmitToAlbuSoins: Boolean,
)
