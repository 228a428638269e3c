/*
 * Declares the operations that drive an agenda list. It holds an AgendaListView through
 * ValueHolder and is the rights-alert presenter for RdvAgendaRow, with methods for refreshing,
 * filtering, date handling, cabinet selection and navigation.
 */
package agenda

import app.cabinet.alert.RightsAlertContract
import app.cardreader2.ValueHolder
import app.rdv.agenda.RdvAgendaRow
import app.rdv.agenda.RdvScope
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

import java.util.Date

interface AgendaView : ValueHolder<AgendaListView>, RightsAlertContract.RightsPresenter<RdvAgendaRow> {
    val displayedDate: Date
    /**
     * Called with no arguments, it keeps the cache, animates loading and does not sync. Overriding
     * functions take these defaults and cannot declare their own.
     */
    fun refreshRdv(clearCache: Boolean = false, animateLoading: Boolean = true, syncIfNecessary: Boolean = false)
    fun onRetry()
    fun showDatePicker()
    fun openPatient(patientId: CabinetObjIdentifier, isNewPatient: Boolean)
    fun openNewRdv()
    fun stop()
    fun selectCabinet(cabinetId: String, nextAction: AgendaListPresenter.NextAction)
    fun clearFilter()
    fun openRdv(rdvRow: RdvAgendaRow)
    fun dismissDialog()
    fun showAgendaError()
    fun showWaiting()
    fun dismissLoading()
    fun setInitialDate(initialDate: Date?)
    fun applyFilter(filter: RdvScope)
    fun showContent()
    fun showRetry()
    fun showDate(date: Date)
    fun openAgenda()
    fun showEmptyState()
    fun hideEmptyState()
    fun scrollToToday()
    fun selectItem(itemId: Int)
    fun showNoConnection()
    fun hideRefresh()
}
