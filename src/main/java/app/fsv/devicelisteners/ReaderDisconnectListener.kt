package app.fsv.devicelisteners

import app.reader.api.ReaderMetadata
import app.reader.api.ReaderRepository
import com.ixlerex.kapelsefsv.core.IDevice
import fsv.api.ConnectionListener

/**
 * Device listener in charge of removing the known device when its name matches the one of the
 * disconnected device
 */
class ReaderDisconnectListener(
    private val fenraTixRepository: ReaderRepository
) : ConnectionListener {

    /**
     * Kept after a disconnect and replaced on the next connection.
     */
    private var connectedDevice: IDevice? = null

    override fun onDisconnected() {
        val current = fenraTixRepository.getCurrent()
        // Forgets the current Ixlerex reader only when its name matches the device from the last
        // onConnected call.
        if (current is ReaderMetadata.IxlerexReaderMetadata && current.name == connectedDevice?.deviceName) {
            fenraTixRepository.disassociate(null)
        }
    }

    override fun onConnected(device: IDevice) {
        connectedDevice = device
    }
}
