/*
 * Models Wi-Fi credentials as a sealed Parcelable type. One variant is an open network that holds
 * only an SSID, and the WPA variant adds a password. Each variant writes only its own strings and
 * has its own CREATOR. Nothing in the parcel marks which variant was written, so the reader must
 * pick the matching creator.
 */
package com.dornebex.albusair.scenes.reader.process.models

import android.os.Parcel
import android.os.Parcelable

sealed class WifiCredentials(open val ssid: String) : Parcelable {

    data class WifiOpenCredentials(override val ssid: String) : WifiCredentials(ssid) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(ssid)
        }

        companion object CREATOR : Parcelable.Creator<WifiOpenCredentials> {
            override fun createFromParcel(parcel: Parcel): WifiOpenCredentials {
                // If the string is missing, the !! throws NullPointerException instead of building
                // credentials with a null SSID.
                return WifiOpenCredentials(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<WifiOpenCredentials?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This is not a data class, so equals compares identity rather than the SSID and password.
     */
    class WifiWpaCredentials(override val ssid: String, val password: String) :
        WifiCredentials(ssid) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(ssid)
            out.writeString(password)
        }

        companion object CREATOR : Parcelable.Creator<WifiWpaCredentials> {
            override fun createFromParcel(parcel: Parcel): WifiWpaCredentials {
                return WifiWpaCredentials(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<WifiWpaCredentials?> {
                return arrayOfNulls(size)
            }
        }
    }
}
