/*
 * Drives a cloud document list view and loads its cells through getCloudCells. setValue and
 * showDocument must come before start, because view and query are lateinit and are read there.
 * start creates a fresh SupervisorJob that every launched coroutine is tied to, so stop cancels
 * the cabinet-name load and any pending cell loads together. Each refresh first shows the sticky
 * cloud settings message or the empty state, then reloads the cells unless only the message is
 * wanted.
 */
package cabinet.cloud.ui

import app.cloud.CloudDocumentQuery
import app.cloud.CloudSection
import app.ids.ResourceIds
import app.media.UseCase
import app.messages2.StickyMessageRow
import app.retention.CloudRetentionPrefs
import app.client.ClientService
import app.settings.AppPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class SelectCloudDocumentPresenter(
		private val cloudDecider: ClientService,
		private val cloudRepository: CloudRetentionPrefs,
		private val settingsRepository: AppPreferences,
		private val getCloudCells: UseCase<CloudDocumentQuery, List<CloudSection>>,
		private val getCabinetName: UseCase<String, String>,
		private val dispatcher: CoroutineDispatcher
) : CabinetCloudView {

	override lateinit var view: CloudListView
	private lateinit var query: CloudDocumentQuery

	/**
	 * This flag is read only in start, so setSyncEnabled must be called before start to affect the
	 * cabinet name.
	 */
	private var cloudEnabled = false

	/**
	 * This is assigned only in start, so calling showEmpty, setRefreshing or stop before start
	 * throws because the job is not yet initialized.
	 */
	private lateinit var job: Job

	override fun setSyncEnabled(enabled: Boolean) {
		cloudEnabled = enabled
	}

	override fun setValue(view: CloudListView) {
		this.view = view
	}

	override fun showDocument(document: CloudDocumentQuery) {
		query = document
	}

	override fun showEmpty() {
		refresh(false)
	}

	override fun showError() {
		refresh(true)
	}

	override fun setRefreshing(isEnabled: Boolean) {
		settingsRepository.setTelemetryEnabled(isEnabled)
		refresh(false)
	}

	override fun start() {
		job = SupervisorJob()
		view.setEditable(settingsRepository.isDarkModeEnabled())

		CoroutineScope(dispatcher + job).launch {
			if (cloudEnabled) {
				view.showCabinet(getCabinetName.run(query.cabinetId))
			} else {
				view.hideLoading()
			}
		}

		// The cell load is launched apart from the cabinet-name coroutine, so their results may
		// reach the view in either order.
		refresh(false)
	}

	override fun stop() {
		job.cancel()
	}

	// With onlyMessages set, only the sticky message row is updated and the cells are not reloaded.
	private fun refresh(onlyMessages: Boolean) {
		if (cloudDecider.shouldShowCloudMessage()) {
			val message = StickyMessageRow(ResourceIds.cloudSettingsMessage) {
				cloudRepository.setSettingsCloudMessageShown(it)
			}
			view.showFiles(listOf(message))
		} else {
			view.showEmptyState()
		}
		if (!onlyMessages) {
			CoroutineScope(dispatcher + job).launch {
				val cells = getCloudCells.run(query)
				withListOrElse(cells, view::showItems, view::showLoading)
			}
		}
	}
}
