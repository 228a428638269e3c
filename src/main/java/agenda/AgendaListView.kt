/*
 * Declares the display operations of an agenda list screen, built on the rights-alert view
 * contract typed to RdvAgendaRow. It covers progress and loading states, the empty and summary
 * panels, the rows and FabItem list, the displayed date and date picker, cabinet choice, and
 * navigation to drafts, rows and patient phones.
 */
package agenda

import android.content.Intent
import android.text.SpannableStringBuilder

import app.cabinet.alert.RightsAlertContract
import app.rdv.agenda.PatientPhones
import app.rdv.agenda.RdvAgendaRow
import app.rdv.agenda.RdvScope
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.utils.FabItem

import java.util.Date

interface AgendaListView : RightsAlertContract.RightsView<RdvAgendaRow> {
    fun showItems(items: List<FabItem>)
    fun hideContent()
    fun setFilter(filter: RdvScope)
    fun showEmpty()
    fun showDisplayedDate(displayedDate: Date)
    fun showProgress()
    fun handleIntent(intent: Intent)
    fun showCabinets(cabinets: List<DisplayableItem>, nextAction: AgendaListPresenter.NextAction)
    fun onRefreshed()
    fun openPatientDraft(draftId: CabinetObjIdentifier, isNewPatient: Boolean)
    fun showLoading()
    fun hideProgress()
    fun setDate(date: Date)
    /**
     * Takes the date as three separate integers, unlike setDate and showDisplayedDate, which take
     * a Date.
     */
    fun setDatePicked(day: Int, month: Int, year: Int)
    fun showSummary(data: SpannableStringBuilder)
    fun showRows(agendaRows: List<RdvAgendaRow>)
    fun showErrorDialog()
    fun hideEmpty()
    fun openDraft(draftId: CabinetObjIdentifier)
    fun showCalendar()
    fun openAgendaRow(rdvRow: RdvAgendaRow)
    fun showPhones(phones: PatientPhones, date: Date)
    fun hideSummary()
}
