/*
 * Fans each connection event out to a fixed set of listeners given at construction;
 * GlobalDeviceConnector builds on it.
 */
package com.dornebex.albusair.domain.reader.velmeto.manager.device

/** Tells each event to every listener, in order. */
open class CompositeDeviceListener(private vararg val listeners: GlobalDeviceListener) : GlobalDeviceListener {
    /**
     * Listeners run one after another on the caller's thread, so an exception thrown by one stops
     * the listeners after it.
     */
    override fun onDeviceConnected(device: GlobalDeviceListener.Device) = listeners.forEach { it.onDeviceConnected(device) }

    override fun onDeviceDisconnected(device: GlobalDeviceListener.Device) = listeners.forEach { it.onDeviceDisconnected(device) }

    override fun onConnectError(device: GlobalDeviceListener.Device, errorCode: Int) =
        listeners.forEach { it.onConnectError(device, errorCode) }
}
