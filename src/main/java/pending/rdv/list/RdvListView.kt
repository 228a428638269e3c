/*
 * Declares what the Rdv list screen shows: rows, one row, progress, an empty state, a date and a
 * name.
 */
package pending.rdv.list

import app.cabinet.alert.RightsAlertContract
import app.rdv.agenda.RdvAgendaRow

interface RdvListView : RightsAlertContract.RightsView<RdvAgendaRow> {

    fun showRows(rows: List<RdvAgendaRow>)
    fun showRdvRow(rdvRow: RdvAgendaRow)
    fun showProgress()
    fun hideLoading()
    fun showEmpty()
    fun showDate(date: String)
    fun showHpName(hpName: String)
}
