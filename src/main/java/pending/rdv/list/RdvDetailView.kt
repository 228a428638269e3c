/*
 * Declares the presenter side of the Rdv list screen: it holds an RdvListView through ValueHolder
 * and handles rights alerts for RdvAgendaRow items.
 */
package pending.rdv.list

import app.cabinet.alert.RightsAlertContract
import app.cardreader2.ValueHolder
import app.rdv.agenda.RdvAgendaRow
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import java.util.Date

interface RdvDetailView : ValueHolder<RdvListView>, RightsAlertContract.RightsPresenter<RdvAgendaRow> {

    fun start()
    fun reload()
    fun setDate(date: Date)
    fun setLoading(loading: Boolean)
    fun showRow(rdvRow: RdvAgendaRow)
    fun stop()
    fun showCabinet(cabinet: CabinetObjIdentifier)
}
