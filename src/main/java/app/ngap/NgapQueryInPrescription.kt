/*
 * Parameters for a query within a prescription; the prescription date, the reference date and the
 * query text may be null.
 */
package app.ngap

import com.dornebex.albusair.models.enums.PrescriptionType
import java.util.Date

data class NgapQueryInPrescription(
    val cabinetId: String,
    val careBeginDate: Date,
    val prescriptionDate: Date?,
    val refDate: Date?,
    val prescriptionType: PrescriptionType,
    val isolatedCare: Boolean,
    val query: String?,
)
