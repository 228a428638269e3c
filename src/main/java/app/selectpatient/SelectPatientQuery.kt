/*
 * Bundles a batch request with an optional cabinet id and search text.
 */
package app.selectpatient

import app.batch.BatchRequest

data class SelectPatientQuery(
    val request: BatchRequest,
    val cabinetId: String?,
    val search: String?
)
