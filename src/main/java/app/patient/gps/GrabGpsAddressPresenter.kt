/*
 * Collects positions for a cabinet and shows the most accurate three. The first collection is cut
 * off after timeoutInMillis, 10 seconds by default. If nothing arrived by then, the view is told
 * there are no positions. Otherwise collection starts again with no limit and keeps adding to the
 * same list until stop cancels the job.
 */
package app.patient.gps

import app.media.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import position.GrabbedPosition
import java.util.concurrent.TimeUnit

class GrabGpsAddressPresenter(
		private val trackCurrentPosition: FlowUseCase<String, GrabbedPosition>,
		private val dispatcher: CoroutineDispatcher,
		private val timeoutInMillis: Long = TimeUnit.SECONDS.toMillis(10),
) : GpsPositionPresenter {

	override lateinit var view: GpsPositionView
	private lateinit var cabinetId: String
	private var job: Job? = null
	private val positions: MutableList<GrabbedPosition> = ArrayList()

	override fun setValue(value: GpsPositionView) {
		view = value
	}

	override fun setCabinetId(cabinetId: String) {
		this.cabinetId = cabinetId
	}

	override fun start() {
		// Cancelling the previous job means a second start never leaves two collectors writing to
		// positions.
		job?.cancel()
		job = CoroutineScope(dispatcher).launch {
			try {
				positions.clear()
				withTimeout(timeoutInMillis) {
					trackPositions()
				}
			} catch (we: TimeoutCancellationException) {
				// the timeout ends the first collection
			}
			if (positions.isEmpty()) {
				view.showNoPositions()
			} else {
				trackPositions()
			}
		}
	}

	override fun stop() {
		job?.cancel()
	}

	private suspend fun trackPositions() {
		trackCurrentPosition.defer(cabinetId).collect { position ->
			positions.add(position)
			// distinctBy keeps the first entry per label, and the list is already sorted, so a new
			// reading for a known label is dropped. For example, with [B 5, A 20], a new A 3
			// yields [B 5, A 20].
			val filtered = positions.distinctBy { position ->
				position.label
			}.sortedWith(PositionComparator())
			positions.clear()
			positions.addAll(filtered)
			// Shows up to three entries; with two positions both are shown.
			val reduced = filtered.subList(0, 3.coerceAtMost(filtered.size))
			view.showPositions(reduced)
		}
	}

	class PositionComparator : Comparator<GrabbedPosition> {
		override fun compare(o1: GrabbedPosition, o2: GrabbedPosition): Int {
			// Lower accuracy values sort first.
			return compareValues(o1.accuracy, o2.accuracy)
		}
	}
}
