/*
 * Holds one absence as a list row: identifier, display label and reason.
 */
package app.absence

import com.dornebex.albusair.models.enums.AbsenceReason
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

data class AbsenceRow(
    val absenceId: CabinetObjIdentifier,
    val label: String,
    val reason: AbsenceReason,
)
