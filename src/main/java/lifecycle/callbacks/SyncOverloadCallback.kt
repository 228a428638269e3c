/*
 * Shows a timed overload snackbar on the resumed screen when a manual sync fails with the
 * SQLTimeOutException error key. On resume of an eligible activity, a non-exported receiver is
 * registered on it and a sync listener is attached, and pause removes both. The listener turns the
 * error into an app-package broadcast through the held context, and the receiver shows the message
 * on the activity it was registered with. Resume and pause must reach the same eligibility answer
 * for an activity so that each unregistration matches an earlier registration.
 */
package lifecycle.callbacks

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import app.ids.ResourceIds
import app.snackbar.TimedSnackbar
import app.sync5.SyncObserver
import com.dornebex.albusair.scenes.common.callbacks.BaseLifecycleCallbacks
import com.dornebex.albusair.scenes.common.callbacks.Tag
import com.dornebex.albusair.scenes.prescription.saved.BridgePrescriptionSavedActivity
import com.dornebex.albusair.scenes.synchronization.SynchronizationActivity
import com.dornebex.albusair.sync.errors.AlbusApiException
import com.dornebex.albusair.utils.ReceiverFactory
import holders.SyncDataHolder

/**
 * The same action string is both sent by the listener and matched by the receiver's filter.
 */
private const val ACTION_SYNC_FAILED_DUE_TO_SERVER_OVERLOAD =
    "com.dornebex.albusair.ACTION_SYNC_FAILED_DUE_TO_SERVER_OVERLOAD"

class SyncOverloadCallback(

    private val syncObserver: SyncObserver,
    private val syncDataHolder: SyncDataHolder,
    private val context: Context,

    ) : BaseLifecycleCallbacks() {

    /**
     * Single instances are shared across activities, so the same receiver moves from each paused
     * activity to the next resumed one.
     */
    private val stepListener = SyncStepListener()
    private val overloadReceiver = OverloadReceiver()

    /**
     * This must answer the same on resume and pause, because unregisterReceiver throws for a
     * receiver that was never registered on that activity.
     */
    private fun shouldRegisterReceiver(activity: Activity): Boolean {
        return when {
            activity is SynchronizationActivity -> false
            activity is BridgePrescriptionSavedActivity -> false
            activity::class.java.isAnnotationPresent(Tag::class.java) -> false
            else -> true
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (shouldRegisterReceiver(activity)) {
            syncObserver.removeListener(stepListener)
            activity.unregisterReceiver(overloadReceiver)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (shouldRegisterReceiver(activity)) {
            ContextCompat.registerReceiver(
                activity,
                overloadReceiver,
                IntentFilter(ACTION_SYNC_FAILED_DUE_TO_SERVER_OVERLOAD),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            syncObserver.addListener(stepListener)
        }
    }

    private inner class OverloadReceiver : BroadcastReceiver() {
        /**
         * The as? cast shows nothing when the delivered context is not an Activity.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            (context as? Activity)?.let { activity ->
                TimedSnackbar.make(activity, ResourceIds.serverOverloadMessage).show()
            }
        }
    }


    private inner class SyncStepListener : SyncObserver.NoOpSyncListener() {

        /**
         * @see SyncObserver.SyncListener
         */
        override fun onSyncError(currentStep: SyncObserver.SyncStep, error: Throwable) {
            // Only syncs with autoSync off are reported, and errors that are not
            // AlbusApiException, or have no error, compare as null and are ignored.
            if (!syncDataHolder.autoSync) {
                if (
                    (error as? AlbusApiException)?.error?.key ==
                    "SQLTimeOutException"
                ) {
                    // The broadcast reaches whichever eligible activity is currently resumed with
                    // the receiver registered, and is dropped otherwise.
                    context.sendBroadcast(
                        ReceiverFactory.createPackageIntent(
                            ACTION_SYNC_FAILED_DUE_TO_SERVER_OVERLOAD
                        )
                    )
                }
            }
        }

    }
}
