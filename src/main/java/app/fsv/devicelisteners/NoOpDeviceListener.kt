package app.fsv.devicelisteners

import com.ixlerex.kapelsefsv.core.IDevice
import fsv.api.ConnectionListener

/**
 * No-op implementation of [ConnectionListener].
 *
 * Useful for implementing specialized device listeners without having to implement all unused callbacks.
 */
open class NoOpDeviceListener : ConnectionListener {
    /**
     * Both callbacks do nothing, so subclasses override only what they need.
     */
    override fun onDisconnected() { }

    override fun onConnected(device: IDevice) { }
}
