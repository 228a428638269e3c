/*
 * Drives an agenda list for one selected day: it loads Rdv rows for that day through use cases,
 * caches them per start-of-day, narrows them to the selected hp executes and to a scope, and hands
 * the result to the view. Data flows from refreshRdv into rdvRows (from the cache or getRdv), then
 * through filterRdv into loadedRdvRows, then through the scope filter into filteredRows, which the
 * view shows. Every coroutine runs on the dispatcher under one SupervisorJob, which setInitialDate
 * replaces and stop cancels. The isRefreshing flag holds back redisplay while a load is running.
 */
package agenda

import android.content.Intent
import android.text.SpannableStringBuilder
import app.cabinet.alert.RightsAlertContract.Companion.applyRightsAlerts
import app.cabinet.alert.RightsAlertContract.Companion.checkRightsForMedicalItem
import app.cabinet.filter.CabinetFilterStore
import app.ids.R
import app.media.UseCase
import app.network.NetworkStatus
import app.prompt.PromptRepository
import app.prompt.PromptType
import app.rdv.RdvPreparation
import attendance.AttendanceStatus
import app.rdv.agenda.HpEditState
import app.rdv.agenda.PatientPhones
import app.rdv.agenda.RdvAgendaQuery
import app.rdv.agenda.RdvAgendaRow
import app.rdv.agenda.RdvScope
import app.rdv.agenda.StateChangeTarget
import app.scenes.mappers.ScreenRoute
import app.scenes.mappers.TimelineIntentFactory
import app.mapping.api.Transform
import billing.PrescriptionBridge
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.utils.FabItem
import com.dornebex.albusair.utils.addField
import com.dornebex.albusair.utils.copyOfList
import com.dornebex.albusair.utils.endOfDay
import com.dornebex.albusair.utils.startOfDay
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import onboarding.OnboardingPreferences
import predicate.Predicate
import app.time.DateTimeProvider
import java.util.Calendar
import java.util.Date

/**
 * Agenda List Component
 */
