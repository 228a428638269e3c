/*
 * Holds a named section and its ComponentItem list, flattened into a Parcel as the name, the item
 * count, then each item in order. createFromParcel reads back in exactly that order and uses the
 * count to know how many items follow, so the two methods must change together.
 */
package com.dornebex.albusair.providers.system

import android.os.Parcel
import android.os.Parcelable

data class SectionWithComponents(
    val sectionName: String,
    val components: List<ComponentItem>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sectionName)
        parcel.writeInt(components.size)
        components.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<SectionWithComponents> {
        override fun createFromParcel(parcel: Parcel): SectionWithComponents {
            val sectionName = parcel.readString()!!
            // A count of zero gives an empty list, and a negative count makes the ArrayList
            // constructor throw IllegalArgumentException.
            val size = parcel.readInt()
            val components = ArrayList<ComponentItem>(size)
            repeat(size) {
                components.add(ComponentItem.CREATOR.createFromParcel(parcel))
            }
            return SectionWithComponents(sectionName, components)
        }

        override fun newArray(size: Int): Array<SectionWithComponents?> = arrayOfNulls(size)
    }
}
