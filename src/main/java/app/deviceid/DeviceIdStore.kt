/*
 * Keeps one device id in SharedPreferences, creating it with the injected factory only the first
 * time none is stored.
 */
package app.deviceid

import android.content.SharedPreferences
import androidx.core.content.edit

class DeviceIdStore(
    private val preferences: SharedPreferences,
    private val uuidFactory: () -> String
) : DeviceIdProvider {

    private companion object {
        const val DEVICE_ID_KEY = "system-device-id"
    }

    private fun createAndStoreDeviceId(): String {
        val newDeviceId = uuidFactory()
        // The core-ktx edit block writes with apply, so the new id is returned before the write
        // reaches disk.
        preferences.edit {
            putString(DEVICE_ID_KEY, newDeviceId)
        }
        return newDeviceId
    }

    override fun getDeviceId(): String {
        val uid = preferences.getString(DEVICE_ID_KEY, null)
        return uid ?: createAndStoreDeviceId()
    }

}
