/*
 * Holds one suggested hour together with its list of ngaps and a from/to pair, and lets Android
 * pass it through a Parcel by writing and reading the four fields in declaration order.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.models

import android.os.Parcel
import android.os.Parcelable

data class SuggestedHours(
        val hour: String,
        val ngaps: List<String>,
        val from: String,
        val to: String): Parcelable
{
    override fun writeToParcel(out: Parcel, flags: Int)
    {
        out.apply {
            writeString(hour)
            writeStringList(ngaps)
            writeString(from)
            writeString(to)
        }
    }

    override fun describeContents(): Int =0

    companion object CREATOR : Parcelable.Creator<SuggestedHours>
    {
        override fun createFromParcel(parcel: Parcel): SuggestedHours
        {
            // Fields are read back in exactly the order writeToParcel wrote them; each !! throws
            // NullPointerException if the parcel holds a null in that slot.
            return SuggestedHours(
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SuggestedHours?>
        {
            return arrayOfNulls(size)
        }
    }
}
