/*
 * Receives connection events: the connected IDevice on connect, nothing on disconnect.
 */
package fsv.api

import com.ixlerex.kapelsefsv.core.IDevice

interface ConnectionListener {
    fun onConnected(device: IDevice)
    fun onDisconnected()
}
