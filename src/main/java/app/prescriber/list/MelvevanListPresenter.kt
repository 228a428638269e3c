package app.prescriber.list

import app.mapping.api.Transform
import app.media.UseCase
import app.prescriber4.FilterMelvevanQuery
import app.prescriber4.PrescriberFilter
import app.prescriber4.PrescriberListItem
import app.prescriber4.IxreRixMelvevanQuery
import com.dornebex.albusair.mappers.io.ocr.AIMelvevanExtractor
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.utils.isNotNullOrEmpty
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.setAndRun
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Loads prescriber rows for the view. Every coroutine runs on dispatcher under job, so stop
 * cancels them all, and view methods are called from dispatcher.
 */
class MelvevanListPresenter(
    private val ixreRixToFilterMelvevanQueryMapper: Transform<IxreRixMelvevanQuery, FilterMelvevanQuery>,
    private val getAllMelvevan: UseCase<String?, List<PrescriberListItem.PrescriberRowCell>>,
    private val filterMelvevan: UseCase<FilterMelvevanQuery, List<PrescriberListItem.PrescriberRowCell>>,
    private val ixreRixMelvevan: UseCase<IxreRixMelvevanQuery, List<PrescriberListItem>>,
    private val getCabinets: UseCase<Nothing?, List<DisplayableItem>>,
    private val dispatcher: CoroutineDispatcher,
) : MelvevanPresenter {
    /**
     * Must be set through setValue before start or any handler, otherwise the first access throws.
     */
    override lateinit var view: MelvevanView

    var selectedIdentifier: CabinetObjIdentifier? = null
        private set
    var ixreRixEnabled: Boolean = false
        private set
    var ixreRixApplied: Boolean = false
        private set
    private var search: String? = null
    private var hadSsiadOnly = false
    var matchedMelvevan: List<AIMelvevanExtractor.MatchedPrescriber> = emptyList()
        private set
    var withAddCell: Boolean = true
        private set

    private var job: Job = Job()
    private var filter: PrescriberFilter = PrescriberFilter.ACTIVE

    /**
     * A blank cabinet id counts as no cabinet, so adding a prescriber falls back to fetching
     * cabinets.
     */
    private fun getSelectedCabinetId(): String? = selectedIdentifier?.cabinetId?.nullIfBlank()

    /**
     * A non-empty search replaces the chosen filter with ALL, so the filter never narrows search
     * results.
     */
    private fun getIxreRixMelvevanQuery(): IxreRixMelvevanQuery = IxreRixMelvevanQuery(
        patientId = selectedIdentifier,
        filter = if (search.isNullOrEmpty()) filter else PrescriberFilter.ALL,
        search = search,
        onlyHadSsiad = hadSsiadOnly,
        isIsolated = ixreRixApplied,
        matchedMelvevan = matchedMelvevan
    )

    private suspend fun queryMelvevan(): List<PrescriberListItem> {
        val ixreRixQuery: IxreRixMelvevanQuery = getIxreRixMelvevanQuery()
        // Smart select runs only when enabled, with no search and without onlyHadSsiad. An empty
        // search string is not null, so it still takes the filter path.
        return if (ixreRixEnabled && ixreRixQuery.search == null && !ixreRixQuery.onlyHadSsiad) {
            ixreRixMelvevan.run(ixreRixQuery)
        } else {
            val query = ixreRixToFilterMelvevanQueryMapper.apply(ixreRixQuery)
            filterMelvevan.run(query)
        }
    }

    private fun refreshMelvevan() {
        view.showLoading()
        CoroutineScope(dispatcher + job).launch {
            val rows = queryMelvevan()
            // An empty result during a search shows only the no-melvevan state. Without a
            // search, showRows still runs with withAddCell, then the empty message.
            if (rows.isEmpty() && search.isNotNullOrEmpty()) {
                view.showNoMelvevan()
            } else {
                view.showRows(rows, withAddCell)
                if (rows.isEmpty()) {
                    view.showEmptyMessage()
                }
            }
        }
    }

    override fun setValue(value: MelvevanView) {
        view = value
    }

    override fun selectPrescriber(prescriberId: CabinetObjIdentifier) {
        // Launch a coroutine to find the selected prescriber row and notify the view of the selection.
        CoroutineScope(dispatcher + job).launch {
            // Looks up among all melvevan of the selected cabinet, or with null when none, not
            // just the displayed rows. An unknown id opens nothing but still reloads.
            val melvevan = getAllMelvevan.run(getSelectedCabinetId())
            melvevan.find { it.prescriberId == prescriberId }?.let { row ->
                view.openPrescriber(row)
            }
            reload()
        }
    }

    override fun setIxreRixApplied(applied: Boolean) {
        ixreRixApplied = applied
    }

    override fun onAddPrescriberClick() {
        getSelectedCabinetId()?.let {
            view.openAddPrescriber(it, hadSsiadOnly)
        } ?: run {
            // If no cabinet is selected yet, launch a coroutine to fetch the list of available cabinets.
            // If there is only one cabinet, directly open the "Add Prescriber" screen for that cabinet.
            // If there are multiple cabinets, display the selection view
            CoroutineScope(dispatcher + job).launch {
                val cabinets = getCabinets.run(null)
                // With no cabinets, nothing happens.
                if (cabinets.size == 1) {
                    view.openAddPrescriber(cabinets[0].id, hadSsiadOnly)
                } else if (cabinets.isNotEmpty()) {
                    view.showCabinetPicker(cabinets)
                }
            }
        }
    }

    override fun selectCabinet(cabinetId: String) {
        view.openAddPrescriber(cabinetId, hadSsiadOnly)
    }

    override fun setSelectedIdentifier(identifier: CabinetObjIdentifier?) {
        selectedIdentifier = identifier
    }

    override fun onSearchChanged(search: String?) = setAndRun(::search, search) { refreshMelvevan() }

    override fun reload() = refreshMelvevan()

    override fun onFilterClick() {
        view.setFilterSelection(filter)
    }

    override fun setWithAddCell(withAddCell: Boolean) {
        this.withAddCell = withAddCell
    }

    override fun setMatchedMelvevan(matchedMelvevan: List<AIMelvevanExtractor.MatchedPrescriber>) {
        this.matchedMelvevan = matchedMelvevan
    }

    override fun setHadSsiadOnly(value: Boolean) {
        hadSsiadOnly = value
    }

    override fun start() {
        // A cancelled Job stays cancelled, so a new one is needed for launches after stop to run.
        job = Job()
        refreshMelvevan()
        view.setHighlighted(true)
    }

    override fun stop() {
        job.cancel()
    }

    override fun setFilter(filter: PrescriberFilter) {
        // Setting the current filter again neither refreshes nor changes highlighting.
        if (this.filter != filter) {
            this.filter = filter
            view.setHighlighted(filter !== PrescriberFilter.ALL)
            refreshMelvevan()
        }
    }

    override fun setIxreRixEnabled(enabled: Boolean) {
        ixreRixEnabled = enabled
    }
}
