/*
 * Describes a local network failure, keyed by one of the companion constants. The description and
 * numeric code are optional. It is a plain class, not a data class, so equality is by identity.
 */
package com.dornebex.albusair.sync.io.network.models

import android.os.Parcel
import android.os.Parcelable

class NetworkError(val key: String, val description: String? = null, val code: Int? = null) : WebServiceError(), Parcelable {

    /**
     * The read order must match writeToParcel. Because the code is read back with readInt, it is
     * never null after unparcelling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(description)
        // A null code is written as 0. A round trip therefore turns code=null into code=0,
        // indistinguishable from a real 0.
        parcel.writeInt(code ?: 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<NetworkError> {
        const val NO_INTERNET_CONNECTION = "no_internet_connection"
        const val CANCELED = "canceled"
        const val TIMEOUT = "timeout"
        const val DEFAULT = "default"
        const val WEB_SERVICE_ERROR = "web_service_error"

        override fun createFromParcel(parcel: Parcel): NetworkError = NetworkError(parcel)
        override fun newArray(size: Int): Array<NetworkError?> = arrayOfNulls(size)
    }
}
