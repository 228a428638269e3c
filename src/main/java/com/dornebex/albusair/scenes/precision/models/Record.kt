/*
 * Lets Android pass a file, a timestamp and an identifier between components as a Parcelable. The
 * parcel constructor must read the fields in the same order that writeToParcel writes them: path,
 * then epoch milliseconds, then identifier.
 */
package com.dornebex.albusair.scenes.precision.models

import android.os.Parcel
import android.os.Parcelable
import java.io.File
import java.util.Date
import java.util.UUID

data class Record(val file: File, val timestamp: Date, val identifier: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(file.absolutePath)
        // The date is stored as milliseconds since the epoch, so it is restored exactly.
        parcel.writeLong(timestamp.time)
        parcel.writeString(identifier)
    }

    // A missing identifier is replaced by a freshly generated one
    constructor(parcel: Parcel) : this(
        File(checkNotNull(parcel.readString())),
        Date(parcel.readLong()),
        parcel.readString() ?: UUID.randomUUID().toString()
    )

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Record> {
        override fun createFromParcel(parcel: Parcel): Record = Record(parcel)

        override fun newArray(size: Int): Array<Record?> = arrayOfNulls(size)
    }
}
