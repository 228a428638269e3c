/*
 * Request to stop the prescription with this identifier as of the given date.
 */
package app.prescription.bounds

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import java.util.Date

data class StopPrescriptionQuery(
    val prescriptionId: CabinetObjIdentifier,
    val stoppingDate: Date
)
