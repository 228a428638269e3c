/*
 * Pairs a prescription identifier with a date in one value class.
 */
package app.duplication

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import java.util.Date

data class DuplicationCandidate(
    val prescriptionId: CabinetObjIdentifier,
    val date: Date
)
