/*
 * Holds an id and a label that can travel in a Parcel; the label is written through TextUtils so
 * styled text keeps its spans.
 */
package com.dornebex.albusair.scenes.common.models

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class DisplayableItem(
        val id: String,
        val label: CharSequence
) : Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them. A null id comes back as an
     * empty string.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        TextUtils.writeToParcel(label, parcel, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DisplayableItem> {
        override fun createFromParcel(parcel: Parcel) = DisplayableItem(parcel)

        override fun newArray(size: Int): Array<DisplayableItem?> = arrayOfNulls(size)
    }
}
