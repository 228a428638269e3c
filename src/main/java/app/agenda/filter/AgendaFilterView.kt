/*
 * Callbacks for the agenda filter screen: rows grouped by cabinet or an empty state, the stored
 * selection, save completion, and visibility of the search field and Hp filter.
 */
package app.agenda.filter

import app.agenda.filter2.AgendaFilterRow
import app.agenda.filter2.AgendaSelectedFilters
import com.dornebex.albusair.models.core.Cabinet
import java.util.SortedMap

interface AgendaFilterView {
    fun showEmptyState()

    fun showFilterRows(data: SortedMap<Cabinet, List<AgendaFilterRow>>, withHpOnly: Boolean)

    fun showSelectedFilters(selectedFilters: AgendaSelectedFilters)

    fun onSaveDone()

    fun setSearchVisible(isVisible: Boolean)

    fun setHpFilterVisible(isVisible: Boolean)
}
