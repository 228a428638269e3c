/*
 * Exports a record together with the held draft on the given dispatcher and reports success or
 * failure to the view. start must run before exportRecord, because the launch uses the lateinit
 * job. stop cancels that job and every export under it, and later launches stay cancelled until
 * start creates a new job.
 */
package app.prescription.share

import app.media.UseCase
import com.dornebex.albusair.scenes.prescription.atl.models.SyroNixDraft
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import records.CabinetRecord
import records.PrecisionShare

class SharePresenterImpl(
		val view: ShareView,
		private val draft: SyroNixDraft,
		private val prepareSharedPrecision: UseCase<Pair<CabinetRecord, SyroNixDraft>, PrecisionShare>,
		private val dispatcher: CoroutineDispatcher
) : SharePresenter {

	private lateinit var job: Job

	override fun exportRecord(precision: CabinetRecord) {
		CoroutineScope(dispatcher + job).launch {
			try {
				val sharedPrecision = prepareSharedPrecision.run(precision to draft)
				view.showShareDialog(sharedPrecision)
			} catch (e: CancellationException) {
				throw e
			} catch (t: Throwable) {
				view.showExportError(precision)
			}
		}
	}

	fun start() {
		job = Job()
	}

	fun stop() {
		job.cancel()
	}
}
