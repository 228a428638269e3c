/*
 * Presents one day's appointment rows for a cabinet identifier. It fetches the rows and the
 * checklist identifiers into two cached lists, filters them on each load, and sends the result to
 * a RdvListView. showCabinet, setDate and the view must be assigned before start, because start
 * and loadRdvs read these lateinit fields. Every coroutine runs on the given dispatcher under the
 * scope Job. Tapping a row either moves it straight to its next attendance state or first checks
 * editing rights: onRightsChecked applies the alerts and then updates the row, and onRightsDenied
 * opens the appointment instead.
 */
package pending.rdv.list

import app.cabinet.alert.RightsAlertContract.Companion.applyRightsAlerts
import app.cabinet.alert.RightsAlertContract.Companion.checkRightsForMedicalItem
import app.media.UseCase
import app.mapping.api.Transform
import app.rdv.agenda.HpEditState
import app.rdv.agenda.RdvAgendaRow
import app.rdv.agenda.StateChangeTarget
import app.rdv.agenda.StateChangeTarget.RdvStateChangeTarget
import attendance.AttendanceStatus
import billing.PrescriptionBridge
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.CollectionUtils
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import velnelio.VelneLioList
import velnelio.VelneLioListQuery

class VelneLioListPresenter (
    private val getHpExecuteName                                        : UseCase<CabinetObjIdentifier, String>,
    private val getRdvs                                                 : UseCase<VelneLioListQuery, VelneLioList>,
    private val isRdvEditable                                           : UseCase<StateChangeTarget, HpEditState>,
    private val editRdv                                                 : UseCase<RdvAgendaRow, RdvAgendaRow>,
    private val getRdvColors                                            : UseCase<RdvAgendaRow, List<Int>>,
    private val shouldChangeAffectation                                 : UseCase<CabinetObjIdentifier, Boolean>,
    private val nextStateResolver                                       : Transform<RdvAgendaRow, AttendanceStatus>,
    private val dateFormatter                                           : Transform<Date, String>,
    private val bridgeNavigator                                         : PrescriptionBridge,
    private val dispatcher                                              : CoroutineDispatcher
) : RdvDetailView {
    override lateinit var view : RdvListView
    private lateinit var hpExecuteId : CabinetObjIdentifier
    private lateinit var date : Date
    /**
     * Only a real change reloads, so setting the same value again through setLoading does not
     * restart loading.
     */
    private var visible : Boolean = false
        set(value) {
            if (field != value) {
                field = value
                loadRdvs()
            }
        }
    private var loadJob : Job? = null
    /**
     * Parent Job of all launched coroutines. stop cancels it and start installs a fresh one,
     * because a cancelled Job would cancel any new child at once.
     */
    private var scope = Job()
    /**
     * Cache of the day's rows. An empty list is what makes loadRdvs query getRdvs again, so reload
     * empties it first.
     */
    private val rdvRows = ArrayList<RdvAgendaRow>()
    /**
     * Identifiers from the query result's fromChecklist. While visible is false, only rows whose
     * identifier is here can pass the filter.
     */
    private val rdvIds = ArrayList<CabinetObjIdentifier>()

    override fun showCabinet(cabinet: CabinetObjIdentifier) { hpExecuteId = cabinet }

    override fun setDate(date: Date) { this.date = date }

    // true shows every row of the day, false only the undecided rows of the checklist
    override fun setLoading(loading: Boolean) { visible = loading }

    override fun onRightsChecked (
            item: RdvAgendaRow,
            alerts: Set<HpEditState.HpAlert>
    ) {
        applyRightsAlerts (
                this.view,
                item,
                alerts,
                this::updateRdvState
        )
    }

    override fun start () {
        this.scope = Job()
        this.view.showDate(dateFormatter.apply (this.date))
        CoroutineScope(dispatcher + this.scope).launch {
            // The executing HP's name is shown only when shouldChangeAffectation answers false for
            // the cabinet. This runs concurrently with the load started below.
            if (! shouldChangeAffectation.run(this@VelneLioListPresenter.hpExecuteId))
                this@VelneLioListPresenter.view.showHpName(getHpExecuteName.run(this@VelneLioListPresenter.hpExecuteId))
        }
        loadRdvs()
    }

    override fun showRow (rdvRow: RdvAgendaRow) {
        scope.let {
            CoroutineScope(
                    dispatcher + it
            ).launch {
                // With no affectation change the row is updated at once. Otherwise isRdvEditable
                // is asked about moving the row to the state nextStateResolver gives, and
                // checkRightsForMedicalItem acts on the view with that answer.
                if (!shouldChangeAffectation.run(hpExecuteId)) {
                    updateRdvState(rdvRow)
                } else {
                    val target = RdvStateChangeTarget(
                            rdvRow.identifier,
                            nextStateResolver.apply(rdvRow)
                    )
                    checkRightsForMedicalItem (
                            isRdvEditable.run(target),
                            view,
                            rdvRow
                    )
                }
            }
        }
    }

    override fun stop () { scope.cancel() }

    private fun loadRdvs () {
        // The previous job is cancelled only when a fresh fetch is needed. A refilter of cached
        // rows leaves the old job running.
        val old = loadJob
        loadJob = CoroutineScope(dispatcher + scope).launch {
            view.showProgress()
            if (this@VelneLioListPresenter.rdvRows.isEmpty()) {
                old?.cancel()
                val queryDto = VelneLioListQuery(
                    this@VelneLioListPresenter.date,
                    this@VelneLioListPresenter.hpExecuteId.let { id -> id }
                )
                this@VelneLioListPresenter.getRdvs.run(queryDto).let {
                    this@VelneLioListPresenter.rdvRows.clear()
                    rdvIds.clear()
                    this@VelneLioListPresenter.rdvRows.addAll (it.rows)
                    rdvIds.addAll (it.fromChecklist)
                }
            }

            val unknownOrPartialUnknown = listOf (
                    AttendanceStatus.UNKNOWN,
                    AttendanceStatus.PARTIAL_WITH_UNSET
            )

            // Unless all rows are shown, keep only listed rows whose attendance is still undecided
            ArrayList<RdvAgendaRow>().apply {
                for (rdvRow in rdvRows) {
                    // Example: with visible false, a checklist row in state UNKNOWN is kept, a
                    // checklist row in any other state is dropped, and a row missing from rdvIds
                    // is dropped whatever its state. With visible true, all three rows are kept.
                    val check = rdvIds.contains(rdvRow.identifier) && (
                            unknownOrPartialUnknown.contains (
                                    rdvRow.rdvDoneState
                            )
                    )
                    if (visible || check)
                        add (rdvRow)
                }
            }.also {
                // The filtered list goes to withListOrElse together with bound references to
                // showRows and showEmpty.
                this@VelneLioListPresenter.view::showRows.let { rowViewer ->
                    this@VelneLioListPresenter.view::showEmpty.let { emptyViewer ->
                        this@VelneLioListPresenter.withListOrElse (
                                it,
                                rowViewer,
                                emptyViewer
                        )
                    }
                }
            }
        }
    }

    /**
     * Denied rights fall back to opening the appointment by its identifier through the
     * prescription bridge.
     */
    override fun onRightsDenied(item: RdvAgendaRow) { bridgeNavigator.openAppointment (item.identifier) }

    override fun reload() {
        // Emptying the cache makes loadRdvs fetch again instead of only refiltering.
        rdvRows.clear()
        loadRdvs()
    }

    private fun updateRdvState (rdvRow: RdvAgendaRow) {
        // The row passed in is changed in place, then stored over the cached row that has the same
        // identifier.
        rdvRow.rdvDoneState = nextStateResolver.apply(rdvRow)
        // indexOfFirst gives -1 when no cached row matches, and that case is screened by the it <
        // 0 predicate passed to nullIf before set runs.
        rdvRows.indexOfFirst { it.identifier == rdvRow.identifier }
            .let { index ->
                CollectionUtils.nullIf (index) { it < 0 }
                    ?.let { rdvRows.set(it, rdvRow) }
            }
        CoroutineScope(dispatcher + scope).launch {
            // Colors are fetched only when the row carries a new HP identifier; otherwise its
            // existing colors stay.
            if (rdvRow.newHpExecuteId.isNotEmpty())
                rdvRow.colors = getRdvColors.run(rdvRow)
            // The view repaints before editRdv runs, and hideLoading is called only after editRdv
            // returns. The row that editRdv returns is not used.
            view.showRdvRow(rdvRow)
            editRdv.run(rdvRow)
            view.hideLoading()
        }
    }
}
