/*
 * Shows a troubleshooting screen for an unassociated card reader and lets suspended callers wait
 * for the user's choice. The companion starts the activity from the application context, then
 * registers a one-shot local broadcast receiver for a retry action or an exit action. The activity
 * sends those actions when the user retries and whenever it is destroyed outside a configuration
 * change. The two sides share only the action strings and the injected LocalBroadcastManager, so
 * renaming an action means changing both sides.
 */
package com.dornebex.albusair.scenes.reader.troubleshoot.velmeto.unassociated

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dornebex.albusair.R
import com.dornebex.albusair.base.BaseActivity
import com.dornebex.albusair.scenes.common.callbacks.AnalyticsCallbacks
import com.dornebex.albusair.utils.getOrAddFragment
import com.dornebex.albusair.utils.ReceiverFactory
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

@AnalyticsCallbacks.TypedEvent(key = "cardreader_connexion_error", value = "CO-07")
class UnassociatedVelmetoReaderActivity : BaseActivity() {

    companion object Launcher : KoinComponent {

        /**
         * Both dependencies are resolved from Koin when the companion is first initialized, and
         * the activity's own methods reuse this manager.
         */
        private val broadcastManager: LocalBroadcastManager = get()
        private val appContext: Context = get()

        /**
         * NEW_TASK is needed because the intent is started from the application context, not from
         * an activity.
         */
        fun createIntent(): Intent = Intent(get(), UnassociatedVelmetoReaderActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // Resumes with true when the user retries, false when the screen is left
        suspend fun awaitRetryDecision(): Boolean = suspendCancellableCoroutine { continuation ->
            appContext.startActivity(createIntent())

            // The receiver unregisters itself before resuming, so only its first matching
            // broadcast reaches the continuation.
            val detectionBroadcastReceiver = ReceiverFactory.createReceiver { receiver, _, intent ->
                broadcastManager.unregisterReceiver(receiver)

                continuation.resume(intent.action == "com.dornebex.albusair.ACTION_UNASSOCIATED_VELMETO_READER_DETECTED_RETRY")
            }

            val detectionIntentFilter = IntentFilter().apply {
                addAction("com.dornebex.albusair.ACTION_UNASSOCIATED_VELMETO_READER_DETECTED_RETRY")
                addAction("com.dornebex.albusair.ACTION_UNASSOCIATED_VELMETO_READER_DETECTED_EXIT")
            }

            broadcastManager.registerReceiver(detectionBroadcastReceiver, detectionIntentFilter)
            // Cancelling the waiting coroutine removes the receiver, so it does not outlive the
            // wait.
            continuation.invokeOnCancellation { broadcastManager.unregisterReceiver(detectionBroadcastReceiver) }
        }
    }

    fun onRetryClick() {
        broadcastManager.sendBroadcast(Intent("com.dornebex.albusair.ACTION_UNASSOCIATED_VELMETO_READER_DETECTED_RETRY"))
        finish()
    }

    fun onCloseClick(view: View) = finish()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unassociated_velmeto_reader)

        getOrAddFragment(R.id.activity_unassociated_velmeto_reader_fragment) { UnassociatedVelmetoReaderFragment() }
    }

    override fun onDestroy() {
        // Sent on every destroy other than a configuration change, after retry or close alike, so
        // leaving the screen in any way ends the wait.
        if (!isChangingConfigurations) {
            broadcastManager.sendBroadcast(Intent("com.dornebex.albusair.ACTION_UNASSOCIATED_VELMETO_READER_DETECTED_EXIT"))
        }
        super.onDestroy()
    }


}
