package app.deviceid

/** Gives this device's id, the same on every call. */
interface DeviceIdProvider {
    fun getDeviceId(): String
}
