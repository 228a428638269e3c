package com.dornebex.albusair.data.reader.ble

/** A paired reader as stored: the name it advertises. */
sealed class PairingInfo {
    data class FenraTixEntry(val name: String) : PairingInfo()
}
