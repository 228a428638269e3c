/*
 * Watches for finished syncs while an eligible activity is resumed and reacts when a drop request
 * is pending. Sync completion fetches the pending-data state off the callback thread. Some states
 * are sent back as a package broadcast, and the receiver registered on the resumed activity shows
 * a dialog at most every three hours per user. A blocked state instead triggers a dump, throttled
 * in memory to once per five minutes. A successful dump logs a silent error and clears the
 * request. Registrations made on resume are undone on pause, using the activities list as the
 * record.
 */
package com.dornebex.albusair.scenes.common.callbacks.dialogs

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.lanrovo.PendingDataDialogFragment
import app.logging3.ErrorLogger
import app.media.UseCase
import app.permission.CabinetFeatureDecider
import app.realm.RealmDropRequestRepository
import app.services.AppServices
import app.session.SessionRepository
import app.sync5.SyncObserver
import com.dornebex.albusair.scenes.common.callbacks.BaseLifecycleCallbacks
import com.dornebex.albusair.scenes.common.callbacks.Tag
import com.dornebex.albusair.scenes.home.lanroVo.models.PendingDataState
import com.dornebex.albusair.scenes.synchronization.SynchronizationActivity
import com.dornebex.albusair.utils.ReceiverFactory
import com.dornebex.albusair.utils.getPendingDataState
import com.dornebex.albusair.utils.putPendingDataState
import app.time.DateTimeProvider
import dump.DumpLevel
import dump.DumpTransmitter
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class PromptingRealmDropActivityCallback(
    private val context: Context,
    private val getPendingDataState: UseCase<Void?, PendingDataState>,
    private val transmitter: DumpTransmitter,
    private val sessionRepository: SessionRepository,
    private val userStateDecider: CabinetFeatureDecider,
    private val syncObserver: SyncObserver,
    private val dateTimeProvider: DateTimeProvider,
    private val preferences: SharedPreferences,
    private val errorLogger: ErrorLogger,
    private val realmStateRepository: RealmDropRequestRepository,
) : BaseLifecycleCallbacks() {

    /**
     * Resumed activities that passed allowPrompt; pause uses membership here to decide whether
     * there are registrations to undo.
     */
    private val activities: MutableList<Activity> = mutableListOf()
    /**
     * Milliseconds of the last dump started; kept only in memory, so it resets with the process.
     */
    private var lastCallTime: Long = 0

    /**
     * The user id is part of the key, so each user's prompt interval is stored separately in
     * preferences.
     */
    private fun retrieveKey(): String {
        val userId = sessionRepository.getSession()?.userId ?: ""
        return "drop-prompt-last-call-$userId"
    }

    /**
     * No prompt on SynchronizationActivity, on any activity class annotated with Tag, or while the
     * decider reports a restricted user.
     */
    private fun allowPrompt(activity: Activity) =
        activity !is SynchronizationActivity &&
        activity::class.java.isAnnotationPresent(Tag::class.java).not() &&
        !userStateDecider.isRestricted()

    override fun onActivityPaused(activity: Activity) {
        // remove returns true only for an activity added on resume, so pause unregisters only what
        // was registered.
        if (activities.remove(activity)) {
            syncObserver.removeListener(syncListener)
            activity.unregisterReceiver(resyncReceiver)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (allowPrompt(activity)) {
            activities += activity

            ContextCompat.registerReceiver(
                activity,
                resyncReceiver,
                IntentFilter("com.dornebex.albusair.ACTION_RESYNCHRONISATION_NEEDED"),
                ContextCompat.RECEIVER_NOT_EXPORTED,
            )

            syncObserver.addListener(syncListener)
        }
    }

    private inner class SyncCompletionListener : SyncObserver.NoOpSyncListener() {
        // Starts a dump at most once every five minutes; otherwise resolves to false.
        private fun startDumpCheck() =
            dateTimeProvider.now().time.let { currentTimeMillis ->
                when {
                    // Example: with lastCallTime 1,000,000 and now 1,400,000 the gap exceeds
                    // 300,000, so a dump starts; at 1,200,000 the gap is 200,000 and the result is
                    // false.
                    currentTimeMillis - lastCallTime > TimeUnit.MINUTES.toMillis(5) -> {
                        // Stamped before the dump runs, so a dump that fails still blocks another
                        // attempt for five minutes.
                        lastCallTime = currentTimeMillis
                        CoroutineScope(Dispatchers.Default).async {
                            // Runs the transmit off the calling thread; true only when the dump
                            // reports Success.
                            transmitter.send() == DumpLevel.Success
                        }
                    }

                    else -> CompletableDeferred(false)
                }
            }

        override fun onSyncCompleted() {
            // Nothing is fetched unless a drop request is pending.
            if (realmStateRepository.hasPendingDropRequest()) {
                CoroutineScope(AppServices.primaryService).launch {
                    val pendingDataState = getPendingDataState.run(null)
                    when (pendingDataState.state) {
                        // These states are broadcast within the package with the state attached;
                        // the receiver on a resumed activity then applies the three-hour limit.
                        PendingDataState.SyncStatus.SYNCED,
                        PendingDataState.SyncStatus.EXTERNAL_CHANGES,
                        PendingDataState.SyncStatus.EXTERNAL_BLOCKED_DATA,
                        -> context.sendBroadcast(
                            ReceiverFactory
                                .createPackageIntent("com.dornebex.albusair.ACTION_RESYNCHRONISATION_NEEDED")
                                .putPendingDataState(pendingDataState)
                        )

                        PendingDataState.SyncStatus.BLOCKED_DATA -> {
                            // Suspends until the dump finishes; false if a dump ran within five
                            // minutes or the dump did not report Success.
                            if (startDumpCheck().await()) {
                                val userId = sessionRepository.getSession()?.userId ?: "anonymous"
                                // The error is logged and the request ignored only after a
                                // successful dump.
                                errorLogger.recordException(
                                    SilentDumpFromMigrationError(userId)
                                )
                                realmStateRepository.ignoreDropRequest()
                            }
                        }

                        else -> Unit // do nothing
                    }
                }
            }
        }
    }

    // Shows the pending data dialog at most once per PROMPT_INTERVAL for the current user.
    private val resyncReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val currentTimeMillis = dateTimeProvider.now().time

            // Example: a prompt stored one hour ago gives a gap of 3,600,000, below 10,800,000, so
            // nothing is shown; no stored value reads as 0, so the gap is the whole current time.
            if (currentTimeMillis - preferences.getLong(this@PromptingRealmDropActivityCallback.retrieveKey(), 0) > PROMPT_INTERVAL) {
                // Saved before the context is checked, so the interval restarts even when the
                // context is not an AppCompatActivity and no dialog appears.
                preferences.edit().putLong(this@PromptingRealmDropActivityCallback.retrieveKey(), currentTimeMillis).apply()

                (context as? AppCompatActivity)?.supportFragmentManager?.let { supportFragmentManager ->
                    PendingDataDialogFragment.show(
                        supportFragmentManager,
                        intent.getPendingDataState() ?: PendingDataState()
                    )
                }
            }
        }
    }

    /**
     * Created once, then added to and removed from the observer on each resume and pause of a
     * tracked activity.
     */
    private val syncListener = SyncCompletionListener()

    companion object {
        // Three hours, 10,800,000 milliseconds.
        private val PROMPT_INTERVAL = TimeUnit.HOURS.toMillis(3)
    }

    /**
     * Recorded only through the error logger; the message carries the session's user id, or
     * "anonymous" without a session.
     */
    private class SilentDumpFromMigrationError(userId: String) : Throwable("for user $userId")
}
