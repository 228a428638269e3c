/*
 * Holds a care duration as a count paired with a CareDurationType unit, so it can travel between
 * Android components as a Parcelable. writeToParcel writes two ints, count then the unit's
 * rawValue. The parcel constructor, which CREATOR calls, reads them back in that same order.
 * Equality and hashing use both fields.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.duration.models

import android.os.Parcel
import android.os.Parcelable
import com.dornebex.albusair.models.enums.prescriptions.CareDurationType

class Duration(
        val count: Int,
        val unit: CareDurationType
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        // The unit is stored as its integer rawValue and turned back into a CareDurationType by
        // CareDurationType.from when read, so the read order must match this write order.
        parcel.writeInt(unit.rawValue)
    }

    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt().let { CareDurationType.from(it) }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Duration) return false

        if (count != other.count) return false
        if (unit != other.unit) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash combines the same two fields equals compares, so equal durations always hash
        // alike.
        var result = count
        result = 31 * result + unit.hashCode()
        return result
    }

    override fun toString(): String {
        return "Duration(count=$count, unit=$unit)"
    }

    companion object CREATOR : Parcelable.Creator<Duration> {
        override fun createFromParcel(parcel: Parcel): Duration {
            return Duration(parcel)
        }

        override fun newArray(size: Int): Array<Duration?> {
            return arrayOfNulls(size)
        }
    }
}
