/*
 * Ties each foreground activity to the bridge session. On resume it closes an activity whose
 * intent carries a different session id, then listens for the app's bridge broadcasts until pause.
 * Those broadcasts open an error screen, rerun the session check, or close the activity. One
 * receiver object is registered and unregistered per activity, so only the resumed activity gets
 * the events.
 */
package app.lifecycle

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.scenes.bridge.BridgeInErrorActivity
import com.dornebex.albusair.scenes.bridge.BridgePrescriptionErrorActivity
import com.dornebex.albusair.scenes.common.callbacks.BaseLifecycleCallbacks
import com.dornebex.albusair.utils.getBridgeSessionId
import com.dornebex.albusair.utils.nullIfBlank

import androidx.core.content.ContextCompat

import app.ids.ResourceIds

class BridgeSessionCallbacks(
    private val sessionHolder: BridgeSession
) : BaseLifecycleCallbacks() {

    /**
     * Registered on the resumed activity, so the context passed in here is normally that activity; the error screens start
     * as a new task, which also serves a context that is not an activity.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "com.dornebex.albusair.ACTION_BRIDGE_RUNTIME_ERROR" -> {
                    context.startActivity(Intent(context, BridgeInErrorActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
                "com.dornebex.albusair.ACTION_BRIDGE_PRESCRIPTION_WITHOUT_AMO_SUPPORT_ERROR" -> {
                    context.startActivity(
                        BridgePrescriptionErrorActivity.createIntent(
                            message = ResourceIds.prescriptionWithoutAmoSupportMessage
                        )
                    )
                }
                "com.dornebex.albusair.ACTION_BRIDGE_PRESCRIPTION_CANCELLED",
                "com.dornebex.albusair.ACTION_BRIDGE_INVOICE_TERMINATED" -> {
                    (context as? Activity)?.let {
                        // Cancelled and terminated events close the activity only when its session
                        // differs, using the same check as on resume.
                        finishIfSessionMismatch(it)
                    }
                }
                "com.dornebex.albusair.ACTION_BRIDGE_PRESCRIPTION_INFOS_DONE" -> {
                    (context as? Activity)?.finish()
                }
            }
        }
    }

    /**
     * The session check runs before registering, so an activity finished here still registers and
     * is unregistered again in onActivityPaused.
     */
    override fun onActivityResumed(activity: Activity) {
        finishIfSessionMismatch(activity)
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering these actions. Registering on the
        // activity ties the receiver to it until pause.
        ContextCompat.registerReceiver(
            activity,
            broadcastReceiver,
            IntentFilter().apply {
                addAction("com.dornebex.albusair.ACTION_BRIDGE_RUNTIME_ERROR")
                addAction("com.dornebex.albusair.ACTION_BRIDGE_PRESCRIPTION_WITHOUT_AMO_SUPPORT_ERROR")
                addAction("com.dornebex.albusair.ACTION_BRIDGE_PRESCRIPTION_CANCELLED")
                addAction("com.dornebex.albusair.ACTION_BRIDGE_INVOICE_TERMINATED")
                addAction("com.dornebex.albusair.ACTION_BRIDGE_PRESCRIPTION_INFOS_DONE")
            },
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Unregisters from the same activity used in onActivityResumed; Android throws if the receiver
     * is not registered there.
     */
    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
        activity.unregisterReceiver(broadcastReceiver)
    }

    /**
     * Finishes only when the intent holds a session id that nullIfBlank keeps and that differs
     * from sessionTitle. For example, id A with title B finishes, A with A stays, and a missing id
     * stays.
     */
    private fun finishIfSessionMismatch(activity: Activity) {
        activity.intent
            ?.getBridgeSessionId()
            .nullIfBlank()
            ?.takeIf { it != sessionHolder.sessionTitle }
            ?.let {
                activity.finish()
            }
    }

}
