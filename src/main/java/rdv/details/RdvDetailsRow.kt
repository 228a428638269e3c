/*
 * Immutable data for one prescription row: id, preformatted date, precision flag, care rows and
 * documents.
 */
package rdv.details

import app.rdv3.RdvTreatmentCareRow
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

data class RdvDetailsRow(
    val prescriptionId: CabinetObjIdentifier,
    val prescriptionDate: String,
    val canRecordPrecisions: Boolean,
    val ngaps: List<RdvTreatmentCareRow>,
    val documents: List<RdvDocument>
)
