/*
 * Wraps a generic batch result with a flag telling whether name filtering applied.
 */
package app.patient

import app.batch.BatchResult

data class PatientBatchResult<E>(
    val result: BatchResult<E>,
    val isFilteredOnName: Boolean,
)
