/*
 * Pairs a patient and period identifier with a required start and end date.
 */
package app.scan.period

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import java.util.Date

data class PeriodEntry(
    val patientId: CabinetObjIdentifier,
    val periodId: CabinetObjIdentifier,
    val start: Date,
    val end: Date,
)
