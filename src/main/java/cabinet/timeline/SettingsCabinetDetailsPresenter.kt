/*
 * Drives a cabinet's sync-details screen by tracking which phase of a sync is running and pushing
 * per-phase status rows, connectivity test results and last-sync dates to a TimelineView. A caller
 * sets the view and cabinet id, then calls start, which creates the Job that every later coroutine
 * is launched under; stop cancels that Job. showMore runs the network and server checks before
 * scheduling a sync, goToStep turns reported sync progress into a local phase, and refresh resets
 * the phase to idle. Each phase change re-runs refreshStates, which compares the current phase's
 * ordinal with each row's phase to decide what that row shows.
 */
package cabinet.timeline

import app.logging.core.Logger
import app.mapping.api.Transform
import app.media.UseCase
import app.network.testing.NetworkTestRequest
import app.network.testing.NetworkTestTarget
import app.network.testing.TestNetworkReport
import app.permission.CabinetFeatureDecider
import app.sync5.SyncReporter
import app.sync5.SyncTrigger
import app.timeline.TimelineDisplayDecider
import cabinet.data.CabinetDates
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.utils.CollectionUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import predicate.Predicate

/**
 * Every UseCase and Predicate here is called with the id from setCabinetId, except
 * getConnectivityTestResult, which takes a NetworkTestRequest built from that id.
 */
