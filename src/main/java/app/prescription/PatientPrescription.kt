/*
 * Immutable display data for one prescription, including its invoiced flag and document status.
 */
package app.prescription

import app.document3.DocumentStatus
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

data class PatientPrescription(
    val id: CabinetObjIdentifier,
    val isInvoiced: Boolean,
    val title: String,
    val subtitle: CharSequence,
    val status: DocumentStatus,
    val ngaps: List<String>
)
