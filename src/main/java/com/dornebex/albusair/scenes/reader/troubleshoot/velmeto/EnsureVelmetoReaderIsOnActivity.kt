package com.dornebex.albusair.scenes.reader.troubleshoot.velmeto

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dornebex.albusair.R
import com.dornebex.albusair.base.BaseActivity
import com.dornebex.albusair.core.image.CornerRadiusTransformation
import com.dornebex.albusair.utils.ReceiverFactory
import com.squareup.picasso.Picasso
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Facility to ensure that a velmeto card reader is turned on
 */
class EnsureVelmetoReaderIsOnActivity : BaseActivity() {

    /**
     * Launcher class for the activity
     */
    companion object Launcher : KoinComponent {

        /**
         * Local broadcast manager to communicate through the activity
         */
        private val localBroadcastManager: LocalBroadcastManager = get()

        /**
         * App context
         */
        private val appContext: Context = get()

        /**
         * Create the intent to launch the [EnsureVelmetoReaderIsOnActivity]
         *
         * @return The intent to launch the [EnsureVelmetoReaderIsOnActivity]
         */
        internal fun createIntent() = Intent(appContext, EnsureVelmetoReaderIsOnActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        /**
         * Launches the [EnsureVelmetoReaderIsOnActivity] and waits for the user to ensure that the velmeto reader is turned on
         *
         * @return true if reader was turned on (false, otherwise)
         */
        internal suspend fun awaitTurnedOn() = suspendCancellableCoroutine<Boolean> { continuation ->
            appContext.startActivity(createIntent())
            // Whichever action arrives first ends the wait. The receiver then unregisters itself,
            // so later broadcasts cannot resume the continuation again.
            val receiver = ReceiverFactory.createReceiver { broadcastReceiver, _, intent ->
                        localBroadcastManager.unregisterReceiver(broadcastReceiver)
                        // Only the turned-on action gives true; the exit action gives false.
                        continuation.resume(intent.action == "com.dornebex.albusair.ACTION_VELMETO_READER_TURNED_ON")
                    }
            localBroadcastManager.registerReceiver(
                    receiver, IntentFilter().apply {
                addAction("com.dornebex.albusair.ACTION_VELMETO_READER_TURNED_ON")
                addAction("com.dornebex.albusair.ACTION_VELMETO_READER_TURNED_ON_CHECK_EXIT")
            })
            continuation.invokeOnCancellation { localBroadcastManager.unregisterReceiver(receiver) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_velmeto_ensure_reader_on)
        // The transformation must be set before into(), which starts the load.
        Picasso.get().load(R.drawable.velmeto_turning_on).apply {
            this.transform(CornerRadiusTransformation())
            this.into(findViewById<ImageView>(R.id.activity_velmeto_ensure_reader_on_image))
        }
    }

    /**
     * Handler method
     */
    fun onCloseClick(view: View) {
        // Leaves without confirming; awaitTurnedOn then ends false through the exit action built
        // in onDestroy.
        finish()
    }

    /**
     * Handler method
     */
    fun onConfirmClick(view: View) {
        // Built before finish() so the turned-on action comes ahead of the exit action from
        // onDestroy.
        localBroadcastManager.sendBroadcast(Intent("com.dornebex.albusair.ACTION_VELMETO_READER_TURNED_ON"))
        finish()
    }

    override fun onDestroy() {
        // Covers every way out, such as the close button or Back, so a waiting awaitTurnedOn never
        // hangs.
        if (!isChangingConfigurations) {
            localBroadcastManager.sendBroadcast(Intent("com.dornebex.albusair.ACTION_VELMETO_READER_TURNED_ON_CHECK_EXIT"))
        }
        super.onDestroy()
    }
}
