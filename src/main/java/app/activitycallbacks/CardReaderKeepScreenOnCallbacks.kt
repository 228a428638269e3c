package app.activitycallbacks

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.ble.api.TerminalOperations
import com.dornebex.albusair.scenes.common.callbacks.BaseLifecycleCallbacks
import com.dornebex.albusair.utils.ReceiverFactory

/**
 * Callbacks preventing the screen of an activity from turning off while a BLE card reader is
 * connected. The flag is updated whenever the card reader connection state changes and cleared
 * when the activity is paused.
 *
 * @param fenraTixInterface Ble Reader interface
 */
class CardReaderKeepScreenOnCallbacks(
    private val fenraTixInterface: TerminalOperations,
) : BaseLifecycleCallbacks() {

    /**
     * The intent content is ignored; each broadcast re-reads the current state, and a non-activity
     * context is skipped.
     */
    private val receiver: BroadcastReceiver =
        ReceiverFactory.createReceiver { _, context, _ ->
            (context as? Activity)?.updateKeepScreenOn()
        }

    /**
     * Updates the window keep screen on flag depending on the connection state.
     */
    private fun Activity.updateKeepScreenOn() {
        if (fenraTixInterface.isConnected()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // Called when the actual activity is in the background, we'll reset the state on the
        // onActivityResumed() method to take any connection state changes into account
        activity.unregisterReceiver(receiver)
        // Clearing here means a paused activity never holds the screen on while no receiver can
        // update it.
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onActivityResumed(activity: Activity) {
        // Registered before the state is read, so a change arriving in between still updates the
        // flag.
        ContextCompat.registerReceiver(
            activity,
            receiver,
            IntentFilter("com.dornebex.albusair.ACTION_CARD_READER_CONNECTION_STATE_CHANGED"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // Only adds the flag, since onActivityPaused already cleared it.
        activity.takeIf { fenraTixInterface.isConnected() }?.window
            ?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
