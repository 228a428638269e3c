/*
 * Drives the to-do filter screen. It loads the HP filter rows and the saved selection, keeps the
 * user's edits in one mutable filter state, and writes that state back on save. The view must be
 * set before start is called, because every coroutine reports to the lateinit view. Each launch
 * builds its scope from the dispatcher and the current job, and start installs a new job before
 * loading.
 */
package selectfilter

import app.cabinet.query.AgendaFilterQuery
import app.agenda.filter2.AgendaFilterRow
import app.agenda.filter2.AgendaFilterType
import app.media.UseCase
import app.order.SortOrder
import app.order.TodoSelectedFilters
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.CollectionUtils
import java.util.SortedMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SelectTodoFilterPresenter(
    private val getAgendaFilterRows: UseCase<AgendaFilterQuery, SortedMap<Cabinet, List<AgendaFilterRow>>>,

    private val getSelectedFilters: UseCase<Nothing?, TodoSelectedFilters>,
    private val updateSelectedFilters: UseCase<TodoSelectedFilters, Boolean>,
    private val dispatcher: CoroutineDispatcher
) : TodoFilterPresenter  {

    override lateinit var view: TodoFilterView

    private var search: String? = null
    private var filterState: TodoSelectedFilters = TodoSelectedFilters(emptySet(), SortOrder.FROM_NEWEST)
    private var scope: Job = Job()

    private fun getHpExecutes() {
        val presenterScope = CoroutineScope(dispatcher + scope)

        presenterScope.launch {
            val rows = getAgendaFilterRows.run(AgendaFilterQuery(search, AgendaFilterType.HP))
                view.showFilterRows(rows, search != null)

                // The warning is only shown for the unfiltered list when it has too many rows
                val isNotSearching = (search == null)
                // The count covers rows across all cabinets. For example, 16 rows in two cabinets
                // with no search show the warning, while 15 rows, or any active search, hide it.
                val isWarningVisible = isNotSearching && rows.values.flatten().size > VISIBLE_ROWS

                view.setWarningVisible(isWarningVisible)
        }
    }

    private fun getSelectedHpExecutes() {
        val presenterScope = CoroutineScope(dispatcher + scope)
        presenterScope.launch {
            // Replaces filterState outright. changeOrder and selectHpExecutes edit whichever
            // object is current at the moment they run.
            filterState = getSelectedFilters.run(null)
            view.showSelectedFilters(filterState)
        }
    }

    override fun changeOrder(orderType: SortOrder) {
        filterState.orderType = orderType
    }

    override fun search(search: String?) {
        // Hands the search property, the new text and getHpExecutes to the debounce helper, which
        // decides when the row reload runs.
        CollectionUtils.debounceSearch(this::search, search, ::getHpExecutes)
    }

    override fun save() {
        val presenterScope = CoroutineScope(dispatcher + scope)
        presenterScope.launch {
            // The view is dismissed only after the update use case returns.
            updateSelectedFilters.run(filterState)
            view.dismiss()
        }
    }

    override fun selectHpExecutes(hpExecuteIds: Set<CabinetObjIdentifier>) {
        filterState.hpExecuteIds = hpExecuteIds
    }

    override fun start() {
        scope = Job()
        getSelectedHpExecutes()
        getHpExecutes()
    }

    private companion object {
        const val VISIBLE_ROWS = 15
    }
}
