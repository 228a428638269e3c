package com.dornebex.albusair.domain.reader.velmeto.manager.device

/** The outcome of one connection: connected, or its error code. */
abstract class GlobalDeviceCallback {
    abstract fun onConnected(device: GlobalDeviceListener.Device)

    abstract fun onError(device: GlobalDeviceListener.Device, errCode: Int)
}
