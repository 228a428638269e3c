/*
 * Represents a push message that Android can pass between components as a Parcel. The secondary
 * constructor reads fields in the same order that writeToParcel writes them, and CREATOR rebuilds
 * instances through that constructor. A null date is written as -1.
 */
package com.dornebex.albusair.scenes.home.setting.message.detail.models

import android.os.Parcel
import android.os.Parcelable
import com.dornebex.albusair.utils.nullUnless
import java.util.Date

data class PushMessage(

    val id: String?,

    val isNew: Boolean,

    val title: String?,

    val message: String?,

    val date: Date?

) : Parcelable {

    /**
     * The reads must match the write order in writeToParcel exactly: id, the isNew byte, title,
     * message, then the date as a long.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        // A negative timestamp marks a missing date
        parcel.readLong().nullUnless { it >= 0L }?.let { Date(it) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The flag is stored as one byte. On reading, any non-zero byte counts as true.
        parcel.writeByte(if (isNew) 1.toByte() else 0)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeLong(date?.time ?: -1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PushMessage> {

        override fun createFromParcel(parcel: Parcel): PushMessage {
            return PushMessage(parcel)
        }

        override fun newArray(size: Int): Array<PushMessage?> {
            return arrayOfNulls(size)
        }
    }
}