class AgendaListPresenter(
    private val isRdvDateDateValidInLocal: UseCase<Date, Boolean>,
    private val getRdv: UseCase<RdvAgendaQuery, List<RdvAgendaRow>>,
    private val filterRdv: UseCase<List<RdvAgendaRow>, List<RdvAgendaRow>>,
    private val isRdvEditable: UseCase<StateChangeTarget, HpEditState>,
    private val editRdv: UseCase<RdvAgendaRow, RdvAgendaRow>,
    private val getRdvColors: UseCase<RdvAgendaRow, List<Int>>,
    private val getAgendaFilterInitials: UseCase<Unit?, SpannableStringBuilder>,
    private val isMultiSubstitute: UseCase<Unit?, Boolean>,
    private val retrieveRemainingPatientPhones: UseCase<List<RdvAgendaRow>, PatientPhones>,
    private val preparePatientRdvDraft: UseCase<RdvPreparation, CabinetObjIdentifier>,
    private val preparePersonalRdvDraft: UseCase<RdvPreparation, CabinetObjIdentifier>,
    private val getCabinets: UseCase<Unit?, List<DisplayableItem>>,
    private val shouldPromptAppReviewPredicate: Predicate<Unit?>,
    private val shouldPromptSponsorshipPredicate: Predicate<Unit?>,
    private val nextStateResolver: Transform<RdvAgendaRow, AttendanceStatus>,
    private val sceneToFabItemsMapper: Transform<ScreenRoute, List<FabItem>>,
    private val timelineResolver: Transform<TimelineIntentFactory.TimelineRequest, Intent>,
    private val bridgeNavigator: PrescriptionBridge,
    private val hpExecuteFilterRepository: CabinetFilterStore,
    private val onboardingRepository: OnboardingPreferences,
    private val networkDecider: NetworkStatus,
    dateTimeProvider: DateTimeProvider,
    private val promptDecider: PromptRepository,
    private val dispatcher: CoroutineDispatcher
) : AgendaView {

    // Says what to do once a cabinet id is known. It is passed to the view's cabinet picker and
    // comes back through selectCabinet.
    enum class NextAction {
        PERSONAL_RDV, CABINET_TIMELINE
    }

    // Rows for the selected day, either loaded or taken from the cache. updateRdvState replaces
    // entries here by identifier.
    private val rdvRows: MutableList<RdvAgendaRow> = mutableListOf()
    // rdvRows after filterRdv. This is the source for scope filtering and for the prompt check.
    private val loadedRdvRows: MutableList<RdvAgendaRow> = mutableListOf()
    // The rows the view is showing. They are also the input for the phone lookup in dismissDialog.
    private val filteredRows: MutableList<RdvAgendaRow> = mutableListOf()

    // The latest load. Each refresh cancels it first, so an older load cannot finish after a newer
    // date's load has started.
    private var refreshJob: Job? = null
    // Set when a refresh starts and cleared when its coroutine ends. While it is set, applyFilter
    // and hideRefresh do not redisplay.
    private var isRefreshing = false

    // Parent of every launched coroutine. Because it is a SupervisorJob, one failing child does
    // not cancel its siblings. Once stop cancels it, nothing new runs until setInitialDate
    // installs a fresh one.
    private var scope: Job = SupervisorJob()
    override lateinit var view: AgendaListView

    // May carry a time of day. refreshRdv normalizes it with startOfDay before using it as a cache
    // key or query bound.
    private var selectedDate: Date = dateTimeProvider.now()
    // Keyed by the start-of-day Date. Any time within the same day maps to the same key.
    private val rdvCache = mutableMapOf<Date, List<RdvAgendaRow>>()
    private var filter: RdvScope = RdvScope.REMAINING
    override val displayedDate: Date
        get() = selectedDate

    private fun showOnboardingIfNeeded() {
        if (onboardingRepository.shouldDisplayAgendaOnboarding()) {
            view.onRefreshed()
        }
    }

    // With more than one cabinet the view lets the user choose and calls selectCabinet back. With
    // exactly one cabinet the action runs at once with its id. With none, nothing happens.
    private fun displayCabinetSelectionIfNeeded(nextAction: NextAction) {
        CoroutineScope(dispatcher + scope).launch {
            val cabinets = getCabinets.run(null)
            when {
                cabinets.size > 1 -> view.showCabinets(cabinets, nextAction)
                cabinets.size == 1 -> handleAction(nextAction, cabinets.first().id)
            }
        }
    }

    // Returns early if any remaining row has a state outside DONE, UNACCOMPLISHED and ABSENT. For
    // example, rows in states DONE and UNKNOWN give a remaining list of [UNKNOWN], so it returns.
    // Otherwise the app-review predicate is checked first, and the sponsorship predicate only if
    // that one is false.
    private fun promptAppReviewOrSponsorship() {
        val rows = filterRows(RdvScope.REMAINING, loadedRdvRows)
        if (rows.any {
                it.rdvDoneState !in listOf(
                    AttendanceStatus.DONE,
                    AttendanceStatus.UNACCOMPLISHED,
                    AttendanceStatus.ABSENT
                )
            }) {
            return
        }
        if (shouldPromptAppReviewPredicate.apply(null)) {
            view.showEmpty()
        } else if (shouldPromptSponsorshipPredicate.apply(null)) {
            view.hideContent()
        }
    }

    // Checks in order. If no hp execute is selected, it shows the error dialog. If nothing was
    // loaded, it shows the calendar. If the scope leaves no rows, it shows the calendar. Otherwise
    // it shows the rows.
    private fun displayFilteredRows(filter: RdvScope) {
        if (hpExecuteFilterRepository.countSelected() == 0) {
            view.showErrorDialog()
        } else if (loadedRdvRows.isEmpty()) {
            view.showCalendar()
        } else {
            filteredRows.clear()
            filteredRows.addAll(filterRows(filter, loadedRdvRows))
            if (filteredRows.isEmpty()) {
                view.showCalendar()
            } else {
                view.showRows(filteredRows)
            }
        }
    }

    // Reads the filter field when the use case returns, not when it is launched. A scope change
    // made during the call is therefore applied.
    private fun filterWithSelectedHpExecutes() {
        CoroutineScope(dispatcher + scope).launch {
            val rdvs = filterRdv.run(rdvRows.copyOfList())
            loadedRdvRows.clear()
            loadedRdvRows.addAll(rdvs)
            displayFilteredRows(filter)
        }
    }

    private fun loadAgendaFilterInitials() {
        CoroutineScope(dispatcher + scope).launch {
            val initials = getAgendaFilterInitials.run(null)
            view.showSummary(initials)
        }
    }

    // ALL returns the list unchanged. REMAINING keeps only PARTIAL_WITH_UNSET and UNKNOWN, so
    // [DONE, UNKNOWN, ABSENT] becomes [UNKNOWN].
    private fun filterRows(filter: RdvScope, rows: List<RdvAgendaRow>): List<RdvAgendaRow> {
        return when (filter) {
            RdvScope.ALL -> rows
            RdvScope.REMAINING -> rows.filter {
                it.rdvDoneState in listOf(
                    AttendanceStatus.PARTIAL_WITH_UNSET,
                    AttendanceStatus.UNKNOWN
                )
            }
        }
    }

    // A personal Rdv draft is created for displayedDate and the given cabinet, then opened. For
    // the timeline, a null intent from the resolver means nothing opens.
    private fun handleAction(nextAction: NextAction, cabinetId: String) {
        when (nextAction) {
            NextAction.PERSONAL_RDV -> CoroutineScope(dispatcher + scope).launch {
                val personalRdvId =
                    preparePersonalRdvDraft.run(RdvPreparation(date = displayedDate, cabinetId = cabinetId))
                view.openDraft(personalRdvId)
            }
            NextAction.CABINET_TIMELINE -> timelineResolver.apply(TimelineIntentFactory.TimelineRequest.TimelineCabinet(cabinetId))
                ?.let { view.handleIntent(it) }
        }
    }

    // Sets the next state from the resolver, then replaces the matching row in filteredRows and
    // rdvRows. An index of -1 means the row is absent from that list and it is skipped.
    private fun updateRdvState(rdvAgendaRow: RdvAgendaRow) {
        rdvAgendaRow.rdvDoneState = nextStateResolver.apply(rdvAgendaRow)
        val filteredIndex =
            filteredRows.indexOfFirst { it.identifier == rdvAgendaRow.identifier }
        if (filteredIndex > -1) {
            filteredRows[filteredIndex] = rdvAgendaRow
        }
        val rdvIndex =
            rdvRows.indexOfFirst { it.identifier == rdvAgendaRow.identifier }
        if (rdvIndex > -1) {
            rdvRows[rdvIndex] = rdvAgendaRow
        }
        // Colors are recomputed only when newHpExecuteId is non-empty. The prompt check runs
        // before editRdv persists the row.
        CoroutineScope(dispatcher + scope).launch {
            if (rdvAgendaRow.newHpExecuteId.isNotEmpty()) {
                rdvAgendaRow.colors = getRdvColors.run(rdvAgendaRow)
            }
            view.openAgendaRow(rdvAgendaRow)
            promptAppReviewOrSponsorship()
            editRdv.run(rdvAgendaRow)
            view.showLoading()
        }
    }

    override fun showEmptyState() {
        promptDecider.suppressPrompt(PromptType.APP_REVIEW)
    }

    // Jumps to the start of the current day, read from Date() rather than dateTimeProvider, and
    // forces a fetch.
    override fun showDatePicker() {
        this.selectedDate = (Date().startOfDay())
        refreshRdv(forceFetch = true)
    }

    override fun showAgendaError() {
        promptDecider.suppressPrompt(PromptType.SPONSORSHIP)
    }

    override fun onRightsDenied(item: RdvAgendaRow) {
        bridgeNavigator.openAppointment(item.identifier)
    }

    // A repeated scope is ignored. During a refresh the new scope is only stored, and the end of
    // the load applies it through filterWithSelectedHpExecutes.
    override fun applyFilter(filter: RdvScope) {
        if (filter != this.filter) {
            this.filter = filter
            if (!isRefreshing) {
                displayFilteredRows(filter)
            }
        }
    }

    // A null date keeps the current selectedDate. The view must be set before this call. A fresh
    // SupervisorJob lets coroutines run again after stop.
    override fun setInitialDate(initialDate: Date?) {
        initialDate?.let { this@AgendaListPresenter.selectedDate = it }
        scope = SupervisorJob()
        this.showOnboardingIfNeeded()
        this.loadAgendaFilterInitials()
        this.refreshRdv()
        view.setFilter(this.filter)
        view.showItems(sceneToFabItemsMapper.apply(ScreenRoute.AgendaListRoute))
    }

    override fun scrollToToday() {
        promptDecider.suppressPrompt(PromptType.SPONSORSHIP)
    }

    override fun hideEmptyState() {
        promptDecider.postponePrompt(PromptType.SPONSORSHIP)
    }

    override fun openAgenda() {
        view.showDisplayedDate(selectedDate)
    }

    // Moves the selected day forward by one and force-fetches.
    override fun clearFilter() {
        selectedDate = selectedDate.addField(Calendar.DAY_OF_MONTH, 1)
        refreshRdv(forceFetch = true)
    }

    // Passes updateRdvState as the callback that applyRightsAlerts uses.
    override fun onRightsChecked(item: RdvAgendaRow, alerts: Set<HpEditState.HpAlert>) {
        applyRightsAlerts(view, item, alerts, this::updateRdvState)
    }

    override fun showDate(date: Date) {
        this.selectedDate = date
        refreshRdv(forceFetch = true)
    }

    // Asks whether the row may move to the state the resolver gives next. The answer goes to
    // checkRightsForMedicalItem.
    override fun openRdv(rdvRow: RdvAgendaRow) {
        CoroutineScope(dispatcher + scope).launch {
            val hpState =
                isRdvEditable.run(
                    StateChangeTarget.RdvStateChangeTarget(
                        rdvRow.identifier,
                        nextStateResolver.apply(rdvRow)
                    )
                )
            this@AgendaListPresenter.checkRightsForMedicalItem(
                hpState,
                view,
                rdvRow
            )

        }
    }

    override fun openPatient(patientId: CabinetObjIdentifier, fromFAB: Boolean) {
        CoroutineScope(dispatcher + scope).launch {
            // The draft uses selectedDate as it stands, including any time of day.
            val cabinetObjIdentifier =
                preparePatientRdvDraft.run(RdvPreparation(patientId = patientId, date = selectedDate))
            view.openPatientDraft(cabinetObjIdentifier, fromFAB)
        }
    }

    override fun showNoConnection() {
        // Set the calendar date in the date picker
        val selectedCalendar = Calendar.getInstance().apply {
            time = selectedDate
        }
        // Calendar.MONTH is zero-based (January is 0) and is passed unchanged.
        view.setDatePicked(
            selectedCalendar.get(Calendar.DAY_OF_MONTH),
            selectedCalendar.get(Calendar.MONTH),
            selectedCalendar.get(Calendar.YEAR)
        )
    }

    override fun dismissDialog() {
        CoroutineScope(dispatcher + scope).launch {
            // Looks up phones only for the rows currently shown, so the active scope affects the
            // result.
            val phones = retrieveRemainingPatientPhones.run(filteredRows)
            view.showPhones(phones, selectedDate)
        }
    }

    override fun showContent() {
        onboardingRepository.dismissAgendaOnboarding()
    }

    // Reloads the summary and re-filters the rdvRows already held, without fetching.
    override fun onRetry() {
        this.loadAgendaFilterInitials()
        this.filterWithSelectedHpExecutes()
    }

    // A cache hit reuses the stored rows and skips the fetch. Otherwise, a date that is neither
    // held locally nor reachable online clears rdvRows and stops.
    override fun refreshRdv(
        clearCache: Boolean,
        animateLoading: Boolean,
        forceFetch: Boolean
    ) {
        if (clearCache) {
            rdvCache.clear()
        }
        refreshJob?.cancel()
        loadedRdvRows.clear()
        filteredRows.clear()
        isRefreshing = true
        view.setDate(selectedDate)
        if (animateLoading) {
            view.showProgress()
        }
        val startOfDay = selectedDate.startOfDay()
        val endOfDay = startOfDay.endOfDay()
        // The cache check runs inside the coroutine, so the view's date and progress update before
        // any rows arrive.
        refreshJob = CoroutineScope(dispatcher + scope).launch {
            if (rdvCache.containsKey(startOfDay)) {
                rdvCache[startOfDay]?.let { rows ->
                    rdvRows.clear()
                    rdvRows.addAll(rows)
                }
                this@AgendaListPresenter.filterWithSelectedHpExecutes()
                isRefreshing = false
                return@launch
            }
            val isDateInLocal =
                isRdvDateDateValidInLocal.run(startOfDay)
            if (!isDateInLocal && !networkDecider.isConnected) {
                rdvRows.clear()
                view.hideProgress()
                isRefreshing = false
                return@launch
            }
            val fetch = !isDateInLocal && forceFetch
            val rows = getRdv.run(
                RdvAgendaQuery(from = startOfDay, to = endOfDay, shouldSync = fetch)
            )
            rdvRows.clear()
            rdvRows.addAll(rows)
            if (isDateInLocal || fetch) {
                rdvCache[startOfDay] = rdvRows.toList()
            }
            this@AgendaListPresenter.filterWithSelectedHpExecutes()
            isRefreshing = false
        }
    }

    // When no load is running, it re-filters the current rows at once and then reloads with the
    // cache cleared.
    override fun hideRefresh() {
        this.loadAgendaFilterInitials()
        if (!isRefreshing) {
            this.filterWithSelectedHpExecutes()
            refreshRdv(clearCache = true)
        }
    }

    override fun showRetry() {
        selectedDate = selectedDate.addField(Calendar.DAY_OF_MONTH, -1)
        refreshRdv(forceFetch = true)
    }

    override fun selectCabinet(cabinetId: String, nextAction: NextAction) {
        handleAction(nextAction, cabinetId)
    }

    override fun openNewRdv() {
        promptDecider.suppressPrompt(PromptType.APP_REVIEW)
    }

    // Any other item id is ignored.
    override fun selectItem(itemId: Int) {
        when (itemId) {
            R.id.action_new_personal_rdv -> displayCabinetSelectionIfNeeded(NextAction.PERSONAL_RDV)
            R.id.action_filter -> view.hideSummary()
        }
    }

    // Cancels every running coroutine. setInitialDate must be called before the presenter works
    // again.
    override fun stop() {
        scope.cancel()
    }

    override fun showWaiting() {
        displayCabinetSelectionIfNeeded(NextAction.CABINET_TIMELINE)
    }

    // Calls hideEmpty only when the use case returns true.
    override fun dismissLoading() {
        CoroutineScope(dispatcher + scope).launch {
            if (isMultiSubstitute.run(null)) {
                view.hideEmpty()
            }
        }
    }
}
