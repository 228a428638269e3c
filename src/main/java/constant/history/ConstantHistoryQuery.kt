/*
 * Data class pairing definition and patient identifiers with a batch request; equality compares
 * all three.
 */
package constant.history

import app.batch.BatchRequest
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

data class ConstantHistoryQuery (
    val definitionId: CabinetObjIdentifier,
    val patientId: CabinetObjIdentifier,
    val request: BatchRequest
)
