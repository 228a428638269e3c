/*
 * Bundles a cabinet identifier with a batch request into one query value.
 */
package app.cabinet.timeline

import app.batch.BatchRequest

data class CabinetTimelineMemoQuery(
		val cabinetId: String,
		val request: BatchRequest
)
