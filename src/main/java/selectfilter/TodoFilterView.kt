/*
 * Callbacks the filter presenter uses to show rows grouped by cabinet, the current selection and
 * the row-count warning, and to close the screen.
 */
package selectfilter

import app.agenda.filter2.AgendaFilterRow
import app.order.TodoSelectedFilters
import com.dornebex.albusair.models.core.Cabinet
import java.util.SortedMap

interface TodoFilterView {
    fun showSelectedFilters(selectedFilters: TodoSelectedFilters)
    fun dismiss()
    fun showFilterRows(data: SortedMap<Cabinet, List<AgendaFilterRow>>, withHpOnly: Boolean)
    fun setWarningVisible(isVisible: Boolean)
}
