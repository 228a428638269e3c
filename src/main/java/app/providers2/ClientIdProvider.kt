/*
 * Forms a client id from the device id, the word android and the device model with spaces turned
 * to underscores, cut to at most 100 characters.
 */
package app.providers2

import android.os.Build
import app.common.provider.Provider
import app.deviceid.DeviceIdProvider

class ClientIdProvider(
    private val deviceRepository: DeviceIdProvider
) : Provider<String> {

    override fun get(): String {
        val deviceId = deviceRepository.getDeviceId()
        val raw = "$deviceId-android-${Build.MODEL.replace(" ", "_")}"

        return raw.substring(0, raw.length.coerceAtMost(CLIENT_MODEM_MAX_LENGTH))
    }

    private companion object {
        const val CLIENT_MODEM_MAX_LENGTH = 100
    }
}
