/*
 * Holds an optional title and content pair, parcelled as two nullable strings, title first. It is
 * the element type of every display-row list in the invoice models.
 */
package com.dornebex.albusair.bridge.models.invoice

import android.os.Parcel
import android.os.Parcelable

data class BridgeTitleContent(
    val title: String?,
    val content: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Returns an empty string for a null title, so callers need no null check.
     */
    fun safeTitle(): String = title.orEmpty()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BridgeTitleContent> {
            override fun createFromParcel(parcel: Parcel) = BridgeTitleContent(parcel)
            override fun newArray(size: Int): Array<BridgeTitleContent?> = arrayOfNulls(size)
        }
    }
}
