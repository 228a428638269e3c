/*
 * Pairs a batch request with optional search text, which may be null.
 */
package app.association

import app.batch.BatchRequest

data class AssociationPatientQuery(
    val request: BatchRequest,
    val search: String?,
)
