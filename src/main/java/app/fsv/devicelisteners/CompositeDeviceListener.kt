package app.fsv.devicelisteners

import com.ixlerex.kapelsefsv.core.IDevice
import fsv.api.ConnectionListener

/**
 * Composite device listener which will call all its children device listeners.
 */
class CompositeDeviceListener(private val listeners: List<ConnectionListener>) : ConnectionListener {

    /**
     * Children are called in list order; an exception from one stops the remaining listeners from
     * being notified.
     */
    override fun onDisconnected() {
        listeners.forEach{ it.onDisconnected() }
    }

    override fun onConnected(device: IDevice) {
        listeners.forEach{ it.onConnected(device) }
    }

    constructor(vararg listeners: ConnectionListener) : this(listeners.toList())
}
