/*
 * Gives the permission names to request: on Android 12 (API 31) and above, fine location plus
 * Bluetooth scan and connect; below that, fine location alone.
 */
package app.providers2

import android.os.Build
import app.common.provider.Provider

class LocationPermissionsProvider : Provider<List<String>> {
    override fun get(): List<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            listOf(
                PERMISSION_ACCESS_FINE_LOCATION,
                PERMISSION_BLUETOOTH_SCAN,
                PERMISSION_BLUETOOTH_CONNECT
            )
        else
            listOf(PERMISSION_ACCESS_FINE_LOCATION)

    private companion object {
        const val PERMISSION_ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION"
        const val PERMISSION_BLUETOOTH_SCAN = "android.permission.BLUETOOTH_SCAN"
        const val PERMISSION_BLUETOOTH_CONNECT = "android.permission.BLUETOOTH_CONNECT"
    }
}
