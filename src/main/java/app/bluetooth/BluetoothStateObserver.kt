/*
 * Watches the system's Bluetooth adapter state broadcasts and calls back when the state becomes
 * off, keeping at most one registered receiver at a time; call stopObserving when done so that
 * receiver is unregistered from the context.
 */
package app.bluetooth

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/**
 * Tells when Bluetooth gets switched off, from the system's adapter state broadcasts, between
 * observe and stopObserving.
 */
class BluetoothStateObserver(private val context: Context) {

    private var receiver: BroadcastReceiver? = null

    /** Replaces any earlier observation. */
    fun observe(onTurnedOff: () -> Unit) {
        // Unregisters the previous receiver first, so two callbacks never fire for one change.
        stopObserving()
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Other states, such as turning on or turning off, are ignored; an intent without
                // the extra reads as ERROR and is ignored too.
                if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_OFF) {
                    onTurnedOff()
                }
            }
        }.also {
            ContextCompat.registerReceiver(
                context, it, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED), ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    fun stopObserving() {
        receiver?.let(context::unregisterReceiver)
        receiver = null
    }
}
