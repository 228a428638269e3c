package com.dornebex.albusair.domain.reader.velmeto.manager.device

/** Hears the SDK's connection events for a reader. */
interface GlobalDeviceListener {

    data class Device(val name: String?, val address: String)

    fun onDeviceConnected(device: Device)

    fun onDeviceDisconnected(device: Device)

    fun onConnectError(device: Device, errorCode: Int)
}
