/*
 * A Parcelable value for a reader picked from a scan, passed between Android components as
 * address, name and shortName. The Parcel constructor and writeToParcel must handle the three
 * strings in the same order, or fields get swapped on the receiving side.
 */
package com.dornebex.albusair.scenes.reader.association.ixlerex.process.models

import android.os.Parcel
import android.os.Parcelable

data class IxlerexFoundDevice(
    private val address: String,
    val name: String,
    val shortName: String
) : Parcelable {

    /**
     * Reads the strings in the order writeToParcel writes them; a null read is replaced rather
     * than failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(name)
        parcel.writeString(shortName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IxlerexFoundDevice> {
        override fun createFromParcel(parcel: Parcel): IxlerexFoundDevice {
            return IxlerexFoundDevice(parcel)
        }

        override fun newArray(size: Int): Array<IxlerexFoundDevice?> {
            return arrayOfNulls(size)
        }
    }
}
