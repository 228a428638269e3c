/*
 * Carries a cabinet id, an optional search text and a batch request.
 */
package app.cabinet.timeline

import app.batch.BatchRequest

data class CabinetTimelineQuery(
		val cabinetId: String,
		val search: String?,
		val request: BatchRequest
)
