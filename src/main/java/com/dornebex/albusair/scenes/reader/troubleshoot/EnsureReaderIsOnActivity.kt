/*
 * Asks the user to confirm that the card reader is switched on and returns the answer to a
 * suspended caller. isReaderTurnedOn starts the activity and waits for one of two local
 * broadcasts. The confirm button sends the turned-on action and resolves true. Closing, or any
 * destroy that is not a configuration change, sends the exit action and resolves false. The
 * message shown depends on the brand of the current reader, or of the paired readers when none is
 * current.
 */
package com.dornebex.albusair.scenes.reader.troubleshoot

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.ble.api.DeviceModel
import app.cardreader2.CardReaderBaseActivity
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import app.reader.api.ReaderRepository
import com.dornebex.albusair.utils.ReceiverFactory
import com.dornebex.albusair.utils.conditionalValue
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class EnsureReaderIsOnActivity: CardReaderBaseActivity() {

    companion object Launcher : KoinComponent {
        fun createIntent() =
            Intent(get<Context>(), EnsureReaderIsOnActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

        /**
         * Looked up from Koin once, when the companion is first accessed, whereas createIntent
         * fetches the Context on every call.
         */
        private val broadcastManager: LocalBroadcastManager = get()

        suspend fun isReaderTurnedOn(): Boolean = suspendCancellableCoroutine { cancellableContinuation ->
            get<Context>().startActivity(createIntent())
            val receiver = ReceiverFactory.createReceiver { receiver, _, intent ->
                broadcastManager.unregisterReceiver(receiver)
                // Any action other than the turned-on one resolves false; with this filter, that
                // can only be the exit action.
                cancellableContinuation.resume(intent.action == "com.dornebex.albusair.ACTION_READER_TURNED_ON")
            }
            val filter = IntentFilter().apply {
                addAction("com.dornebex.albusair.ACTION_READER_TURNED_ON")
                addAction("com.dornebex.albusair.ACTION_READER_TURNED_ON_CHECK_EXIT")
            }
            broadcastManager.registerReceiver(receiver, filter)
            cancellableContinuation.invokeOnCancellation { broadcastManager.unregisterReceiver(receiver) }
        }
    }

    private val presenter: ReaderRepository by inject()

    fun onCloseClick(view: View) = finish()
    fun onConfirmClick(view: View) {
        // Sent before finish(), so the caller already has true by the time onDestroy sends the
        // exit action to a receiver that is no longer registered.
        broadcastManager.sendBroadcast(Intent("com.dornebex.albusair.ACTION_READER_TURNED_ON"))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(IdResources.activity_ensure_reader_is_on)

        // With no current reader, the brand is IXLEREX unless a paired reader is of another brand.
        val model = presenter.getCurrent()?.brand ?: conditionalValue(DeviceModel.IXLEREX) {
            presenter.getMetadataList().any { it.brand != DeviceModel.IXLEREX }
        }

        findViewById<TextView>(ViewIds.reader_on_message).setText(
            when (model) {
                // Only IXLEREX gets its own message; any other value falls back to the default
                // text.
                DeviceModel.IXLEREX -> ResourceIds.reader_on_message_ixlerex
                else -> ResourceIds.reader_on_message_default
            }
        )
    }

    override fun onDestroy() {
        // Skipped on rotation and similar recreation, so the waiting caller is not told false
        // while the activity is still on screen.
        if (!isChangingConfigurations) {
            broadcastManager.sendBroadcast(Intent("com.dornebex.albusair.ACTION_READER_TURNED_ON_CHECK_EXIT"))
        }
        super.onDestroy()
    }
}
