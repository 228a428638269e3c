/*
 * Groups a prescription identifier with a dates string, a precision flag and its rdv documents.
 */
package app.rdv3

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import rdv.details.RdvDocument

data class PendingAssociation(
    val prescriptionId: CabinetObjIdentifier,
    val dates: String,
    val canRecordPrecision: Boolean,
    val documents: List<RdvDocument>
)
