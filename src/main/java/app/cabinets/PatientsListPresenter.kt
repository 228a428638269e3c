/*
 * Drives a patient list view by querying patients in batches with the current search text and name
 * filter, and telling the view which state to show. The search text and name filter are kept here
 * and passed into every query, and changing either one starts a refresh. Every coroutine is
 * launched on the dispatcher as a child of the scope Job. start makes a new Job, and stop cancels
 * it. Each refresh cancels the one before it.
 */
package app.cabinets

import app.batch.BatchRequest
import app.batch.BatchResult
import app.media.UseCase
import app.patient.BatchStatus
import app.patient.NameFilter
import app.patient.PatientBatchResult
import app.patient.PatientQuery
import app.patient.PatientRow
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.utils.isNotNullOrEmpty
import com.dornebex.albusair.utils.setAndNotify
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PatientsListPresenter(
    private val hasPatients: UseCase<Nothing?, Boolean>,
    private val getFilterState: UseCase<Nothing?, BatchStatus>,
    private val filterPatients: UseCase<PatientQuery, PatientBatchResult<PatientRow>>,
    private val getCabinets: UseCase<Nothing?, List<DisplayableItem>>,
    private val dispatcher: CoroutineDispatcher,
    private val batchSize: Int = 256
) : ZalviNexPresenter {
    /**
     * Must be set before start or any callback that touches the view.
     */
    override lateinit var view: ZalviNexView
    /**
     * start replaces this Job because a cancelled Job cannot run new children.
     */
    private var scope: Job = Job()

    private var loadJob: Job? = null
    private var refreshJob: Job? = null
    private var search: String? = null
    private var filter = NameFilter.NAME

    /**
     * Runs the query with the current search and filter, then sets the view to the empty state if
     * the result was filtered on name and to the error state otherwise, before returning the rows.
     */
    private suspend fun process(request: BatchRequest, useFilter: Boolean): BatchResult<PatientRow> {
        val result = filterPatients.run(PatientQuery(request, useFilter, search, filter))

        if (result.isFilteredOnName)
            view.showEmptyState()
        else
            view.showErrorState()

        return result.result
    }

    private fun refreshPatients() {
        view.showLoadingState()
        refreshJob?.cancel()

        refreshJob = CoroutineScope(dispatcher + scope).launch {
            val status = getFilterState.run(null)

            // The view is highlighted only when the filter status is PARTIAL.
            view.setHighlighted(status == BatchStatus.PARTIAL)

            // Load first batch
            val batch = process(request = BatchRequest(batchSize), useFilter = true)

            // At most two batches load here: the first one, and then one starting at offset
            // batchSize if hasMoreData says more rows exist.
            if (batch.result.isNotEmpty()) {
                view.showFilteredItems(batch.result)

                // Load next batch
                if (batch.hasMoreData) {
                    process(request = BatchRequest(offset = batchSize), useFilter = true).apply {
                        view.showItems(result)
                    }
                }
            } else {
                // An empty first batch is checked against the whole data set to tell "no patients
                // at all" apart from "nothing matched".
                val anyPatients = hasPatients.run(null)

                if (!anyPatients)
                    view.showNoPatientsState()
                else if (status == BatchStatus.UNSET) {
                    view.hideKeyboard()
                } else {
                    // there is no items after filter - try to ignore filter
                    val resultNoFilter = process(request = BatchRequest(batchSize), useFilter = false)

                    // The flag is true only when a search is set and the unfiltered query still
                    // returns rows.
                    view.showFilterEmptyState(search.isNotNullOrEmpty() && resultNoFilter.result.isNotEmpty())
                }
            }
        }
    }

    override fun onAddPatientClick() {
        // With one cabinet it is highlighted at once, with several they are listed, and with none
        // nothing happens.
        CoroutineScope(dispatcher + scope).launch {
            val entities = getCabinets.run(null)

            if (entities.size == 1)
                view.highlightCabinet(entities[0].id)
            else if (entities.isNotEmpty())
                view.showCabinets(entities)
        }
    }

    override fun selectCabinet(cabinetId: String) {
        view.highlightCabinet(cabinetId)
    }

    override fun setSearchQuery(search: String?) {
        this::search.setAndNotify(search, ::refreshPatients)
    }

    override fun reload() = refreshPatients()

    /**
     * Refreshes only when the filter actually changes.
     */
    override fun setFilter(filter: NameFilter) {
        if (filter != this.filter) {
            this.filter = filter
            refreshPatients()
        }
    }

    override fun openFilters() {
        view.showNoResults()
    }

    override fun clearSearch() {
        search = null
        refreshPatients()
    }

    override fun start() {
        scope = Job()
        refreshPatients()
    }

    /**
     * Cancelling scope also cancels refreshJob and any add-patient lookup launched under it.
     */
    override fun stop() {
        scope.cancel()
        loadJob?.cancel()
    }
}
