package app.lifecycle2

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import alert.AppAlertManager
import app.sync5.SyncObserver
import com.dornebex.albusair.scenes.common.callbacks.BaseLifecycleCallbacks
import com.dornebex.albusair.utils.ReceiverFactory
import java.lang.ref.WeakReference
import org.koin.core.component.KoinComponent

internal class DisplayPermissionObserver(
    private val context: Context,
    private val appAlertManager: AppAlertManager,
    private val syncObserver: SyncObserver
) : BaseLifecycleCallbacks(), DefaultLifecycleObserver {

    companion object : KoinComponent

    /**
     * Weak, so the activity can still be collected. Cleared on pause, so broadcasts arriving
     * between pause and resume do nothing.
     */
    private var activityRef: WeakReference<Activity>? = null
    private val listener = DisplayPermissionSyncListener()
    private val receiver = ReceiverFactory
        .createReceiver { _, _, _ ->
            activityRef?.get()?.let { activity -> appAlertManager.allowDisplay(activity) }
        }

    override fun onActivityPaused(activity: Activity) {
        syncObserver.removeListener(listener)
        activityRef?.clear()
        activityRef = null
    }

    override fun onActivityResumed(activity: Activity) {
        activityRef = WeakReference(activity)
        appAlertManager.allowDisplay(activity)
        syncObserver.addListener(listener)
    }

    override fun onStart(owner: LifecycleOwner) {
        context.sendBroadcast(
            ReceiverFactory.createPackageIntent("com.dornebex.albusair.ACTION_ALLOW_DISPLAY")
        )

        // Not exported, so other apps cannot deliver this action to the receiver. It calls
        // allowDisplay on the resumed activity, if any.
        ContextCompat.registerReceiver(
            /* context = */ context,
            /* receiver = */ receiver,
            /* filter = */ IntentFilter("com.dornebex.albusair.ACTION_ALLOW_DISPLAY"),
            /* flags = */ ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onStop(owner: LifecycleOwner) {
        context.unregisterReceiver(receiver)
    }

    private inner class DisplayPermissionSyncListener : SyncObserver.NoOpSyncListener() {

        /**
         * Sync start and completion both send the same action. The receiver turns it into
         * allowDisplay for the current activity.
         */
        override fun onSyncStart() {
            context.sendBroadcast(
                ReceiverFactory.createPackageIntent("com.dornebex.albusair.ACTION_ALLOW_DISPLAY")
            )
        }

        override fun onSyncCompleted() {
            context.sendBroadcast(
                ReceiverFactory.createPackageIntent("com.dornebex.albusair.ACTION_ALLOW_DISPLAY")
            )
        }
    }
}
