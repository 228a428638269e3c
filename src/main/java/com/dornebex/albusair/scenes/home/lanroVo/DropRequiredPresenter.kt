/*
 * Drives the drop-required screen. start() reads the injected state and, by its sync status, shows
 * a drop-required alert, shows a multi-user alert or dismisses the view. A dump click sends data
 * through the transmitter and, if that succeeds, drops the database and clears the Realm state.
 * All work runs as coroutines on the given dispatcher under one Job, so state and view must be set
 * and start() called before any click or stop().
 */
package com.dornebex.albusair.scenes.home.lanroVo

import com.dornebex.albusair.interactors.user.UserStateDecider
import com.dornebex.albusair.logging.errors.reporting.ErrorLogger
import com.dornebex.albusair.persistence.realm.state.RealmStateRepository
import com.dornebex.albusair.repositories.system.session.SessionRepository
import com.dornebex.albusair.scenes.home.lanroVo.models.PendingDataState
import com.dornebex.albusair.scenes.home.lanroVo.models.PendingDataState.SyncStatus.BLOCKED_DATA
import com.dornebex.albusair.scenes.home.lanroVo.models.PendingDataState.SyncStatus.CHANGES
import com.dornebex.albusair.scenes.home.lanroVo.models.PendingDataState.SyncStatus.EXTERNAL_BLOCKED_DATA
import com.dornebex.albusair.scenes.home.lanroVo.models.PendingDataState.SyncStatus.EXTERNAL_CHANGES
import com.dornebex.albusair.scenes.home.lanroVo.models.PendingDataState.SyncStatus.SYNCED
import com.dornebex.albusair.system.dump.DataTransmitter
import com.dornebex.albusair.usecases.base.CheckRemoteVersionUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Both use cases are run with a null argument. The first yields a count that is compared against
 * zero; the second is run only for its effect.
 */
class DropRequiredPresenter(
    private val transmitter: DataTransmitter,
    private val dayCountUntilLock: CheckRemoteVersionUseCase,
    private val dropDatabase: CheckRemoteVersionUseCase,
    private val userStateDecider: UserStateDecider,
    private val realmStateRepository: RealmStateRepository,
    private val sessionRepository: SessionRepository,
    private val errorLogger: ErrorLogger,
    private val dispatcher: CoroutineDispatcher
) : DropRequiredContract {

    override lateinit var state: PendingDataState
    /**
     * start() creates this Job, and every launch adds it to its context so stop() can cancel all
     * pending work; a click before start() fails on the uninitialized property.
     */
    private lateinit var job: Job
    override lateinit var view: DropRequiredView

    override fun onStartDumpClick() {
        GlobalScope.launch(dispatcher + job) { displayDumpingAlert() }
    }

    override fun onResetClick() {
        GlobalScope.launch(dispatcher + job) {
            dropDatabase.execute(null)
            view.onDumpFinished()
        }
    }

    private suspend fun displayDumpingAlert() {
        val dayCount = fetchDayCountUntilLock()
        // A count of 3 days marks the multi-user case; 0 or less does not.
        val isMultiUserCase = dayCount > 0
        val userState = userStateDecider.decide()
        view.showDumpingAlert(userState, isMultiUserCase)
        val isDumped = transmitter.transmit()
        // The dump failed: the view gets the same multi-user flag, and nothing is dropped or
        // cleared.
        if (!isDumped) view.showDumpCancelled(dayCount > 0)
        else {
            // A successful dump here is reported silently so it can be traced per user
            val userId = sessionRepository.currentSession()?.userId
            errorLogger.log(SilentDumpFromMigrationMultiUserError(userId ?: "anonymous"))
            // Runs after the log call and before the Realm state is cleared and the view is told
            // the dump finished.
            dropDatabase.execute(null)
            realmStateRepository.clear()
            view.onDumpFinished()
        }
    }

    private suspend fun fetchDayCountUntilLock() = dayCountUntilLock.execute(null)

    override fun start() {
        job = Job()
        GlobalScope.launch(dispatcher + job) {
            // A missing user id becomes an empty string.
            val userId = state.userId.orEmpty()
            when (state.syncStatus) {
                SYNCED -> displayDropRequiredAlert()
                EXTERNAL_CHANGES -> displayMultiUserAlertWithChanges(userId)
                EXTERNAL_BLOCKED_DATA -> displayMultiUserAlertWithBlockedDate(userId)
                // Local changes or blocked data close the screen without any alert.
                CHANGES, BLOCKED_DATA -> view.dismiss()
            }
        }
    }

    override fun stop() {
        // Cancels every coroutine launched since the last start().
        job.cancel()
    }

    /**
     * The last argument marks the blocked-data variant; displayMultiUserAlertWithChanges passes
     * false.
     */
    private suspend fun displayMultiUserAlertWithBlockedDate(userId: String): Unit = view.showMultiUserAlert(
        userStateDecider.decide(),
        fetchDayCountUntilLock() > 0,
        userId,
        true
    )

    private suspend fun displayDropRequiredAlert(): Unit = view.showDropRequiredAlert(
        userStateDecider.decide(),
        fetchDayCountUntilLock()
    )

    private suspend fun displayMultiUserAlertWithChanges(userId: String): Unit = view.showMultiUserAlert(
        userStateDecider.decide(),
        fetchDayCountUntilLock() > 0,
        userId,
        false
    )

    /**
     * Never thrown; it only carries the user id in its message to errorLogger.
     */
    private class SilentDumpFromMigrationMultiUserError(userId: String) : Throwable("for user $userId")
}
