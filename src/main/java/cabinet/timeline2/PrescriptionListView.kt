/*
 * Lists the calls a prescription list screen must handle: replacing or appending memo rows, empty
 * and loading states, zone text, item details, the filter flag and timeline rows.
 */
package cabinet.timeline2

import app.cabinet.timeline.CabinetTimelineMemoRow
import app.timeline.form.TimelineItemFormData
import app.timeline3.TimelineRow

interface PrescriptionListView {
    fun showRows(rows: List<CabinetTimelineMemoRow>)
    fun appendRows(rows: List<CabinetTimelineMemoRow>)
    fun showEmpty()
    fun showZones(zones: String)
    fun showLoading()
    fun hideLoading()
    fun showDetails(data: TimelineItemFormData)
    fun setFiltered(isFiltered: Boolean)
    fun showPrescriptions(rows: List<TimelineRow>)
    fun showUpdates(rows: List<TimelineRow>)
}
