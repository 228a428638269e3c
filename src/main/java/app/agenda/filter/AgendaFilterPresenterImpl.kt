/*
 * Loads agenda filter rows grouped by cabinet and keeps an editable filter selection that the
 * screen changes and then saves. Every load goes through getHpExecutesAndZones, which cancels the
 * previous load and launches a new one under job. The load started by start first replaces the
 * selection with the stored one and shows it; later loads from a type or search change only
 * refetch rows. The zone, Hp execute id and availability setters change selectedFilters in place
 * without reloading, and onSaveClick saves whatever selection is current when its coroutine runs.
 */
package app.agenda.filter

import analytics.Analytics
import app.agenda.filter2.AgendaFilterRow
import app.agenda.filter2.AgendaFilterType
import app.agenda.filter2.AgendaSelectedFilters
import app.cabinet.query.AgendaFilterQuery
import app.media.UseCase
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.setIfChanged
import java.util.SortedMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AgendaFilterPresenterImpl(
    private val featureStateDecider: FeatureDecider,
    private val getAgendaFilterRows: UseCase<AgendaFilterQuery, SortedMap<Cabinet, List<AgendaFilterRow>>>,
    private val getAgendaSelectedFilters: UseCase<Nothing?, AgendaSelectedFilters>,
    private val updateAgendaSelectedFilters: UseCase<AgendaSelectedFilters, Boolean>,
    private val analytics: Analytics,
    private val dispatcher: CoroutineDispatcher
) : AgendaFilterPresenter {

    override lateinit var view: AgendaFilterView
    private var refreshJob: Job? = null
    /**
     * Set while a stored-selection load has been requested but has not finished, so a newer load
     * started before it finishes still performs it.
     */
    private var pendingFiltersRefresh = false
    /**
     * Created eagerly, so a save can launch before start, and replaced on each start; all load and
     * save coroutines run as its children.
     */
    private var job = Job()

    private var search: String? = null
    /**
     * These defaults hold only until start's load swaps in the stored selection. The setters below
     * then mutate that object's fields in place.
     */
    private var selectedFilters = AgendaSelectedFilters(
        hpExecuteIds = setOf(),
        filter = AgendaFilterType.HP,
        zoneIds = setOf(),
        unaffectedRdvCabinetIds = setOf(),
        inactiveRdvCabinetIds = setOf()
    )

    override fun setValue(view: AgendaFilterView) {
        this.view = view
    }

    override fun start() {
        job = Job()

        with(view) {
            setHpFilterVisible(featureStateDecider.isEnabled(FeatureDecider.Feature.CABINET_FEATURE_SET))
        }

        // Passing refreshFilters = true makes this first load read the stored selection before it
        // fetches rows.
        getHpExecutesAndZones(refreshFilters = true)
    }

    override fun selectZones(zoneIds: Set<CabinetObjIdentifier>) {
        selectedFilters.zoneIds = zoneIds
    }

    override fun setHpExecuteIds(hpExecuteIds: Set<CabinetObjIdentifier>) {
        selectedFilters.hpExecuteIds = hpExecuteIds
    }

    override fun updateCabinetAvailability(
        unaffectedCabinetIds: Set<String>,
        inactiveCabinetsIds: Set<String>
    ) {
        selectedFilters.unaffectedRdvCabinetIds = unaffectedCabinetIds
        selectedFilters.inactiveRdvCabinetIds = inactiveCabinetsIds
    }

    override fun setFilter(filter: AgendaFilterType) {
        // Picking the current type again does nothing: no analytics event is logged and no reload
        // starts.
        if (filter == selectedFilters.filter) return

        selectedFilters.filter = filter

        analytics.logEvent(
            when (filter) {
                AgendaFilterType.HP -> "agenda_filter_by_ps"
                AgendaFilterType.ZONE -> "agenda_filter_by_zone"
            },
            null
        )

        getHpExecutesAndZones()
    }

    override fun onSearchChanged(search: String?) {
        // The reload is the block given to setIfChanged. The new search value feeds the row query
        // and also controls the search field's visibility.
        this::search.setIfChanged(search) {
            getHpExecutesAndZones()
        }
    }

    override fun onSaveClick() {
        CoroutineScope(dispatcher + job).launch {
            // Saves selectedFilters as it is when the coroutine runs, including earlier in-place
            // setter changes.
            updateAgendaSelectedFilters.run(selectedFilters)
            view.onSaveDone()
        }
    }

    private fun updateSearchVisibility(dataCount: Int) {
        // The field is shown only with no search text and more than 15 rows: 15 rows hide it and
        // 16 show it. Any non-null search, even an empty one, keeps it hidden.
        view.setSearchVisible(search == null && dataCount > SEARCH_MIN_ITEM_COUNT)
    }

    private fun getHpExecutesAndZones(refreshFilters: Boolean = false) {
        // The flag is only raised here, never cleared, so a plain reload keeps an earlier
        // stored-selection request standing.
        if (refreshFilters) pendingFiltersRefresh = true

        // Stops the previous load so a superseded query does not keep running alongside the new
        // one.
        refreshJob?.cancel()

        refreshJob = CoroutineScope(dispatcher + job).launch {
            if (pendingFiltersRefresh) {
                selectedFilters = getAgendaSelectedFilters.run(null)
                // The flag is cleared only after the read returns, so a cancellation during the
                // read leaves it set for the next load.
                pendingFiltersRefresh = false
                view.showSelectedFilters(selectedFilters)
            }

            val filterRows = getAgendaFilterRows.run(
                AgendaFilterQuery(
                    search,
                    selectedFilters.filter
                )
            )

            // The rows are flattened across cabinets only to count them; for example, cabinets
            // with 10 and 7 rows give 17, enough to show search.
            val allFilterRows = filterRows.flatMap { it.value }

            // The empty state applies only to the zone filter; an empty Hp result still goes
            // through showFilterRows.
            if (selectedFilters.filter == AgendaFilterType.ZONE && allFilterRows.isEmpty()) {
                view.showEmptyState()
            } else {
                // withHpOnly is true for any search or for the zone filter, so it is false only
                // for the Hp filter with no search.
                view.showFilterRows(
                    filterRows,
                    withHpOnly = search != null || selectedFilters.filter == AgendaFilterType.ZONE
                )

                updateSearchVisibility(allFilterRows.size)
            }
        }
    }

    companion object {
        /**
         * The row count that must be exceeded before the search field is offered.
         */
        private const val SEARCH_MIN_ITEM_COUNT = 15
    }
}
