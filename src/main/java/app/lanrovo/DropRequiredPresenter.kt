/*
 * Shows a prompt for pending local data and, on request, sends a dump or wipes the local database.
 * A state given to showPendingData is read by start, which picks one view prompt from its sync
 * status. retry sends a dump, and confirm drops the database. Call showPendingData before start,
 * and start before retry, confirm or stop, since state and job are set only there. Every coroutine
 * runs on the dispatcher under one Job, and each prompt asks the day-count use case again.
 */
package app.lanrovo

import app.media.UseCase
import app.permission.CabinetFeatureDecider
import app.realm.RealmDropRequestRepository
import app.session.SessionRepository
import app.logging3.ErrorLogger
import com.dornebex.albusair.io.log.error.ReportedThrowable
import com.dornebex.albusair.scenes.home.lanroVo.models.PendingDataState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dump.DumpLevel
import dump.DumpTransmitter

class DropRequiredPresenter(
    private val transmitter: DumpTransmitter,
    private val dayCountUntilLock: UseCase<Unit?, Int>,
    private val dropDatabase: UseCase<Unit?, Unit?>,
    private val userStateDecider: CabinetFeatureDecider,
    private val realmStateRepository: RealmDropRequestRepository,
    private val sessionRepository: SessionRepository,
    private val errorLogger: ErrorLogger,
    private val dispatcher: CoroutineDispatcher
) : PendingDataPresenter {

    /**
     * start creates a new job each time, and retry and confirm launch their coroutines under it,
     * so stop cancels all of them together.
     */
    private lateinit var job: Job
    private lateinit var state: PendingDataState
    override lateinit var view: PendingDataView

    private suspend fun getDayCount(): Int = dayCountUntilLock.run(null)

    private suspend fun displayDropRequiredAlert() {
        view.showWarningWithDays(
            isMultiCabinet = userStateDecider.isMultiCabinet(),
            remainingDayCount = getDayCount()
        )
    }

    private suspend fun displayDumpingAlert() {
        val dayCount = getDayCount()
        // With 3 days left, the loading and error views are cancellable; with 0 or a negative
        // count they are not.
        val inDateRange = dayCount > 0
        val decidedFeature = userStateDecider.isMultiCabinet()
        view.showLoading(
            isMultiCabinet = decidedFeature,
            isCancellable = inDateRange
        )

        val dumpState = transmitter.send()
        // Any level other than Success keeps the local data and only shows the error.
        if (dumpState != DumpLevel.Success) {
            view.showError(inDateRange)
        } else {
            // Nothing left to send: wipe the local data and go back home
            errorLogger.recordException(ReportedThrowable.SilentDumpFromMigrationMultiUserError(sessionRepository.getSession()?.userId ?: "anonymous"))
            // If this run throws, the exception propagates, so the drop request is not ignored and
            // home is not opened.
            dropDatabase.run(null)
            realmStateRepository.ignoreDropRequest()
            view.openHome()
        }
    }

    private suspend fun displayMultiUserAlertWithBlockedDate(user: String) {
        view.showUserState(
            isMultiCabinet = userStateDecider.isMultiCabinet(),
            isCancellable = getDayCount() > 0,
            user = user,
            isBlocked = true
        )
    }

    private suspend fun displayMultiUserAlertWithChanges(user: String) {
        view.showUserState(
            isMultiCabinet = userStateDecider.isMultiCabinet(),
            isCancellable = getDayCount() > 0,
            user = user,
            isBlocked = false
        )
    }

    override fun showPendingData(state: PendingDataState) {
        this.state = state
    }

    override fun retry() {
        CoroutineScope(dispatcher + job).launch {
            displayDumpingAlert()
        }
    }

    override fun confirm() {
        CoroutineScope(dispatcher + job).launch {
            // Unlike the success path in displayDumpingAlert, this sends no dump and leaves the
            // drop request untouched.
            dropDatabase.run(null)
            view.openHome()
        }
    }

    override fun start() {
        job = Job()
        CoroutineScope(dispatcher + job).launch {
            // A null involvingUser becomes an empty string for the multi-user prompts.
            val userInvolved = state.involvingUser ?: ""
            when (state.state) {
                PendingDataState.SyncStatus.SYNCED -> displayDropRequiredAlert()
                // BLOCKED_DATA and CHANGES both close the screen without showing a prompt.
                PendingDataState.SyncStatus.BLOCKED_DATA -> view.dismiss()
                PendingDataState.SyncStatus.CHANGES -> view.dismiss()
                PendingDataState.SyncStatus.EXTERNAL_CHANGES -> displayMultiUserAlertWithChanges(
                    userInvolved
                )
                PendingDataState.SyncStatus.EXTERNAL_BLOCKED_DATA -> displayMultiUserAlertWithBlockedDate(
                    userInvolved
                )
            }
        }
    }

    override fun stop() {
        // This cancels start's coroutine along with any retry or confirm work that is still
        // running.
        job.cancel()
    }
}
