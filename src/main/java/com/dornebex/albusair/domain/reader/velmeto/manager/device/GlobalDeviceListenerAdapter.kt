/*
 * Lets a subclass override only the events it needs, as GlobalDeviceConnector does for connection
 * and error.
 */
package com.dornebex.albusair.domain.reader.velmeto.manager.device

/** A GlobalDeviceListener that ignores every event unless overridden. */
open class GlobalDeviceListenerAdapter : GlobalDeviceListener {
    override fun onDeviceConnected(device: GlobalDeviceListener.Device) {}

    override fun onDeviceDisconnected(device: GlobalDeviceListener.Device) {}

    override fun onConnectError(device: GlobalDeviceListener.Device, errorCode: Int) {}
}