class SettingsCabinetDetailsPresenter(
    private val alteMexStateResolver: CabinetDates,
    private val featureStateDecider: FeatureDecider,
    private val syncScheduler: SyncTrigger,
    private val curlLogger: Logger,
    private val cabinetIdToTimelineAccessTypeMapper: Transform<CabinetFeatureDecider.CabinetTarget, TimelineDisplayDecider.TimelineDisplayMode>,
    private val isPushDisabledInDebugForCabinet: Predicate<String>,
    private val canInvoicePatient: Predicate<String>,
    private val shouldSyncTimelinePredicate: Predicate<String>,
    private val getCabinetName: UseCase<String, String?>,
    private val getPatientsLastSyncDate: UseCase<String, String?>,
    private val getPrescriptionsLastSyncDate: UseCase<String, String?>,
    private val getVitalesLastSyncDate: UseCase<String, String?>,
    private val getRdvsLastSyncDate: UseCase<String, String?>,
    private val getInvoicesLastSyncDate: UseCase<String, String?>,
    private val getTimelineLastSyncDate: UseCase<String, String?>,
    private val getInvoicesToSecureLastSyncDate: UseCase<String, String?>,
    private val getChecklistLastSyncDate: UseCase<String, String?>,
    private val getLocalUpdatesLastSyncDate: UseCase<String, String?>,
    private val getBlockingInfo: UseCase<String, String?>,
    private val testNetworkStatus: UseCase<String, Boolean>,
    private val testServerStatus: UseCase<String, Boolean>,
    private val getConnectivityTestResult: UseCase<NetworkTestRequest, TestNetworkReport>,
    private val dispatcher: CoroutineDispatcher
) : TimelinePresenter {

    // Phases in the order a sync passes through them; displaySyncState and displayServerTestStatus
    // compare ordinals, so moving a constant changes which rows read as SUCCESS.
    private enum class Step {
        IDLING,
        TESTING_NETWORK,
        TESTING_SERVER,
        PULLING_PATIENTS,
        PULLING_PRESCRIPTIONS,
        PULLING_VITALES,
        PULLING_RDVS,
        PULLING_TIMELINE,
        PULLING_INVOICES,
        FETCHING_INVOICES_TO_SECURE,
        PULLING_CHECKLIST,
        PUSHING
    }

    // Current phase, written through CollectionUtils.setAndRun from setStepAndRefresh, goToStep
    // and refresh, and read by every display method.
    private var step = Step.IDLING

    override lateinit var view: TimelineView
    // Created only in start and cancelled in stop; every coroutine here is launched in a scope
    // built on it, so calls made before start fail on the uninitialized property, and launches
    // after stop are cancelled before their body runs.
    private lateinit var job: Job

    // Must be set before start, since every use case and predicate reads it.
    private lateinit var cabinetId: String

    // Stores the new phase and launches refreshStates under the current job; the refresh runs in
    // its own coroutine rather than inline with the caller.
    private fun setStepAndRefresh(step: Step) {
        CollectionUtils.setAndRun(this::step, step) {
            CoroutineScope(dispatcher + job).launch {
                refreshStates()
            }
        }
    }

    // Runs the use case for the cabinet and lets withStringOrElse choose between the date
    // displayer and the placeholder for a missing date.
    private suspend fun displayLastSyncDate(
        useCase: UseCase<String, String?>,
        displayer: (String) -> Unit,
        placeholderDisplayer: () -> Unit
    ) {
        withStringOrElse(useCase.run(cabinetId), displayer, placeholderDisplayer)
    }

    // Unlike the server row, the network row always shows the report's own syncState, even after
    // later phases have begun; it is marked active only during TESTING_NETWORK.
    private suspend fun displayNetworkTestStatus() {
        getConnectivityTestResult.run(NetworkTestRequest(cabinetId, NetworkTestTarget.NETWORK))
            .apply {
                view.showUpdatedResult(step == Step.TESTING_NETWORK, this.date, result, syncState)
            }
    }

    // A row is active when the current phase is its phase; a row whose phase has already been
    // passed shows SUCCESS, otherwise the cabinet's status from getSyncStatus. Example: at
    // PULLING_VITALES (ordinal 5), the PULLING_PATIENTS row (3) shows SUCCESS, the PULLING_VITALES
    // row is active with getSyncStatus, and the PULLING_RDVS row (6) is inactive with
    // getSyncStatus.
    private fun displaySyncState(
        displayer: (Boolean, CabinetDates.CabinetStatus) -> Unit,
        associatedStep: Step
    ) {
        displayer(
            step == associatedStep,
            if (step.ordinal > associatedStep.ordinal)
                CabinetDates.CabinetStatus.SUCCESS
            else
                alteMexStateResolver.getSyncStatus(cabinetId)
        )
    }

    // Once the phase is past TESTING_SERVER, for example PULLING_PATIENTS, the server row is
    // forced to SUCCESS instead of the report's syncState.
    private suspend fun displayServerTestStatus() {
        getConnectivityTestResult.run(NetworkTestRequest(cabinetId, NetworkTestTarget.SERVER))
            .apply {
                view.showResult(
                    step == Step.TESTING_SERVER,
                    date,
                    result,
                    if (step.ordinal > Step.TESTING_SERVER.ordinal)
                        CabinetDates.CabinetStatus.SUCCESS
                    else
                        syncState
                )
            }
    }

    // Fills one date row per data set, each with its own placeholder method; the optional rows are
    // gated by the same predicates and features as in refreshStates, so both lists must change
    // together.
    private suspend fun refreshLastSyncDates() {
        displayLastSyncDate(getPatientsLastSyncDate, view::showStartDate, view::clearSelection)
        displayLastSyncDate(getPrescriptionsLastSyncDate, view::showDeleteDate, view::hideProgress)
        displayLastSyncDate(getVitalesLastSyncDate, view::showSummaryDate, view::showEmpty)
        displayLastSyncDate(getRdvsLastSyncDate, view::showCreationDate, view::hideDialog)
        if (shouldSyncTimelinePredicate.apply(cabinetId)) {
            displayLastSyncDate(
                getTimelineLastSyncDate,
                view::showEndDate,
                view::showPrevious
            )
        }

        if (canInvoicePatient.apply(cabinetId)) {
            displayLastSyncDate(getInvoicesLastSyncDate, view::showTimelineDate, view::showNext)
        }

        if (featureStateDecider.isEnabled(FeatureDecider.Feature.READER_SECURE)) {
            displayLastSyncDate(
                getInvoicesToSecureLastSyncDate,
                view::showUpdateDate,
                view::dismiss
            )
        }

        if (featureStateDecider.isEnabled(FeatureDecider.Feature.TODO)) {
            displayLastSyncDate(
                getChecklistLastSyncDate,
                view::showSelectedDate,
                view::showEmptyState
            )
        }

        // The local-updates row also tells the view whether pushing is disabled in debug for this
        // cabinet; a missing date goes to showError.
        withStringOrElse(getLocalUpdatesLastSyncDate.run(cabinetId),
            {
                view.showDateDisabled(it, isPushDisabledInDebugForCabinet.apply(cabinetId))
            }, view::showError
        )
    }

    // Rows are refreshed one after another in one coroutine, and each display call reads step when
    // it runs, so a phase change made meanwhile can appear partway through.
    private suspend fun refreshStates() {
        displayNetworkTestStatus()
        displayServerTestStatus()
        displaySyncState(view::showRecording, Step.PULLING_PATIENTS)
        displaySyncState(view::resumeState, Step.PULLING_PRESCRIPTIONS)
        displaySyncState(view::updateState, Step.PULLING_VITALES)
        displaySyncState(view::updateRunningState, Step.PULLING_RDVS)

        if (shouldSyncTimelinePredicate.apply(cabinetId)) {
            displaySyncState(view::refreshState, Step.PULLING_TIMELINE)
        }

        if (canInvoicePatient.apply(cabinetId)) {
            displaySyncState(view::stopState, Step.PULLING_INVOICES)
        }

        if (featureStateDecider.isEnabled(FeatureDecider.Feature.READER_SECURE)) {
            displaySyncState(view::syncState, Step.FETCHING_INVOICES_TO_SECURE)
        }

        if (featureStateDecider.isEnabled(FeatureDecider.Feature.TODO)) {
            displaySyncState(view::pauseState, Step.PULLING_CHECKLIST)
        }

        // The blocking row is active only while PUSHING; a null blocking info is shown as an empty
        // string.
        view.showBlockingInfos(
            step == Step.PUSHING,
            alteMexStateResolver.getStatus(cabinetId),
            getBlockingInfo.run(cabinetId).orEmpty()
        )
    }

    // Manual sync: the network check must pass before the server check runs, and both must pass
    // before schedule(true); either failure returns the phase to IDLING. On success the phase
    // stays at TESTING_SERVER until goToStep or refresh changes it.
    override fun showMore() {
        CoroutineScope(dispatcher + job).launch {
            curlLogger.log("┣━━ manual sync")
            setStepAndRefresh(Step.TESTING_NETWORK)
            if (testNetworkStatus.run(cabinetId)) {
                setStepAndRefresh(Step.TESTING_SERVER)
                if (testServerStatus.run(cabinetId)) {
                    syncScheduler.schedule(true)
                } else {
                    setStepAndRefresh(Step.IDLING)
                }
            } else {
                setStepAndRefresh(Step.IDLING)
            }
        }
    }

    override fun setValue(view: TimelineView) {
        this.view = view
    }

    // Maps a reporter step to a local phase by testing thresholds in the order written, and the
    // first threshold the step's ordinal reaches wins. A step at or beyond STEP_REFRESH_CHECKLIST
    // becomes PULLING_CHECKLIST, and anything below STEP_PULL_PRESCRIPTIONS becomes
    // PULLING_PATIENTS. Landing on STEP_PUSH_CORE's branch gives PUSHING, the last phase, which
    // makes displaySyncState and the server row report SUCCESS everywhere.
    override fun goToStep(step: SyncReporter.SyncStep) {
        CollectionUtils.setAndRun(
            this::step, when {
                step.ordinal >= SyncReporter.SyncStep.STEP_REFRESH_CHECKLIST.ordinal -> Step.PULLING_CHECKLIST
                step.ordinal >= SyncReporter.SyncStep.STEP_FETCH_INVOICES.ordinal -> Step.FETCHING_INVOICES_TO_SECURE
                step.ordinal >= SyncReporter.SyncStep.STEP_PUSH_CORE.ordinal -> Step.PUSHING
                step.ordinal >= SyncReporter.SyncStep.STEP_PULL_TIMELINE.ordinal -> Step.PULLING_TIMELINE
                step.ordinal >= SyncReporter.SyncStep.STEP_PULL_INVOICES.ordinal -> Step.PULLING_INVOICES
                step.ordinal >= SyncReporter.SyncStep.STEP_PULL_RDVS.ordinal -> Step.PULLING_RDVS
                step.ordinal >= SyncReporter.SyncStep.STEP_PULL_VITALES.ordinal -> Step.PULLING_VITALES
                step.ordinal >= SyncReporter.SyncStep.STEP_PULL_PRESCRIPTIONS.ordinal -> Step.PULLING_PRESCRIPTIONS
                else -> Step.PULLING_PATIENTS
            }
        ) {
            CoroutineScope(dispatcher + job).launch {
                refreshStates()
            }
        }
    }

    // Reloads the dates and resets the phase in two separate coroutines, so neither waits for the
    // other; at IDLING no row counts as passed, so every row falls back to its stored status.
    override fun refresh() {
        CoroutineScope(dispatcher + job).launch {
            refreshLastSyncDates()
        }
        CollectionUtils.setAndRun(this::step, Step.IDLING) {
            CoroutineScope(dispatcher + job).launch {
                refreshStates()
            }
        }
    }

    override fun setCabinetId(cabinetId: String) {
        this.cabinetId = cabinetId
    }

    // Creates a new Job on every call, so start after stop works again; the name, the notes flag
    // and both refreshes then run in order in one coroutine.
    override fun start() {
        job = Job()
        CoroutineScope(dispatcher + job).launch {
            getCabinetName.run(cabinetId).let(view::showName)
            // True only when the cabinet's timeline mode maps to TIMELINE_NOTES.
            view.showAsNote(
                cabinetIdToTimelineAccessTypeMapper(
                    CabinetFeatureDecider.CabinetTarget.NoTarget.forCabinet(
                        cabinetId
                    )
                )
                        == TimelineDisplayDecider.TimelineDisplayMode.TIMELINE_NOTES
            )
            refreshLastSyncDates()
            refreshStates()
        }
    }

    // Cancels every coroutine launched under the current job, including pending refreshes and a
    // manual sync in progress.
    override fun stop() {
        job.cancel()
    }
}
