/*
 * Describes a time span, either open-ended or bounded by optional dates. It travels in a Parcel as
 * a flag byte followed by two millisecond longs.
 */
package com.dornebex.albusair.scenes.common.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class Period(
        val unlimited: Boolean = false,
        val from: Date? = null,
        val to: Date? = null
) : Parcelable {

    /**
     * Must read in the same order writeToParcel writes: flag, from, to. A missing date is written
     * as -1 and read back as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readByte() != 0.toByte(),
            parcel.readLong().toDate(),
            parcel.readLong().toDate())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (unlimited) 1 else 0)
        parcel.writeLong(from?.time ?: -1)
        parcel.writeLong(to?.time ?: -1)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Period> {
        override fun createFromParcel(parcel: Parcel) = Period(parcel)

        override fun newArray(size: Int): Array<Period?> = arrayOfNulls(size)

        // negative values stand for a missing date
        private fun Long.toDate(): Date? = if (this >= 0) Date(this) else null
    }
}
