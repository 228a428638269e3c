/*
 * Loads patients filtered by cabinet and search text and lets the user add a patient in a cabinet.
 * Every coroutine runs on dispatcher plus the current job, so stop cancels all of them at once.
 * start replaces the job before refreshing, because work launched on a cancelled job would not
 * run.
 */
package app.patient.select

import app.batch.BatchRequest
import app.batch.BatchResult
import app.media.UseCase
import app.patient.PatientRow
import app.selectpatient.SelectPatientQuery
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.utils.isNotNullOrEmpty
import com.dornebex.albusair.utils.prependItem
import com.dornebex.albusair.utils.updateAndRefresh
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SelectPatientPresenter(
		private val hasPatients: UseCase<Any?, Boolean>,
		private val getCabinets: UseCase<Any?, List<DisplayableItem>>,
		private val searchPatients: UseCase<SelectPatientQuery, BatchResult<PatientRow>>,
		private val dispatcher: CoroutineDispatcher,
		private val batchSize: Int = 256,
) : SelectPatientContract {

	private var job: Job = Job()
	override lateinit var view: SelectPatientView
	private var cabinetId: String? = null
	private var search: String? = null

	override fun setValue(value: SelectPatientView) {
		view = value
	}

	/**
	 * With exactly one cabinet it navigates straight to it, with several it lets the user pick,
	 * and with none it does nothing.
	 */
	override fun onAddPatientClick() {
		CoroutineScope(dispatcher + job).launch {
			val cabinets = getCabinets.run(null)
			if (cabinets.size == 1) {
				val cabinet = cabinets[0]
				view.navigateToCabinet(cabinet.id)
			} else if (cabinets.isNotEmpty()) {
				view.showCabinets(cabinets)
			}
		}
	}

	override fun onCabinetClick(cabinetId: String) {
		view.navigateToCabinet(cabinetId)
	}

	override fun onSearch(search: String?) {
		updateAndRefresh(this::search, search, ::refreshPatients)
	}

	override fun setCabinetId(cabinetId: String?) {
		this.cabinetId = cabinetId
	}

	override fun start() {
		this.job = Job()
		refreshPatients()
	}

	/**
	 * Each query carries the current cabinetId and search, so changes to either apply to the next
	 * refresh.
	 */
	private suspend fun searchPatients(request: BatchRequest): BatchResult<PatientRow> {
		return searchPatients.run(SelectPatientQuery(request, cabinetId, search))
	}

	override fun stop() {
		job.cancel()
	}

	/**
	 * Loads a first batch of batchSize rows. An empty result while a search is set shows the empty
	 * state. Otherwise the rows are shown with a placeholder in front, even when there are none.
	 * If hasPatients is false, the end of the list is shown. If the first batch reported more
	 * data, a second batch starting at offset 256 (by default) is appended.
	 */
	private fun refreshPatients() {
		CoroutineScope(dispatcher + job).launch {
			val nameResult = searchPatients(BatchRequest(batchSize))
			val namePatients = nameResult.result
			if (namePatients.isEmpty() && search.isNotNullOrEmpty()) {
				view.showEmptyState()
			} else {
				view.showSearchResults(namePatients.prependItem(PatientRow.PatientRowPlaceholder))
				val hasMorePatients = hasPatients.run(null)
				if (!hasMorePatients) {
					view.showEndOfPatients()
				} else if (nameResult.hasMoreData) {
					val morePatients = searchPatients(BatchRequest(offset = batchSize)).result
					view.showPatients(morePatients)
				}
			}
		}
	}
}
