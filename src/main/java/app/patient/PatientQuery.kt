/*
 * Bundles a batch request with optional search text, a filter toggle and a name filter.
 */
package app.patient

import app.batch.BatchRequest

data class PatientQuery(
    val request: BatchRequest,
    val useFilter: Boolean,
    val search: String?,
    val nameFilter: NameFilter,
)
