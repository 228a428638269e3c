/*
 * Carries a name and a layout resource id through an Android Parcel, written as a string then an
 * int.
 */
package com.dornebex.albusair.providers.system

import android.os.Parcel
import android.os.Parcelable

data class ComponentItem(val name: String, val layoutResId: Int) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(layoutResId)
    }

    companion object CREATOR : Parcelable.Creator<ComponentItem> {
        override fun createFromParcel(parcel: Parcel) =
            ComponentItem(parcel.readString()!!, parcel.readInt())

        override fun newArray(size: Int): Array<ComponentItem?> = arrayOfNulls(size)
    }
}
