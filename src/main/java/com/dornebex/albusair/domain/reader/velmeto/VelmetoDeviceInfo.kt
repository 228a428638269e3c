package com.dornebex.albusair.domain.reader.velmeto

import android.content.Context
import androidx.collection.ArrayMap
import com.dornebex.albusair.domain.reader.velmeto.manager.SyManagerObserver
import com.dornebex.albusair.domain.reader.velmeto.manager.device.GlobalDeviceListener
import com.velmeto.sylibrary.SYDevice
import com.velmeto.sylibrary.SYManager

/**
 * The app's handle on the Velmeto SDK: its shared manager, made on first use with the observer as its listener, and the
 * state of the link to the reader.
 */
class VelmetoDeviceInfo(private val context: Context, private val observer: SyManagerObserver) {

    val manager: SYManager by lazy {
        SYManager.initShared(context, observer)
        SYManager.sharedManager()
    }

    var state = ConnectionState.DISCONNECTED

    val isConnected: Boolean
        get() = state == ConnectionState.CONNECTED

    /** Told of the answer to each reader-state query (see VelmetoDeviceControl.addReaderStateListener). */
    var readerErrorListener: ((successful: Boolean?, errCode: Int, data: ArrayMap<String, String>?) -> Unit)? = null

    fun prepare() {
        manager
    }

    /** Connects through the SDK to the reader found at this address; the listener hears the outcome. */
    fun connect(address: String, listener: GlobalDeviceListener) {
        val deviceListener = object : SYManager.SYManagerDeviceListener {
            override fun onConnect(device: SYDevice) {
                state = ConnectionState.CONNECTED
                listener.onDeviceConnected(device.toDevice())
            }

            override fun onDisconnect(device: SYDevice) {
                state = ConnectionState.DISCONNECTED
                listener.onDeviceDisconnected(device.toDevice())
            }

            override fun onConnectError(device: SYDevice, error: Int) {
                listener.onConnectError(device.toDevice(), error)
            }
        }
        if (!manager.connectToBleAddress(address, deviceListener)) {
            listener.onConnectError(GlobalDeviceListener.Device(null, address), SYManager.NoDeviceError)
        }
    }

    private fun SYDevice.toDevice() = GlobalDeviceListener.Device(name, address)
}
