package com.dornebex.albusair.domain.reader.velmeto.manager.device

/** Tells a connection's events to the listener, and its outcome to the callback. */
class GlobalDeviceConnector(listener: GlobalDeviceListener, callback: GlobalDeviceCallback) : CompositeDeviceListener(
    listener,
    object : GlobalDeviceListenerAdapter() {
        override fun onDeviceConnected(device: GlobalDeviceListener.Device) = callback.onConnected(device)

        override fun onConnectError(device: GlobalDeviceListener.Device, errorCode: Int) = callback.onError(device, errorCode)
    }
)
