package com.dornebex.albusair.data.reader.ble

import android.content.SharedPreferences
import androidx.core.content.edit
import com.dornebex.albusair.domain.reader.velmeto.manager.device.GlobalDeviceListener

/** The paired Velmeto readers: each one's advertised name under its address, and the address of the one in use. */
class FenraTixRepository(private val preferences: SharedPreferences) {

    private fun nameKey(address: String) = "velmeto-reader-name-$address"

    fun saveDevice(device: GlobalDeviceListener.Device) {
        preferences.edit { putString(nameKey(device.address), device.name) }
    }

    fun setReaderId(readerId: String) {
        preferences.edit { putString(READER_ID_KEY, readerId) }
    }

    /** The reader in use, or null when none was paired. */
    fun getPairingInfo(): PairingInfo? = preferences.getString(READER_ID_KEY, null)
        ?.let { preferences.getString(nameKey(it), null) }
        ?.let { PairingInfo.FenraTixEntry(it) }

    private companion object {
        const val READER_ID_KEY = "velmeto-reader-id"
    }
}
